/*
 * Wraps the platform system clipboard behind one lazily created instance. Writers stage flavor and
 * data pairs in a ClipboardTransfer buffer through addClipboardData, and flush then hands the
 * whole buffer to the system clipboard in one call and clears it. addStringClipboardData skips the
 * buffer and writes a plain string straight away. Readers go through isFlavorAvailable, which
 * retries while the clipboard is busy, before fetching data. canAccessSystemClipboard reports
 * whether a display exists and clipboard access is permitted.
 */
package com.qualara.uitools.clipboard;

import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTPermission;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class AppClipboard implements ClipboardOwner {

	public static final DataFlavor STRING_FLAVOR = DataFlavor.stringFlavor;

	public static final DataFlavor HTML_FLAVOR = new DataFlavor(
			"text/html; class=java.lang.String", "text/html");

	public static final DataFlavor RTF_FLAVOR = new DataFlavor(
			"text/rtf; class=\"[B\"", "text/rtf");

	public static final DataFlavor ENCODING_FLAVOR = new DataFlavor(
			"application/x-java-text-encoding; class=\"[B\"",
			"application/x-java-text-encoding");

	public static final DataFlavor IMAGE_FLAVOR = DataFlavor.imageFlavor;

	public static final DataFlavor DATAVIEW_STRING_FLAVOR = new DataFlavor(
			com.qualara.uitools.clipboard.StringWrapper.class, "DataViewString");

	private static AppClipboard sClipboard = null;

	/**
	 * Creates the instance on the first call and returns that same instance on later calls.
	 */
	public static AppClipboard getAppClipboard() {
		if (sClipboard == null) {
			sClipboard = new AppClipboard();
		}
		return sClipboard;
	}

	/**
	 * Returns false when headless. With a security manager, it returns true only if the
	 * accessClipboard permission check passes. With no security manager, it returns true.
	 */
	public static boolean canAccessSystemClipboard() {

		TraceSettings.trace1("Entering canAccessSystemClipboard() ",
				8);

		boolean gotAccess = false;
		if (!(GraphicsEnvironment.isHeadless() == true)) {

			TraceSettings
					.trace1(
							"Entering canAccessSystemClipboard(), GraphicsEnvironment.isHeadless() is false",
							8);

			SecurityManager sm = System.getSecurityManager();
			if (sm != null) {
				try {
					sm.checkPermission(new AWTPermission("accessClipboard"));
					gotAccess = true;
					TraceSettings.trace1("sm.checkPermission success",
							8);

				} catch (SecurityException ec) {
					ec.printStackTrace();
					TraceSettings.trace1("Can't access system clipboard "
							+ ec.getMessage(), 8);
					TraceSettings.trace1("Can't access system clipboard",
							15);
				}
			} else {
				TraceSettings.trace1("SecurityManager is null",
						8);
				gotAccess = true;

			}
		} else {
			TraceSettings
					.trace1(
							"Entering canAccessSystemClipboard(), GraphicsEnvironment.isHeadless() is true",
							8);

		}

		return gotAccess;
	}

	/**
	 * Items build up in the pending buffer across calls; with inFlush false, nothing reaches the
	 * system clipboard until a later flush.
	 */
	public void addClipboardData(DataFlavor inFlavor, Object inData,
			boolean inFlush) {
		if (mContents == null) {
			mContents = new ClipboardTransfer();
		}

		mContents.addItem(inFlavor, inData);

		if (inFlush) {
			flush(this);
		}
	}

	/**
	 * Replaces the system clipboard contents at once, with this instance as owner, and leaves any
	 * staged buffer untouched; failures are only traced.
	 */
	public void addStringClipboardData(String inData) {

		try {
			mSystemClipboard.setContents(new StringSelection(inData), this);

		} catch (Exception ex) {
			TraceSettings.trace1(
					"addStringClipboardData() " + ex.getMessage(),
					8);
		}

		TraceSettings.trace1(
				"addStringClipboardData() method invocation completed",
				8);

	}

	/**
	 * Same as the other overload, except that the given owner, not this instance, is registered
	 * for lostOwnership when the flushed contents are replaced.
	 */
	public void addClipboardData(DataFlavor inFlavor, Object inData,
			boolean inFlush, ClipboardOwner inOwner) {
		if (mContents == null) {
			mContents = new ClipboardTransfer();
		}

		mContents.addItem(inFlavor, inData);

		if (inFlush) {
			flush(inOwner);
		}
	}

	public void flush() {
		flush(this);
	}

	public void flush(ClipboardOwner inOwner) {
		// With nothing staged, flush does nothing and the clipboard keeps its current contents.
		if (mContents != null) {
			mSystemClipboard.setContents(mContents, inOwner);
			// Clearing the buffer makes the next add start a fresh buffer, so later adds don't
			// change the transferable already handed over.
			mContents = null;
		}
	}

	public boolean isFlavorAvailable(DataFlavor inFlavor) {

		Transferable contents = null;
		int attempts = 0;
		boolean gotCb = false;

		// getContents throws IllegalStateException while the clipboard is held elsewhere. There
		// are up to seven tries, with a 100 ms sleep before each retry, so waiting tops out near
		// 600 ms; an interrupted sleep also uses up an attempt.
		while (!gotCb && attempts < 7) {
			try {
				if (attempts > 0) {
					Thread.sleep(100L);
				}
				contents = mSystemClipboard.getContents(null);
				gotCb = true;
			} catch (IllegalStateException ex) {
				++attempts;
			} catch (InterruptedException ex) {
				++attempts;
			}
		}

		// If every attempt failed, contents stays null and the flavor counts as unavailable.
		if (contents == null)
			return false;

		return contents.isDataFlavorSupported(inFlavor);

	}

	public Object getClipboardData(DataFlavor inFlavor) {

		if (!isFlavorAvailable(inFlavor)) {
			return null;
		}

		// Contents are fetched again without retries; a null result, or a flavor no longer
		// offered, yields null.
		Transferable contents = mSystemClipboard.getContents(null);

		if (contents == null) {
			return null;
		}

		try {
			return contents.getTransferData(inFlavor);
		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		return null;
	}

	public String getClipboardStringData() {
		try {
			if (!isFlavorAvailable(STRING_FLAVOR)) {
				return null;
			}

			Object temp = mSystemClipboard.getData(STRING_FLAVOR);
			// Data that is not a String also yields null.
			if ((null != temp) && (temp instanceof String)) {
				return (String) temp;
			}

		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns the data for any flavor as the clipboard supplies it, or null if it is unavailable
	 * or reading fails.
	 */
	public Object getClipboardStringData(DataFlavor aFlavor) {
		try {
			if (isFlavorAvailable(aFlavor)) {
				return mSystemClipboard.getData(aFlavor);
			} else {
				return null;
			}
		} catch (UnsupportedFlavorException ufe) {
			ufe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		return null;
	}

	/**
	 * Affects only staged items that are not yet flushed, never data already on the system
	 * clipboard.
	 */
	public void removeClipboardData(DataFlavor inFlavor) {

		if (mContents != null) {
			mContents.removeItem(inFlavor);
		}

	}

	@Override
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
		TraceSettings.trace1("lostOwnership() Completed",
				8);
	}

	/**
	 * @return the mSystemClipboard
	 */
	public Clipboard getSystemClipBoard() {
		return mSystemClipboard;
	}

	/**
	 * Being private, the constructor forces use of getAppClipboard; the system clipboard is looked
	 * up once here.
	 */
	private AppClipboard() {
		mSystemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		mContents = null;
	}

	protected Clipboard mSystemClipboard;
	protected ClipboardTransfer mContents;
}
