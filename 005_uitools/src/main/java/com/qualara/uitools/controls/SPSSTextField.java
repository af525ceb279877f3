package com.qualara.uitools.controls;

import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.text.DecimalFormatSymbols;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * the SPSSTextField holds the common function of TextField in SPSSUISuite.
 *
 */
public abstract class SPSSTextField extends ContextEnabledTextField {

    /**
     * Both properties and the opening of setSelectionText follow this file's code.
     */
    protected DecimalFormatSymbols mSymbol;

    protected boolean mAllowMin = true;
    protected boolean mAllowMax = true;

    protected boolean mIsActionEvtPerformed;

    /**
     * the flag to control if validate the value num at focusLost event
     */
    protected boolean mSkipValidationOnFocusLost;

    /**
     * this method is used to specify where is the cursor and how much is selected
     */
    public static void setSelectionText(final JComponent component, final int caretPos) {

        // Focus is requested later on the event thread, so the selection below is set first and
        // the focus change follows once pending events have run.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                component.requestFocusInWindow();
            }
        });
        // The selection runs from caretPos to the end of the text. For example, text "12345" with
        // caretPos 2 selects "345". Other components only get the focus request.
        if (component instanceof JTextField) {
            ((JTextField) component).setSelectionStart(caretPos);
            ((JTextField) component).setSelectionEnd(
                    ((JTextField) component).getText().length());
        }

    }

    /**
     * this method is used to show wraning dialog.
     *
     */
    public static void showWarningDialog(JComponent parent, String warnStr, String title) {
        // A registered alert handler takes precedence, and the title is used only by the plain
        // JOptionPane fallback.
        ISpssAlertHandler alertHandler = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler();
        if (alertHandler != null) {
            alertHandler.showAlert(parent, warnStr, ISpssAlertHandler.CoreAlertIconType.eWarning, false, null);
        } else {
            JOptionPane.showMessageDialog(parent, warnStr, title, JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * this method is to set the min and max value needed for range
     *
     */
    public void setAllowMinMax(boolean allowmin, boolean allowMax) {
        mAllowMin = allowmin;
        mAllowMax = allowMax;
    }

    /**
     * this method is to prepare the valiation skip on focusLost flag
     *
     */
    public void setSkipValidationOnFocusLost(boolean skip) {
        mSkipValidationOnFocusLost = skip;
    }

    /**
     * this method is used to get unformatted text from text field, and
     * should be overriden in the fomatted field.
     */
    public String getUnformattedText() {
        return super.getText();
    }

    protected boolean hasValue(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        str = str.trim();
        if (str.length() == 0) {
            return false;
        }

        // A lone minus sign counts as no value, as when a negative number has only been started.
        // Null, empty and blank strings also return false.
        if ((str.charAt(0) == mSymbol.getMinusSign()) && (str.length() == 1)) {
            return false;
        }

        return true;
    }

}
