package com.qualara.uitools.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.filechooser.FileFilter;

/**
 * Dialog utilities
 */
public class UIToolDialogUtil {
	
	/** Toggle flag for standard dialogs - true lines buttons at the bottom in multi-line */
	private static boolean sLowerCommandButtons = true;

	/** Standard dialog insets */
	private final static Insets DIALOG_INSETS = new Insets(10, 10, 10, 10);

    /** Minimum pushbutton width used by normalizeButtonWidths(JPanel) */
    private final static int PUSHBUTTON_MIN_WIDTH = 40;
    
    /**
     * Return standard dialog insets to use.
     */
    public static Insets getStandardDialogInsets(){
        
        // Insets is mutable, so each caller gets its own copy and cannot change the shared
        // constant.
        return (Insets) DIALOG_INSETS.clone();
    }

	/** 
	 * Return true if command buttons should be aligned at the bottom in 
	 * multi-line dialogs.
	 * 
	 * @return true if command buttons should be aligned at the bottom in multi-line dialogs.
	 */
	public static boolean areCommandButtonsBelow() {
		return sLowerCommandButtons;
	}
	
	/**
	 * Sets whether command buttons should be aligned at the bottom in multi-line dialogs.
	 * 
	 * @param bLowerCommandButtons true if command buttons should be aligned at the bottom in multi-line dialogs.
	 */
	public static void setLowerCommandButtons(boolean bLowerCommandButtons) {
		// A static setting; every later call to areCommandButtonsBelow in the process sees it.
		sLowerCommandButtons = bLowerCommandButtons;
	}

	
	/**
	 * Set the command buttons in the provided container to the same width as the
	 * widest button.  This widest width works out to be greater than or equal to
	 * PUSHBUTTON_MIN_WIDTH.
	 * 
	 * @param container	Component that contains the command buttons to normalize
	 */
	public static void normalizeButtonWidths(JPanel container) {
		
		// first loop to find the largest preferred button width
		int preferredWidth = getPushbuttonMinWidth();		
		// Only direct JButton children take part; nested panels are not searched.
		for (Component child : container.getComponents()) {
			if (child instanceof JButton) {
				JButton button = (JButton) child;
				
				// unset any min or max width
				button.setMinimumSize(null);
				// Clearing the fixed sizes first makes getPreferredSize report the natural width
				// again. Repeated calls after a label change then recompute instead of reusing the
				// last forced width.
				button.setPreferredSize(null);
				button.setMaximumSize(null);
				
				int width = button.getPreferredSize().width;
				
				// Natural widths of 55 and 72 give 72 for every button; widths of 30 and 35 give
				// the minimum of 40.
				preferredWidth = (preferredWidth > width ? preferredWidth : width);
			}
		}
		
		// second loop to set current button sizes to preferred width
		for (Component child : container.getComponents()) {
			if (child instanceof JButton) {
				JButton button = (JButton) child;
				Dimension prefSize = button.getPreferredSize();
				// Each button keeps its own preferred height; only the width is shared.
				prefSize.width = preferredWidth;
				button.setPreferredSize(prefSize);
				// Equal minimum, preferred and maximum sizes keep layouts that honour them from
				// stretching or shrinking the buttons.
				button.setMaximumSize(prefSize);
				button.setMinimumSize(prefSize);
			}
		}
	}
	
    public static int getPushbuttonMinWidth() {
    	return PUSHBUTTON_MIN_WIDTH;
    }
    	 
    /**
     * A JFileChooser that can show an AWT FileDialog, the platform's native file dialog, in place
     * of the Swing chooser.
     */
    public static class CommonLAFFileChooser extends JFileChooser
    {
    	public CommonLAFFileChooser() {
    		super();
    	}
    	
    	public CommonLAFFileChooser(String currentDirectory) {
    		// A null FileSystemView makes JFileChooser use its default one.
    		super(currentDirectory, null);
    	}
    	
    	public CommonLAFFileChooser(File currentDirectory) {
    		super(currentDirectory);
    	}
    	
    	/**
    	 * Override showOpenDialog(Component) so that we can call showDialog(Component, String, boolean)
    	 * with the appropriate value for usePlatformSpecificSupportFileDialogs.
    	 * 
    	 * @param component The parent component for the dialog.
    	 */
    	public int showOpenDialog(Component component) throws HeadlessException {
    		// Without the flag, the Swing chooser is shown.
    		return showOpenDialog(component, false);
    	}
    	
    	/**
    	 * OpenDialog convenience method with flag for using platform specific support file dialogs as appropriate.
    	 * 
    	 * @param component The parent component for the dialog.
    	 * @param usePlatformSpecificSupportFileDialogs The flag to instruct showDialog to use the platform
    	 * specific support file dialogs as appropriate.
    	 */
    	public int showOpenDialog(Component component, boolean usePlatformSpecificSupportFileDialogs) throws HeadlessException {
    		setDialogType(JFileChooser.OPEN_DIALOG);
    		return showDialog(component, null, usePlatformSpecificSupportFileDialogs);
    	}
    	
    	/**
    	 * Override showSaveDialog(Component) so that we can call showDialog(Component, String, boolean)
    	 * with the appropriate value for usePlatformSpecificSupportFileDialogs.
    	 * 
    	 * @param component The parent component for the dialog.
    	 */
    	public int showSaveDialog(Component component) throws HeadlessException {
    		return showSaveDialog(component, false);
    	}
    	
