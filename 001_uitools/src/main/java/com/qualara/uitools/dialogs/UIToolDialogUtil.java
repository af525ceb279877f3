package com.qualara.uitools.dialogs;

import com.qualara.uitools.drop_menu_button.DropButtonEx;
import com.qualara.uitools.drop_menu_button.FillButtonDrawer;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableCellRenderer;

public class UIToolDialogUtil {
    private static boolean sLowerCommandButtons = true;
    /**
     * This single mutable Insets instance is returned to every caller, so callers must not modify
     * it.
     */
    private static final Insets DIALOG_INSETS = new Insets(10, 10, 10, 10);
    private static final int PUSHBUTTON_MIN_WIDTH = 40;

    public static Insets getStandardDialogInsets() {
        return DIALOG_INSETS;
    }

    public static boolean areCommandButtonsBelow(){
        return sLowerCommandButtons;
    }

    /**
     * This static setting is shared by all dialogs in the process and defaults to true.
     */
    public static void setLowerCommandButtons(boolean setBelow){
        sLowerCommandButtons = setBelow;
    }

    /**
     * Normalize the button dimensions in a button panel
     *
     * @param buttonPanel - the JPanel containing JButtons to ensure uniform
     * widths across the buttons.
     */
    public static void normalizeButtonWidths(JPanel buttonPanel) {
        // The widest button sets the common width, but it is never below the minimum. Widths 55
        // and 72 both become 72; widths 30 and 35 both become 40.
        int prefWidth = getPushbuttonMinWidth();
        for (Component comp : buttonPanel.getComponents()) {
            if (!(comp instanceof JButton)) {
                continue;
            }
            JButton b = (JButton) comp;
            // Clearing the explicit sizes first makes getPreferredSize report the content width
            // again, so calling this a second time after labels change still measures correctly.
            b.setMinimumSize(null);
            b.setPreferredSize(null);
            b.setMaximumSize(null);

            int w = b.getPreferredSize().width;
            prefWidth = (prefWidth > w) ? prefWidth : w;
        }
        for (Component comp : buttonPanel.getComponents()) {
            if (!(comp instanceof JButton)) {
                continue;
            }
            JButton b = (JButton) comp;
            // Only the width is shared; each button keeps its own preferred height. Components
            // that are not JButtons are never resized.
            final Dimension buttonDim = b.getPreferredSize();
            buttonDim.width = prefWidth;
            b.setPreferredSize(buttonDim);
            b.setMaximumSize(buttonDim);
            b.setMinimumSize(buttonDim);
        }
    }

    public static int getPushbuttonMinWidth() {
        return PUSHBUTTON_MIN_WIDTH;
    }

