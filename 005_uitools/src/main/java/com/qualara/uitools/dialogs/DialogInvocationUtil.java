package com.qualara.uitools.dialogs;

import java.awt.Window;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registry through which a thread waits for a dialog that another thread opens.
 * The waiting thread registers an AutomationDialogConfig for the thread that will open
 * the dialog; the dialog takes it when it is built, saves itself as awaited and frees the
 * waiting thread when it closes.
 */
public final class DialogInvocationUtil {

	/**
	 * Guards all three collections and is also the monitor that waiting threads sleep on.
	 */
	private static final Object sLock = new Object();
	/** Configuration by the thread that opens the dialog */
	private static final Map<Thread, AutomationDialogConfig> sConfigs = new HashMap<Thread, AutomationDialogConfig>();
	/** Open dialog by waiting thread */
	private static final Map<Thread, Window> sAwaited = new HashMap<Thread, Window>();
	/** Waiting threads whose dialog has closed since they last waited */
	private static final Set<Thread> sFreed = new HashSet<Thread>();

	private DialogInvocationUtil() {
	}

	/**
	 * Register the configuration for the next dialog the given thread opens.
	 * @param aDialogThread The thread that will open the dialog
	 * @param aConfig The configuration
	 */
	public static void registerWaitingThread(Thread aDialogThread, AutomationDialogConfig aConfig) {
		synchronized (sLock) {
			// A second registration before any dialog takes the first one replaces it.
			sConfigs.put(aDialogThread, aConfig);
		}
	}

	/**
	 * Take the configuration registered for a thread.
	 * @param aDialogThread The thread opening a dialog
	 * @return The configuration, or null when none is registered (no automation)
	 */
	public static AutomationDialogConfig getDialogConfig(Thread aDialogThread) {
		synchronized (sLock) {
			// Removing makes each registration serve one dialog only; the next dialog of the same
			// thread gets null.
			return sConfigs.remove(aDialogThread);
		}
	}

	/**
	 * Record the dialog a thread waits for.
	 * @param aDialog The dialog
	 * @param aWaitingThread The waiting thread
	 */
	public static void saveAwaitedDialog(Window aDialog, Thread aWaitingThread) {
		synchronized (sLock) {
			sAwaited.put(aWaitingThread, aDialog);
			// A free mark left by an earlier dialog must not end the wait for this one.
			sFreed.remove(aWaitingThread);
		}
	}

	/**
	 * @param aWaitingThread The waiting thread
	 * @return The open dialog the thread waits for, or null
	 */
	public static Window getAwaitedDialog(Thread aWaitingThread) {
		synchronized (sLock) {
			return sAwaited.get(aWaitingThread);
		}
	}

	/**
	 * The awaited dialog is done: wake the waiting thread.
	 * @param aWaitingThread The waiting thread
	 */
	public static void freeAwaitedDialog(Thread aWaitingThread) {
		synchronized (sLock) {
			// A close with nothing awaited, or a second close, neither marks nor wakes anyone.
			if (sAwaited.remove(aWaitingThread) != null) {
				sFreed.add(aWaitingThread);
				// notifyAll, not notify: threads waiting for other dialogs share this monitor, and
				// each checks its own mark.
				sLock.notifyAll();
			}
		}
	}

	/**
	 * Wait, in the current thread, until the awaited dialog is done.
	 * @param aTimeoutMillis The longest time to wait
	 * @return true if the dialog is done, false on timeout
	 * @throws InterruptedException if the thread is interrupted while waiting
	 */
	public static boolean waitForAwaitedDialog(long aTimeoutMillis) throws InterruptedException {
		Thread theThread = Thread.currentThread();
		// A fixed deadline keeps wakeups for other threads from restarting the full timeout. For
		// example, with a timeout of 5000 and a wakeup at 2000, the thread waits 3000 more.
		long theEnd = System.currentTimeMillis() + aTimeoutMillis;
		synchronized (sLock) {
			while (!sFreed.contains(theThread)) {
				long theLeft = theEnd - System.currentTimeMillis();
				// wait(0) would wait with no limit, so a zero or negative remainder must return
				// here. A timeout of 0 fails at once unless the thread is already freed.
				if (theLeft <= 0) {
					return false;
				}
				sLock.wait(theLeft);
			}
			// Clearing the mark lets the next dialog's wait start fresh.
			sFreed.remove(theThread);
			return true;
		}
	}
}
