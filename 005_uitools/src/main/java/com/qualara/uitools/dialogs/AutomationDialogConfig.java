package com.qualara.uitools.dialogs;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/**
 * Automation settings for the dialogs a thread opens: the thread that waits for them,
 * whether their syntax is pasted and executed, and the window listener (the thread agent)
 * that frees the waiting thread when a dialog closes.
 * Register it for the thread that opens the dialogs with DialogInvocationUtil.registerWaitingThread.
 */
public class AutomationDialogConfig {

	/**
	 * Fixed at construction: every dialog that takes this configuration frees the same thread.
	 */
	private final Thread mWaitingThread;
	private final boolean mPasteExecute;
	/**
	 * One listener for all the dialogs that take this configuration; whichever closes first frees
	 * the waiting thread.
	 */
	private final WindowListener mThreadAgent = new WindowAdapter() {
		@Override
		public void windowClosed(WindowEvent e) {
			// windowClosed comes after the window is disposed. This does nothing unless a dialog
			// is saved as awaited for this thread.
			DialogInvocationUtil.freeAwaitedDialog(mWaitingThread);
		}
	};

	/**
	 * @param aWaitingThread The thread that waits for the dialogs
	 * @param aPasteExecute Whether the dialogs' syntax is pasted and executed
	 */
	public AutomationDialogConfig(Thread aWaitingThread, boolean aPasteExecute) {
		mWaitingThread = aWaitingThread;
		mPasteExecute = aPasteExecute;
	}

	/**
	 * @return The window listener that frees the waiting thread when the dialog closes
	 */
	public WindowListener getThreadAgent() {
		return mThreadAgent;
	}

	/**
	 * @return Whether the dialog's syntax is pasted and executed
	 */
	public boolean getPasteExecute() {
		return mPasteExecute;
	}

	/**
	 * @return The thread that waits for the dialog
	 */
	public Thread getWaitingThread() {
		return mWaitingThread;
	}
}
