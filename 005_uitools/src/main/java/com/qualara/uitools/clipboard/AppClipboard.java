package com.qualara.uitools.clipboard;

import com.qualara.uitools.util.TraceSettings;

import java.awt.AWTPermission;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Provides access to the system clipboard, which is typically used for persistently storing data that may
 * later be pasted into the current or another application. The AppClipboard class allows multiple items
 * to be transferred to the system clipboard at once, including a string representation, a string with
 * formatting tags such as HTML, an image, and any additional objects as required by the application.
 *  
 */
public class AppClipboard implements ClipboardOwner {
	
	/**
	 * Created on the first call to getAppClipboard and shared by every caller after that.
	 */
	private static AppClipboard sClipboard = null;	
	
	/** The system clipboard instance for the application */
	protected Clipboard mSystemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	
	/** Indicates a string DataFlavor type from the data transfer mechanism */
	public final static DataFlavor STRING_FLAVOR = DataFlavor.stringFlavor;
	
	/** Indicates an HTML DataFlavor type transferred as a Java string */
	public final static DataFlavor HTML_FLAVOR = new DataFlavor("text/html; class=java.lang.String", "text/html");	

	
	/**
	 * Defines an RTF data flavor transferred as a byte array.
	 */
	public final static DataFlavor RTF_FLAVOR = new DataFlavor("text/rtf; class=\"[B\"", "text/rtf");
	
	/** Indicates the text encoding DataFlavor, transferred as a byte array */
	public final static DataFlavor ENCODING_FLAVOR = new DataFlavor(
			"application/x-java-text-encoding; class=\"[B\"", 	"application/x-java-text-encoding" );		
	
	/** Indicates an image DataFlavor type from the data transfer mechanism */
	public final static DataFlavor IMAGE_FLAVOR = DataFlavor.imageFlavor;
	
	/** Indicates a special DataFlavor for a string wrapper object that cannot be copied to an external application */
	public final static DataFlavor DATAVIEW_STRING_FLAVOR = new DataFlavor( com.qualara.uitools.clipboard.StringWrapper.class, "DataViewString");
	
	
	/** The ClipboardTransfer object ready to hold our data for the system clipboard, or null if no data is pending */
	protected ClipboardTransfer mContents = null;
	
	/**
	 * Get the instance for the application of the AppClipboard class. Only one AppClipboard object is
	 * constructed for operation with the system clipboard. If one has not been created, create it.
	 * 
	 * @return the AppClipboard singleton object
	 */
	static public AppClipboard getAppClipboard() {
		
		if (sClipboard == null) {
			sClipboard = new AppClipboard();
		}
		return sClipboard;
	}
	
    /**
	 * Determines if we can access the system clipboard.
	 * 
	 * It is possible that the applet has been blocked from accessing the system clipboard. In this
	 * case the SecurityException is traced and false is returned.
	 * 
	 * @return true if we can access the system clipboard, false otherwise
	 */    
    static public boolean canAccessSystemClipboard(){
        boolean success = false;

        // In a headless environment the clipboard is never reported as accessible, and no
        // permission check is made.
        if (!GraphicsEnvironment.isHeadless()) {
          SecurityManager sec = System.getSecurityManager();
          if (sec != null) {
            try {
              // checkPermission throws SecurityException when the permission is denied, so success
              // is set only if the check passes.
              sec.checkPermission(new AWTPermission("accessClipboard"));
              success = true;
            } catch (SecurityException ex) {
            	TraceSettings.trace1("Can't access system clipboard", TraceSettings.TRACE_UI);
            }
          } else {
            // With no security manager installed, nothing restricts clipboard access.
            success = true;
          }
        }
        return success;
    }
	
	/**
	 * Constructs the AppClipboard object used for transferring information to and from the system clipboard.
	 */
	private AppClipboard() {
	}

	/**
	 * Adds the data to the clipboard transfer object. If the flushNow parameter is true, the transfer object
	 * is immediately transferred to the system clipboard. This call is effectively the same as calling addClipboardData
	 * opposed to when flushNow is false and then calling flush.
	 * 
	 * @param flavor the data flavor for the type of data used as the key for this item
	 * @param data the item to add to the clipboard
	 * @param flushNow true to flush the contents immediately to the system clipboard
	 */
	public void addClipboardData(DataFlavor flavor, Object data, boolean flushNow) {
		if (mContents == null) {
			mContents = new ClipboardTransfer();
		}
		mContents.addItem(flavor, data);
				
		if (flushNow) {
			// A flush passes all buffered items to the system clipboard as one transfer, with this
			// object as owner.
			flush(this);
		}
	}
	