    /**
     * Draws the input image on top of a WHITE background. This is intended for
     * use for icon images that are drawn in HC mode and expect a WHITE
     * background.
     */
    public static BufferedImage convertImageToWhiteBackground(final URL aImageURL) {
        // Returns null if the image cannot be read; callers must handle a null result.
        BufferedImage result = null;
        try {
            // ImageIO.read returns null when no registered reader accepts the data, so getWidth
            // below would then throw rather than return null.
            final BufferedImage iconImg = ImageIO.read(aImageURL);
            // TYPE_INT_RGB has no alpha channel, so the white background passed to drawImage shows
            // through every transparent or translucent source pixel.
            result = new BufferedImage(iconImg.getWidth(), iconImg.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            final Graphics2D imgGraphics = result.createGraphics();
            imgGraphics.drawImage(iconImg, 0, 0, Color.WHITE, null);
        } catch (final IOException ioe) {
            ioe.printStackTrace();
        }
        return result;
    }

    /**
     * Adds a colored overlay to the input image and returns the result. The
     * source image should be transparent where the overlay color should NOT
     * fill the image. The color of the image should not matter.
     */
    private static BufferedImage colorImage(final URL aImageURL, final Color aColor) {
        // Stays null if reading fails, and that null is returned.
        BufferedImage newImg = null;
        BufferedImage iconImg;
        try {
            iconImg = ImageIO.read(aImageURL);

            final int newWidth = iconImg.getWidth();
            final int newHeight = iconImg.getHeight();

            newImg = new BufferedImage(newWidth, newHeight, BufferedImage.TYPE_INT_ARGB);
            final Graphics2D imgGraphics = newImg.createGraphics();

            // The source image must be drawn before the composite changes, so that it lands with
            // normal SrcOver and defines the alpha that SrcAtop tints below.
            imgGraphics.drawImage(iconImg, 0, 0, null);
            // SrcAtop keeps the destination alpha and replaces the color. Opaque pixels take
            // aColor fully, half-transparent ones stay half-transparent in aColor, and transparent
            // ones stay empty.
            imgGraphics.setComposite(AlphaComposite.SrcAtop);
            imgGraphics.setColor(aColor);
            imgGraphics.fillRect(0, 0, newWidth, newHeight);
            imgGraphics.dispose();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return newImg;
    }

    /*
     * Creates an ImageIcon object from the given URL where if in High Contrast
     * mode the returned image will be drawn WHITE and in all other modes the
     * image will be created directly from the input URL.
     */
    public static ImageIcon createHCImageIcon(final URL aImageURL) {
        ImageIcon dropButtonImageIcon;
        // In high contrast the icon's opaque shape is recolored white. Otherwise the image at the
        // URL is used as is.
        if (isHighContrast()) {
            final BufferedImage iconImg = colorImage(aImageURL, Color.WHITE);
            dropButtonImageIcon = new ImageIcon(iconImg);
        } else { // default to using the icon image
            dropButtonImageIcon = new ImageIcon(aImageURL);
        }

        return dropButtonImageIcon;
    }

    public static DropButtonEx createHCDropButtonEx() {
        final FillButtonDrawer drawer = new FillButtonDrawer();
        final URL dropArrowBtnURL = UIToolResUtil.getImageResource(
                UIToolResUtil.getString("IDS_DOWN_ARROW_IMAGE")); //$NON-NLS-1$
        final ImageIcon dropArrowBtnIcon = UIToolDialogUtil.createHCImageIcon(dropArrowBtnURL);
        return new DropButtonEx(drawer, dropArrowBtnIcon);
    }

    public static boolean isHighContrast() {
        final Toolkit toolKit = Toolkit.getDefaultToolkit();
        // This Windows desktop property is absent on other platforms, so the null check makes them
        // report false.
        final Boolean value = (Boolean) toolKit.getDesktopProperty("win.highContrast.on"); //$NON-NLS-1$
        return (value != null && value);
    }

    public static TableValueCellEditor createTableValueCellEditor(final JTextField field) {
        return new TableValueCellEditor(field);
    }

    public static class TableValueCellEditor extends DefaultCellEditor {
        public TableValueCellEditor(final JTextField field) {
            super(field);
            // Editing starts on a single click. Selecting all on focus makes typing replace the
            // old value instead of appending to it.
            setClickCountToStart(1);

            field.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    field.selectAll();
                };
            });
        }
    }

    /**
     * One renderer instance paints every cell. Each call therefore resets colors, border, checked
     * state and enabled state, so nothing carries over from the previous cell.
     */
    public static class CheckBoxRenderer
	extends JCheckBox
	implements TableCellRenderer
    {

	Border mEmptyBorder; // Border of an unfocused row/col
	Border mHighLightBorder; // Border of a highlighted row/col
        public CheckBoxRenderer () {
	    super();
	    mEmptyBorder= BorderFactory.createEmptyBorder();
	    mHighLightBorder= UIManager.getBorder("Table.focusCellHighlightBorder");
	    setBorder(null);
	    setLayout(new FlowLayout (FlowLayout.CENTER, 0, 0));
	    setBorder(mHighLightBorder);
	    // The focus highlight is visible only while border painting is on. Opacity lets the
	    // selection background fill the cell.
	    setBorderPainted(true);
	    setOpaque(true);
        }
 
	// TableCellRenderer methods
	public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column)
        {
	    // With no table there are no colors or editability to read, so the component is returned
	    // in its current state.
	    if (null == table) {
		return this;
	    }

            if (isSelected) {
                setForeground(table.getSelectionForeground());
                setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
	    setHorizontalAlignment(SwingConstants.CENTER);

	    // Set the border
            if (hasFocus) {
		setBorder(mHighLightBorder);
            } else {
		setBorder(mEmptyBorder);
            }
 
	    // Check or uncheck
            setSelected (((value != null) && ((Boolean)value).booleanValue()));

            // Disable if a cell is uneditable.
            setEnabled(table.isCellEditable(row, column));

	    return this;
        }
    
    }  

    private static class FileDialogFilter implements FilenameFilter {
        FileFilter fileFilter;
        public FileDialogFilter(final FileFilter inputFileFilter) {
            fileFilter = inputFileFilter;
        }

        @Override
        public boolean accept(File dir, String name) {
            // A null Swing filter makes the native dialog reject every file.
            if (null != fileFilter) {
                return fileFilter.accept(new File(dir, name));
            } else {
                return false;
            }
        }
    }

    /**
     * A subclass of {@link JFileChooser} that handles look and feel consistency
     * while also providing the ability to use native file dialogs
     */
    public static class CommonLAFFileChooser extends JFileChooser {

	/** 
	 * Constructs a <code>CommonLAFFileChooser</code> pointing to the user's
	 * default directory. This default depends on the operating system.
	 */
	public CommonLAFFileChooser() {
	    super();
	}

	/** 
	 * Constructs a <code>CommonLAFFileChooser</code> using the given
	 * path. This default depends on the operating system.
	 * @param currentDirectoryPath a <code>String</code> giving the path
	 * to a file or directory
	 */
	public CommonLAFFileChooser(final String currentDirectoryPath) {
	    super(currentDirectoryPath, null);
	}

	/**
	 * Constructs a <code>CommonLAFFileChooser</code> using the given
	 * <code>File</code> as the path. Defaults to the user's default
	 * directory.
	 * @param currentDirectory a <code>File</code> object specifying
	 * the path to a file or directory
	 */
	public CommonLAFFileChooser(final File currentDirectory) {
	    super(currentDirectory);
	}

	/**
	 * Pops up an "Open File" file chooser dialog. Note that the
	 * text that appears in the approve button is determined by
	 * the L&F.
	 *
	 * @param aParent  the parent component of the dialog,
	 * 		can be <code>null</code>
	 * @return the return state of the file chooser on popdown:
	 * <ul>
	 * <li>JFileChooser.CANCEL_OPTION
	 * <li>JFileChooser.APPROVE_OPTION
	 * <li>JFileChooser.ERROR_OPTION if an error occurs or the
	 *			dialog is dismissed
	 * </ul>
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     * returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
	 */
	public int showOpenDialog (final Component aParent)
	throws HeadlessException {
	    return showOpenDialog(aParent, false);
	}

	/**
	 * Pops up an "Open File" file chooser dialog using the configured Look and
	 * Feel for the Java components or the native file dialog if
	 * aUseNativeDialog is true. Note that the text that appears in the
	 * approve button is determined by the L&F.
	 *
	 * @param aParent  the parent component of the dialog,
	 * 		can be <code>null</code>
	 * @param aUseNativeDialog if true a native file dialog will be used
	 * @return the return state of the file chooser on popdown:
	 * <ul>
	 * <li>JFileChooser.CANCEL_OPTION
	 * <li>JFileChooser.APPROVE_OPTION
	 * <li>JFileChooser.ERROR_OPTION if an error occurs or the
	 *			dialog is dismissed
	 * </ul>
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     * returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
	 */
	public int showOpenDialog (final Component aParent, final boolean aUseNativeDialog)
	throws HeadlessException {
	    setDialogType(OPEN_DIALOG);
	    int result = showDialog(aParent, null, aUseNativeDialog);
	    return result;
	}

	/**
	 * Pops up a "Save File" file chooser dialog; otherwise behaves
	 * like showDialog.
	 *
	 * @param aParent  the parent component of the dialog,
	 * 		can be <code>null</code>
	 * @return the return state of the file chooser on popdown:
	 * <ul>
	 * <li>JFileChooser.CANCEL_OPTION
	 * <li>JFileChooser.APPROVE_OPTION
	 * <li>JFileChooser.ERROR_OPTION if an error occurs or the
	 *			dialog is dismissed
	 * </ul>
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     * returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
	 */
	public int showSaveDialog (final Component aParent)
	throws HeadlessException {
	    return showSaveDialog(aParent, false);
	}

	/**
	 * Pops up a "Save File" file chooser dialog using the configured look and
	 * feel or optionally the native file dialog; otherwise behaves like
	 * showOpenDialog.
	 *
	 * @param aParent  the parent component of the dialog,
	 * 		can be <code>null</code>
	 * @param aUseNativeDialog if true a native file dialog will be used
	 * @return the return state of the file chooser on popdown:
	 * <ul>
	 * <li>JFileChooser.CANCEL_OPTION
	 * <li>JFileChooser.APPROVE_OPTION
	 * <li>JFileChooser.ERROR_OPTION if an error occurs or the
	 *			dialog is dismissed
	 * </ul>
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     * returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
	 */
	public int showSaveDialog (final Component aParent, final boolean aUseNativeDialog)
	throws HeadlessException {
	    setDialogType(SAVE_DIALOG);
	    int result = showDialog(aParent, null, aUseNativeDialog);
	    return result;
	}

	/**
	 * Pops up a custom file chooser dialog with a custom approve button.
	 * For example, the following code
	 * pops up a file chooser with a "Run Application" button.
	 *
         * <pre>{@code
	 * JFileChooser chooser = new CommonLAFFileChooser();
	 * ExampleFileFilter filter = new ExampleFileFilter();
	 * filter.addExtension("jar");
	 * filter.setDescription("JAR files");
	 * chooser.setFileFilter(filter);
	 *
	 * returnVal = chooser.showDialog(parentFrame,
	 *                                "Run Application");
	 * }</pre>
	 *
	 * <p>NOTE: if you don't specify a title for the dialog,
	 * then the approve button text will be used as the title.
	 *
	 * @param aParent  the parent component of the dialog;
	 * 		can be <code>null</code>
	 * @param approveButtonText  the text of the <code>ApproveButton</code>
	 * @param aUseNativeDialog if true a native file dialog will be used
	 * @return the return state of the file chooser on popdown:
	 * <ul>
	 * <li>JFileChooser.CANCEL_OPTION
	 * <li>JFileChooser.APPROVE_OPTION
	 * <li>JFileChooser.ERROR_OPTION if an error occurs or the
	 *		dialog is dismissed
	 * </ul>
	 * @exception HeadlessException if GraphicsEnvironment.isHeadless()
     * returns true.
     * @see java.awt.GraphicsEnvironment#isHeadless
	 */
	public int showDialog(final Component aParent, final String approveButtonText, final boolean aUseNativeDialog)
	throws HeadlessException {
        // The look and feel is matched by name substring.
        final boolean inCobaltLAF = UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"); //$NON-NLS-1$
        if(inCobaltLAF){
            // The focus request is queued before the dialog opens and runs once the modal dialog's
            // event loop is active.
            modifyFileChooserInitFocus();
        }
        int result;
        if (aUseNativeDialog) {
            // Stays APPROVE_OPTION unless the native dialog returns no directory or no file.
            result = APPROVE_OPTION;
            JFrame parentFrame = null;
            // The native dialog uses aParent as its owner only when it is a JFrame. Any other
            // parent gives an unowned dialog. approveButtonText is not used on this path.
            if (aParent instanceof JFrame) {
                parentFrame = (JFrame) aParent;
            }
            int fileDialogType = FileDialog.SAVE;
            if (getDialogType() == OPEN_DIALOG) {
                fileDialogType = FileDialog.LOAD;
            }
            FileDialog fd = new FileDialog(parentFrame, getDialogTitle(), fileDialogType);
            // The directory-mode system property is process-wide. It is set only around this one
            // dialog and cleared after it closes, so later file dialogs are not affected.
            if (getFileSelectionMode() == DIRECTORIES_ONLY) {
                // Handle setting file dialog for directories
                System.setProperty("apple.awt.fileDialogForDirectories", "true"); //$NON-NLS-1$ //$NON-NLS-2$
            }
            final File currDir = getCurrentDirectory();
            fd.setDirectory(currDir.getAbsolutePath());
            fd.setFilenameFilter(new FileDialogFilter(getFileFilter()));
            // This blocks until the modal FileDialog is dismissed.
            fd.setVisible(true);
            String directoryName = fd.getDirectory();
            String fileName = fd.getFile();
            if (directoryName == null || fileName == null) {
                result = CANCEL_OPTION;
            } else {
                // The path is built by plain concatenation, so the directory string must end with
                // a separator.
                File selectedFile = new File(directoryName + fileName);
                setSelectedFile(selectedFile);
                // approveSelection comes after setSelectedFile so approve listeners see the chosen
                // file. The chooser then moves to the chosen directory for its next use.
                approveSelection();
                File directory = new File(directoryName);
                setCurrentDirectory(directory);
            }
            if (getFileSelectionMode() == DIRECTORIES_ONLY) {
                System.clearProperty("apple.awt.fileDialogForDirectories"); //$NON-NLS-1$
            }
        } else {
            result = super.showDialog(aParent, approveButtonText);
        }
        return result;
    }

    /**
     * Sets the starting focus on the file name field for Cobalt look and feel.
     */
    private void modifyFileChooserInitFocus() {
        JTextField fileNameTF = findFileNameField(this);
        final Runnable requestFocus = new Runnable() {

            @Override
            public void run() {
                fileNameTF.requestFocus(true);
            }
        };
        SwingUtilities.invokeLater(requestFocus);
    }

    /**
     * This is a depth-first search that returns the first JTextField in component order, or null
     * if the tree has none.
     */
    private JTextField findFileNameField(Component parentComp) {
        if (parentComp instanceof JTextField) {
            return (JTextField) parentComp;
        } else if (parentComp instanceof Container) {
            Container parentAsContainer = (Container) parentComp;
            for (Component nextComp : parentAsContainer.getComponents()) {
                JTextField foundTF = findFileNameField(nextComp);
                if (null != foundTF) {
                    return foundTF;
                }
            }
        }

        return null;
    }

    /**
     * With false, an Integer key code becomes its key text; for example VK_O (79) becomes "O".
     * With true, a one-character String becomes its char code; "O" becomes 79. Multi-character
     * text such as "Space" and all other types are left unchanged, so the two directions do not
     * always round-trip.
     */
    public static void convertMnemonicKeyValues(String key, boolean convertIntegerToCharacter) {
        final Object defaultMnem = UIManager.getDefaults().get(key);
        if(! convertIntegerToCharacter && defaultMnem instanceof Integer) {
            String mnemStr = KeyEvent.getKeyText((Integer) defaultMnem);
            UIManager.getDefaults().put(key, mnemStr);
        } else if (convertIntegerToCharacter && defaultMnem instanceof String && ((String) defaultMnem).length() == 1){
            char mnemonicChar = ((String) defaultMnem).charAt(0);
            UIManager.getDefaults().put(key, (int) mnemonicChar);
        }
    }
    }
}
