package com.qualara.uitools.controls;

import com.qualara.uitools.util.ISpssAlertHandler;
import com.qualara.uitools.util.UIAlertRegistrar;

import java.awt.Color;
import java.text.DecimalFormatSymbols;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * This class contains the implementation common to all SPSS Statistics
 * text fields, independent of data model or underlying formatter class.
 */
public abstract class SPSSTextField extends ContextEnabledTextField {
    


    /**
     * Focus is requested later on the event thread, but the selection is set at once. It runs from
     * start to the end of the current text, and only for a JTextField.
     */
    public static void  setSelectionText(final JComponent jc,final int start){
        // request focus later on the event thread, then select from start to the end
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                jc.requestFocusInWindow();
            }
        }); 
        if (jc instanceof JTextField) {
            ((JTextField)jc).setSelectionStart(start);
            ((JTextField)jc).setSelectionEnd(((JTextField)jc).getText().length());
        }
    }
    
    /**
     * Set the border depending on if the content is empty or not
     * 
     */
    public void setBorderBasedOnContent(){
        Border b = UIManager.getBorder("TextField.border");
        // Empty text gets a red line border; any other text gets the look-and-feel text field
        // border.
        if (getText().equalsIgnoreCase("")) {
            b = BorderFactory.createLineBorder(Color.RED);
        }
        this.setBorder(b);
    }
    
    
    /**
     * Set the border depending on if the content is empty or not
     * @param addRedWhenEmpty if this is true then set the border to red when there is no text.
     * 
     */
    public void setBorderBasedOnContent(Boolean addRedWhenEmpty){
        Border b = UIManager.getBorder("TextField.border");
        // Red only when the text is empty and the flag is set.
        if (getText().equalsIgnoreCase("") && addRedWhenEmpty) {
            b = BorderFactory.createLineBorder(Color.RED);
        }
        this.setBorder(b);
    }

    public static void showWarningDialog(JComponent parent,
                                    String msg, String title){
        // show alert through UI alert handler if set, else through JOption Pane
        ISpssAlertHandler alertHandler = UIAlertRegistrar.getUIAlertRegistrar().getAlertHandler();
        // The title goes only to the JOptionPane; the alert handler never receives it.
        if (alertHandler != null) {
            // Has to be checked, the result of "OK" click and to proceed for OK 
            // is not feasible here.
            alertHandler.showAlert(parent, msg, ISpssAlertHandler.CoreAlertIconType.eWarning, false, null);
        } else {
            // alert handler is not set, just pop the up using JOptionPane
            JOptionPane.showMessageDialog(parent,
                    msg, 
                    title,
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    public void setAllowMinMax(boolean allowMin, boolean allowMax){
        mAllowMin = allowMin;
        mAllowMax = allowMax;
    }

    /**
     * Sets up the control so that on focusLost we do not validate content.
     * 
     * @param aSkipValidation true to skip validation on focusLost
     */
    public void setSkipValidationOnFocusLost(boolean aSkipValidation) {
        mSkipValidationOnFocusLost = aSkipValidation;
    }
    
    /**
     * Returns raw edit content without formatting.
     * 
     * @return the text as returned by the superclass
     */
    public String getUnformattedText() {
        // Uses the superclass text, bypassing any getText override in a subclass.
        return super.getText();
    }
    
    /**
     * Convenience method to check if there is anything more than the negation sign.
     */
    protected boolean hasValue(String text){
        
        // Examples: "-" and " - " give false, "-5" gives true, "  " gives false. mSymbol must be
        // set whenever the trimmed text is not empty.
        if (text == null || text.length() == 0) {
            return false;
        } else {
            // only the minus sign as user input counts as no value
            String value = text.trim();
            return value.length() != 0
                   && (value.charAt(0) != mSymbol.getMinusSign()
                   || value.length() != 1);
        }
    }

    /**
     * Both bounds are allowed unless setAllowMinMax says otherwise.
     */
    protected boolean mAllowMin = true, mAllowMax = true;
    /**
     * flag to track range validation through action performed environment
     */
    protected boolean mIsActionEvtPerformed;
    protected DecimalFormatSymbols mSymbol;
    /** Indicates that validation is to be skipped on focusLost */
    protected boolean mSkipValidationOnFocusLost;
}