	/**
	 * Adds the data to the clipboard transfer object. If the flushNow parameter is true, the transfer object
	 * is immediately transferred to the system clipboard. This call is effectively the same as calling addClipboardData
	 * opposed to when flushNow is false and then calling flush.
	 * This call is useful for delayed rendering of clipboard data. The clipboard will notify the <code>clipboardOwner</code>
	 * when the clipboard is lost. At this point the clipboard owner can modify the clipboard contents.
	 * 
	 * @param flavor the data flavor for the type of data used as the key for this item
	 * @param data the item to add to the clipboard
	 * @param flushNow true to flush the contents immediately to the system clipboard
	 * @param clipboardOwner set as the clipboard owner for delayed rendering of clipboard data.
	 */
	public void addClipboardData(DataFlavor flavor, Object data, boolean flushNow, ClipboardOwner clipboardOwner) {
		if (mContents == null) {
			mContents = new ClipboardTransfer();
		}
		mContents.addItem(flavor, data);
				
		if (flushNow) {
			// The owner is set only when flushing here. When flushNow is false, a later flush()
			// makes this object the owner instead.
			flush(clipboardOwner);
		}
	}

	/**
	 * Flushes the contents of the clipboard transferable to the system clipboard.
	 */
	public void flush() {
		flush(this);
	}
	
	/**
	 * Flushes the contents of the clipboard transferable to the system clipboard.
	 * 
	 * @param clipboardOwner set as the clipboard owner for delayed rendering of clipboard data
	 */
	public void flush(ClipboardOwner clipboardOwner) {
		if (mContents != null) {
			// setContents replaces whatever the system clipboard held. Buffered items are not
			// merged with data already there.
			mSystemClipboard.setContents(mContents, clipboardOwner);
			// Cleared after handing off, so the next add starts a new transfer instead of changing
			// the one already on the clipboard.
			mContents = null;
		}
	}
	
	/**
	 * Determines whether information of the specified format is available from the system clipboard.
	 * 
	 * @param flavor the data flavor for the type of data being asked for
	 */
	public boolean isFlavorAvailable(DataFlavor flavor) {
		
		// Queries the system clipboard only. Items still buffered in mContents are not reported
		// until flushed.
		Transferable contents = mSystemClipboard.getContents(null);
		
		if (contents == null) {
			return false;
		}
		else {
			return contents.isDataFlavorSupported(flavor);
		}
	}
	
	/**
	 * Get the data from the clipboard given the specified flavor. If no data supports the requested
	 * flavor then null is returned. 
	 * 
	 * @param flavor the data flavor for the type of data being asked for
	 * @return the data for the flavor or null if the flavor is not supported or an IO error occurs
	 */
	public Object getClipboardData(DataFlavor flavor) {
		
		if (!isFlavorAvailable(flavor)) {
			return null;
		}
		
		// Contents are read again, and another application may have changed them since the flavor
		// check. That is why null and UnsupportedFlavorException are still handled.
		Transferable contents = mSystemClipboard.getContents(null);
		
		if (contents == null) {
			return null;
		}
		else {
			try {
				return contents.getTransferData(flavor);
			} catch (UnsupportedFlavorException e) {
				// If we receive this, something must have changed with the flavor availability
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return null;
	}
	
	/**
	 * Removes the specified data from the clipboard transfer (buffered) contents.
	 * Should perform this test first:<pre>
	 *      if (flavor.equals(DataFlavor.javaFileListFlavor)||
	 *          flavor.getPrimaryType().equals("application")|
	 *          flavor.getSubType().equals("x-java-jvm-local-objectref"))
	 *</pre>
	 *Before trying to remove a java object from the clipboard, as we cannot write them out. 
	 * @param flavor the data flavor for the type of data to remove
	 */
	public void removeClipboardData(DataFlavor flavor) {
		// Affects only the buffered items; data already flushed to the system clipboard is
		// untouched.
		if (mContents != null) {
			mContents.removeItem(flavor);
		}
	}

	/**
	 * Called when another application has taken ownership of the clipboard. Nothing happens in our
	 * implementation of this method.
	 * 
	 * @param clipboard the System Clipboard
	 * @param contents the Transferable object that represents the new contents of the clipboard
	 */
	public void lostOwnership(Clipboard clipboard, Transferable contents) {
	}
	
	public Clipboard getSystemClipBoard(){
		return mSystemClipboard;
	}
	
}
// AppClipboard
