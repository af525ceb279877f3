package com.qualara.uitools.clipboard;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.HashMap;

/**
 * Provides the Transferable contract as a mechanism for transferring data to the system clipboard.
 * It allows multiple objects to be transferred to the clipboard at once. Each object is stored in
 * the transferable using the <code>addItem()</code> method and is accompanied by a flavor that
 * indicates the type of transfer.
 * 
 */
public class ClipboardTransfer implements Transferable {
	
	/** The hash map of items that are being stored with this object */
	protected HashMap<DataFlavor,Object> mDataMap = new HashMap<DataFlavor,Object>();
	
	/**
	 * Constructs the ClipboardTransfer object used for adding transfer data types.
	 */
	public ClipboardTransfer() {
	}

	/**
	 * Adds an item along with the flavor of the object. If there is already an item added for the
	 * provided flavor, it is replaced with the new data.
	 * 
	 * @param flavor the data flavor for the type of data used as the key for this item
	 * @param data the item to add to the clipboard
	 */
	public void addItem(DataFlavor flavor, Object data) {
		// DataFlavor equality uses the MIME type and representation class, so there is one item
		// per such flavor and a later add replaces it.
		mDataMap.put(flavor, data);
	}
	
	/**
	 * Removes the specified data from the transferables contents.
	 * 
	 * @param flavor the data flavor for the type of data to remove
	 */
	public void removeItem(DataFlavor flavor) {
		mDataMap.remove(flavor);
	}
	
	/**
	 * Returns an array of DataFlavor objects indicating the flavors the data can be
	 * provided in.
	 *
	 * @return an array of data flavors in which this data can be transferred
	 */
	public DataFlavor[] getTransferDataFlavors() {
		
		// The returned order follows HashMap iteration, not the order in which items were added.
		Object[] flavors = mDataMap.keySet().toArray();
		DataFlavor[] dataFlavors = new DataFlavor[flavors.length];
		
		// arraycopy checks each element's type; this succeeds because every key in the map is a
		// DataFlavor.
		System.arraycopy(flavors, 0, dataFlavors, 0, flavors.length);
		
		return dataFlavors;
	}
	
	/**
	 * Returns whether or not the specified data flavor is supported for this object.
	 *
	 * @param flavor the requested flavor for the data
	 * @return true if the clipboard can provide the transfer data in this flavor, otherwise false 
	 */
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		
		return mDataMap.containsKey(flavor);
	}
	
	/**
	 * Returns the data to be transferred in flavor, or null if no item was added for the flavor.
	 * 
	 * @param flavor the requested flavor for the data
	 * @return an object which represents the data to be transferred
	 * @see DataFlavor#getRepresentationClass
	 */
	public Object getTransferData(DataFlavor flavor) {
		
		// An unknown flavor yields null here instead of UnsupportedFlavorException.
		return mDataMap.get(flavor);
	}
	
}
// ClipboardTransfer