    	/**
    	 * SaveDialog convenience method with flag for using platform specific support file dialogs as appropriate.
    	 * 
    	 * @param component The parent component for the dialog.
    	 * @param usePlatformSpecificSupportFileDialogs The flag to instruct showDialog to use the platform
    	 * specific support file dialogs as appropriate.
    	 */
    	public int showSaveDialog(Component component, boolean usePlatformSpecificSupportFileDialogs) throws HeadlessException {
    		setDialogType(JFileChooser.SAVE_DIALOG);
    		return showDialog(component, null, usePlatformSpecificSupportFileDialogs);
    	}
    	
    	
    	/**
    	 * Show the chooser, or a platform-specific file dialog when requested.
    	 * 
    	 * @param component The parent component for the dialog.
    	 * @param approveButtonText The text for the approve button. This value will be ignored when using platform-specific
    	 * 							open/save dialogs.
    	 * @param usePlatformSpecificSupportFileDialogs true to use platform-specific open/save dialogs.
    	 * @return APPROVE_OPTION if a file was chosen, otherwise the chooser's return state
    	 * @throws HeadlessException if no display is available
    	 */
    	public int showDialog(Component component, String approveButtonText, boolean usePlatformSpecificSupportFileDialogs) throws HeadlessException {
            // Matched by substring of the current look-and-feel name.
            if(UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")){
                modifyFileChooserInitFocus();
            }
    	    
    	    int rtnVal = JFileChooser.CANCEL_OPTION;
    	    
    	    if (usePlatformSpecificSupportFileDialogs) {
    	    	// Only a JFrame is used as owner. Any other component, including a dialog, passes
    	    	// null.
    	    	JFrame parent = component instanceof JFrame ? (JFrame)component : null;
    	    	int fileDialogMode = getDialogType() == JFileChooser.OPEN_DIALOG ? FileDialog.LOAD : FileDialog.SAVE;
    	    	FileDialog fileDialog = new FileDialog(parent, getDialogTitle(), fileDialogMode);
    	    	
    	    	// apple.awt.fileDialogForDirectories is a process-wide macOS property that lets
    	    	// FileDialog pick folders. It is set only around this dialog and cleared
    	    	// afterwards.
    	    	if (getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY)
    	    		System.setProperty("apple.awt.fileDialogForDirectories", "true");
    	    	
    	    	fileDialog.setDirectory(getCurrentDirectory().getAbsolutePath());
    	    	// The chooser's current filter is applied by file name; a null filter rejects
    	    	// every name.
    	    	fileDialog.setFilenameFilter(new FileDialogFilter(getFileFilter()));
    	    	// FileDialog is modal, so setVisible blocks until the user closes it.
    	    	fileDialog.setVisible(true);
    	    	
    	    	String dir = fileDialog.getDirectory();
    	    	String file = fileDialog.getFile();
    	    	
    	    	// A null directory or file name means the user cancelled.
    	    	if (dir == null || file == null) {
    	    		rtnVal = JFileChooser.CANCEL_OPTION;
    	    	} else {
    	        	setSelectedFile(new File(dir + file));
    	        	// approveSelection fires the chooser's APPROVE_SELECTION action event, as the
    	        	// Swing dialog does, after the selected file has been set.
    	        	approveSelection();
    	    		setCurrentDirectory(new File(dir));
    	    		rtnVal = JFileChooser.APPROVE_OPTION;
    	    	}

    	    	if (getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY)
    	    		System.clearProperty("apple.awt.fileDialogForDirectories");
    	    } else {
    	    	// A null approveButtonText lets JFileChooser use its default text for the dialog
    	    	// type.
    	    	rtnVal = super.showDialog(component, approveButtonText);
    	    }
    	    
    	    return rtnVal;
    	}

        /**
         * The focus request is queued with invokeLater so it runs after the current event, once
         * the chooser is on screen. It moves focus to the first text field found in the chooser.
         */
        private void modifyFileChooserInitFocus(){
            final  JTextField t = findFileNameField(this);
            SwingUtilities.invokeLater(
                new Runnable() {
                    public void run() {
                        t.requestFocus(true);
                    }
            });
        }
        
        /**
         * Depth-first search that returns the first JTextField in the component tree, or null if
         * there is none.
         */
        private JTextField findFileNameField(Component rootComp){
            JTextField t = null;
            if (rootComp instanceof JTextField){
                t  = (JTextField)rootComp;
            }
            else if (rootComp instanceof Container){
                Component[] children = ((Container)rootComp).getComponents();
                for (int i=0; i<children.length; i++){
                    t = findFileNameField(children[i]);
                    if (t!=null) return t;
                }
            }
            return t;
        }

        /**
         * With toString false, an Integer key code becomes its key text, for example 83 becomes
         * "S". With toString true, a one-character String becomes its char code, so "S" becomes
         * 83. Other values stay unchanged.
         */
        public static void convertMnemonicKeyValues(String key, boolean toString) {
        	Object obj = UIManager.getDefaults().get(key);
        	if (!toString && obj instanceof Integer) {
        		String newValue = KeyEvent.getKeyText((Integer) obj);
        		UIManager.getDefaults().put(key, newValue);        		
        	} else if (toString && obj instanceof String && ((String)obj).length() == 1) {
        		char[] c = ((String) obj).toCharArray();
        		UIManager.getDefaults().put(key, new Integer(c[0]));        		
        	}
        }
    }
    
    /**
     * Class implementing FilenameFilter based on pass in FileFilter
     * Used with FileDialog
     */
    private static class FileDialogFilter implements FilenameFilter {
        FileFilter fileFilter; 
        
        public FileDialogFilter(FileFilter fileFilter) {
            this.fileFilter = fileFilter;
        }
        
        /**
         * A null filter accepts no name.
         */
        public boolean accept(File dir, String name) {
            if (fileFilter != null)
                return fileFilter.accept(new File(dir, name));
            else
                return false;
        }
    }
}
