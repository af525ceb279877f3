/*
 * Shared helpers for Swing dialogs: layout constants, button sizing and a file chooser. A static,
 * mutable flag records whether command buttons sit below the dialog content, next to fixed insets
 * and a minimum push-button width. normalizeButtonWidths gives every direct JButton child of a
 * panel the same width: the widest natural preferred width, but never less than the minimum. When
 * the look and feel's name contains "CobaltLookAndFeel", the nested file chooser queues a focus
 * request on the first text field in its own component tree before each dialog is shown. It also
 * has a static helper that converts mnemonic defaults between key text and character codes.
 */
package com.qualara.uitools.dialogs;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class UIToolDialogUtil
{
    /**
     * Static and non-final, so one setting is shared by every caller in the JVM; it starts as
     * true.
     */
    private         static boolean          sLowerCommandButtons    =true;
    /**
     * The same Insets instance is returned to every caller of getStandardDialogInsets.
     */
    private     final static Insets         DIALOG_INSETS           =new Insets(10,10,10,10);
    private     final static int            PUSHBUTTON_MIN_WIDTH    =40;

    public static Insets getStandardDialogInsets()
    {
        return DIALOG_INSETS;
    }
    
    
    public static boolean areCommandButtonsBelow()
    {
        return sLowerCommandButtons;
    }


    public static void setLowerCommandButtons(boolean pLowerCommandButtons)
    {
        sLowerCommandButtons =pLowerCommandButtons;
    }



    /**
     * Only direct children are examined, so buttons inside nested panels are left alone. For
     * example, with the minimum at 40 and buttons whose natural widths are 35 and 72, both become
     * 72 wide; if every button is under 40, all become 40. Each button keeps its own preferred
     * height.
     */
    public static void normalizeButtonWidths(JPanel pEnclosingPanel)
    {
        int minBtnWidth = getPushbuttonMinWidth();

        
        for (Component compItem: pEnclosingPanel.getComponents())
            {
                if (compItem instanceof JButton)
                    {
                        JButton itemBtn =(JButton)compItem;
                    
                        // Clearing all three size overrides makes getPreferredSize report the
                        // natural size from the button's UI, not a width fixed by an earlier call.
                        // This lets buttons shrink again on a later call if their labels get
                        // shorter.
                        itemBtn.setMinimumSize(null);
                        itemBtn.setPreferredSize(null);
                        itemBtn.setMaximumSize(null);

                        Dimension btnDims =itemBtn.getPreferredSize();
                        
                        minBtnWidth =(minBtnWidth > btnDims.width? minBtnWidth :  btnDims.width) ;
                    }
                
            }
        
        
        for (Component compItem: pEnclosingPanel.getComponents())
            {
                if (compItem instanceof JButton)
                    {
                        JButton btnItem =(JButton)compItem;
                        
                        // Only the width is replaced. Setting the minimum, preferred and maximum
                        // sizes to the same Dimension keeps the width fixed under layouts that
                        // honour minimum and maximum sizes.
                        Dimension chkBtnDims =btnItem.getPreferredSize();

                          chkBtnDims.width =minBtnWidth;
                        
                        
                          btnItem.setPreferredSize(chkBtnDims);
                          btnItem.setMaximumSize(chkBtnDims);
                          btnItem.setMinimumSize(chkBtnDims);
                    }
            }
    }
    
    
    public static int getPushbuttonMinWidth()
    {
        return PUSHBUTTON_MIN_WIDTH;
    }
    



    
    
    public static class CommonLAFFileChooser extends JFileChooser
    {
        public CommonLAFFileChooser()
            {
                super();
            }


        public CommonLAFFileChooser(String filePath)
            {
                super(filePath, null);
            }


        public CommonLAFFileChooser(File file)
            {
                super(file);
            }


        public int showOpenDialog(Component parent) throws HeadlessException
            {
                // The name is read on every call, so a look and feel changed at runtime is
                // respected; the match is a substring test.
                if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
                    {
                        modifyFileChooserInitFocus();
                    }

                
                return super.showOpenDialog(parent);
            }


        public int showSaveDialog(Component parent) throws HeadlessException
            {
                if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
                    {
                        modifyFileChooserInitFocus();
                    }
                
                // Calling super.showDialog directly skips this class's showDialog override, so the
                // focus request is queued only once. The null approve text lets the save dialog
                // type choose the button text.
                setDialogType(SAVE_DIALOG);
                return super.showDialog(parent, null);
            }


        public int showDialog(Component parent, String approveButtonText) throws HeadlessException
            {
                if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel"))
                    {
                        modifyFileChooserInitFocus();
                    }
                
                return super.showDialog(parent, approveButtonText);
            }




        /**
         * The field is looked up now, before the dialog is shown. invokeLater defers the focus
         * request until the modal dialog's event loop processes it, after the dialog has been
         * built and displayed.
         */
        private void modifyFileChooserInitFocus()
            {
                final JTextField fileNameFld =findFileNameField(this);

                
                SwingUtilities.invokeLater(new Runnable()
                    {
                        public void run()
                            {
                                fileNameFld.requestFocus(true);
                            }
                    });

                return;
            }


        /**
         * Searches depth-first in component order and returns the first JTextField it reaches, or
         * null if there is none.
         */
        private JTextField findFileNameField(Component theComp)
            {
                if (theComp instanceof JTextField)
                    {
                        return (JTextField)theComp;
                    }
                else if (theComp instanceof Container)
                    {
                        Container container =(Container)theComp;
                        for (Component compItem: container.getComponents())
                            {
                                JTextField result =findFileNameField(compItem);
                                if (result != null)
                                    {
                                        return result;
                                    }
                            }

                    }

                return null;
            }


        /**
         * Rewrites the UIManager default for pUimKey in place. With false, an Integer key code
         * becomes its KeyEvent.getKeyText text. With true, a one-character String becomes that
         * character's int value, so "O" becomes 79. Any other type, or a string of another length,
         * leaves the entry unchanged.
         */
        public static void convertMnemonicKeyValues(String pUimKey, boolean convertToCode)
            {
                Object mnemDefaultObj =UIManager.getDefaults().get(pUimKey);

                if (convertToCode ==false  &&  mnemDefaultObj instanceof Integer)
                    {
                        String txtValStr =KeyEvent.getKeyText((Integer)mnemDefaultObj);

                        UIManager.getDefaults().put(pUimKey, txtValStr);
                    }
                else if (convertToCode ==true  &&  mnemDefaultObj instanceof String)
                    {
                        if (((String)mnemDefaultObj).length() ==1)
                            {
                                char mnemValChar =((String)mnemDefaultObj).charAt(0);

                                UIManager.getDefaults().put(pUimKey, (int)mnemValChar);
                            }

                    }

                return;
            }



    }
    
}
