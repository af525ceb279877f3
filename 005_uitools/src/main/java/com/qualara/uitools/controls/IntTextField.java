/*
 * Restricts a text field to integers between a minimum and a maximum. An IntDocument filters each
 * insert, and range checks run when focus leaves the field. focusGained records the current text
 * as the value to restore, but only when it is in range. checkRange compares the parsed text with
 * the bounds, reverts to that recorded value on failure, and queues a warning dialog and a refocus
 * on the event thread. getText and setText swap between the locale minus sign shown on screen and
 * the '-' used for parsing. The inherited mAllowMin and mAllowMax flags decide whether each bound
 * is inclusive.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * Text field for integer values within a range. Out-of-range or invalid input is reverted to the last valid
 * value and a warning is shown.
 */
public class IntTextField extends SPSSTextField implements FocusListener {
    /**
     * The bounds default to the full int range, and getValueOutOfRangeMessage returns an empty
     * message when both keep these defaults.
     */
    private int mRangeMin = Integer.MIN_VALUE;
    private int mRangeMax = Integer.MAX_VALUE;

    private int mColumns = 3;
    /**
     * checkRange restores this text when a check fails, and an empty value clears the field
     * instead. It is set only by focusGained for an in-range value and is emptied when the user
     * deletes all input.
     */
    private String mOldValue = "";  // last input value
    private boolean mShowErrorMsgs = true;

    /**
     * Set by a failed range check in checkRange and cleared on focusGained; read through
     * isLastFocusLostHadError.
     */
    private boolean mLastFocusLostHadError = false;

    public IntTextField() {
        this(false);
    }

    public IntTextField(boolean isPositiveNumber) {
        this(Integer.MIN_VALUE, Integer.MAX_VALUE, isPositiveNumber);
    }

    public IntTextField(int min, int max) {
        this(min, max, false);
    }

    public IntTextField(int min, int max, boolean isPositiveNumber) {
        // A positive-only field raises a negative minimum to 0, so (-5, 10, true) gives the range
        // 0..10, while the maximum is kept as given.
        if (isPositiveNumber && min < 0) {
            this.mRangeMin = 0;
        } else {
            mRangeMin = min;
        }
        mRangeMax = max;
        setDocument(new IntDocument(isPositiveNumber));
        setColumns(mColumns);
        // The same locale symbols drive the minus-sign swaps in getText, setText, checkRange and
        // int2String.
        mSymbol = new DecimalFormatSymbols(UIToolResUtil
                .getSPSSLocale());
        addFocusListener(this);
    }

    public int getMinAllowedValue() {
        return mRangeMin;
    }

    public int getMaxAllowedValue() {
        return mRangeMax;
    }

    public void focusGained(FocusEvent e) {
        mLastFocusLostHadError = false;

        String value = getText();
        if (hasValue(value)) {
            double inputValue = java.lang.Double.parseDouble(value);
            // This is the same bound test as in checkRange. With mAllowMax set, only a value above
            // the maximum fails; without it, a value equal to the maximum fails too, and the
            // minimum works the same way. An out-of-range value is not recorded, so a later
            // failure restores the earlier valid one.
            if (( (mAllowMax && inputValue > mRangeMax) ||
                    (!mAllowMax && inputValue >= mRangeMax)) ||
                    ( (mAllowMin && inputValue < mRangeMin) ||
                            (!mAllowMin && inputValue <= mRangeMin))) {
                return;
            }
            mOldValue = value;
        }
    }

    public void focusLost(final FocusEvent e) {
        // range checking on focus loss can be switched off with mSkipValidationOnFocusLost
        if (mSkipValidationOnFocusLost) {
            return;
        }

        // no range check while a popup is visible
        if (isPopupisVisible()) {
            return;
        }

        // clear the selection highlight when focus lost
        select(0, 0);


        if (e.getOppositeComponent() == null) {
            // no component receives the focus, so don't check the range
            return;
        }

        // A cancel or reset button, matched by its localized label and only while it is actually
        // pressed, lets focus leave without a range check.
        if (e.getOppositeComponent() instanceof JButton) {
            if ((UIToolResUtil.getString("IDS_CANCEL").equals(((JButton) e.getOppositeComponent()).getText()) ||
                    UIToolResUtil.getString("IDS_RESET").equals(((JButton) e.getOppositeComponent()).getText())) &&
                    ((JButton) e.getOppositeComponent()).getModel().isPressed()) {
                // "cancel" or "reset" button pressed
                // Don't do range checking
                return;
            }
        }

        // focus moves elsewhere, so invalid values are not allowed

        checkRange();
    }

    public boolean checkRange() {
        boolean failed = false;
        double inputValue = 0;

        String text = getText();
        if (hasValue(text)) {
            try {
                // Parsing as a double lets text beyond the int range, such as "99999999999", still
                // be compared with the bounds.
                inputValue = java.lang.Double.parseDouble(text);

                if (( (mAllowMax && inputValue > mRangeMax) ||
                        (!mAllowMax && inputValue >= mRangeMax)) ||
                        ( (mAllowMin && inputValue < mRangeMin) ||
                                (!mAllowMin && inputValue <= mRangeMin))) {
                    failed = true;
                    // On failure, inputValue is replaced by the old value for the restore below.
                    // For example, with an inclusive range 1..10 and mOldValue "5", the text "12"
                    // fails because 12 > 10, and the field is reset to "5".
                    if (mOldValue != null & mOldValue.trim().length() > 0) {
                        inputValue = java.lang.Double.parseDouble(mOldValue);
                    }
                }

                if (failed) {
                    String restoreText = "";
                    if (mOldValue != null & mOldValue.trim().length() > 0) {
                        // The int cast drops the fraction that Double formatting adds, so 5.0
                        // becomes "5".
                        restoreText = String.valueOf((int) inputValue);
                    }
                    super.setText(restoreText.replace('-', mSymbol.getMinusSign()));
                }
            } catch (NumberFormatException e) {
                // A parse failure also counts as failed, and in that case the text is left
                // unchanged.
                e.printStackTrace();
                failed = true;
            }

            if (failed) {
                mLastFocusLostHadError = true;
                // invokeLater defers the warning until the current focus event has finished
                // dispatching.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        String warningMessage = getValueOutOfRangeMessage(mRangeMin, mRangeMax);
                        boolean bSleep = false;
                        String osname = System.getProperty("os.name", "Windows").toLowerCase();
                        if (osname.startsWith("mac os x")) {
                            // on Mac OS X before 10.5, wait briefly before showing the dialog
                            double version = 0.0;
                            String sVersion = System.getProperty("os.version", "");
                            // For example, "10.4.11" has two different dots, so it is cut to
                            // "10.4"; 10.4 < 10.5, so the dialog waits 100 ms.
                            int lastDot = sVersion.lastIndexOf(".");
                            int firstDot = sVersion.indexOf(".");
                            if (lastDot != firstDot) {
                                // keep only the major and minor version number
                                sVersion = sVersion.substring(0, lastDot);
                            }

                            version = java.lang.Double.valueOf(sVersion).doubleValue();
                            if (version < 10.5) {
                                bSleep = true;
                            }
                        }

                        if (bSleep) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                            }
                        }

                        if (getShowErrorMsgs()) {
                            showWarningDialog(IntTextField.this, warningMessage, UIToolResUtil.getString("IDS_WARNING_TITLE"));
                        }
                        // Selecting all the text lets the user retype it, and the nested
                        // invokeLater requests focus back only after the dialog's own events are
                        // processed.
                        setSelectionStart(0);
                        setSelectionEnd(getText().length());

                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                            		requestFocusInWindow();
                            }
                        });
                    }
                });
            }
        } else if (text.length() != 0) // invalid characters in it
        {
            // Text that is present but does not count as a value is reverted like an out-of-range
            // value; this branch does not set mLastFocusLostHadError.
            failed = true;

            String restoreText = "";
            if (mOldValue != null & mOldValue.trim().length() > 0) {
                restoreText = String.valueOf((int) java.lang.Double.parseDouble(mOldValue));
            }

            // restore the previous value, shown with the locale's minus sign
            super.setText(restoreText.replace('-', mSymbol.getMinusSign()));

            // The warning dialog appears only when the rejected text is a single character; longer
            // invalid text is reverted silently.
            if (text.length() == 1) {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        if (getShowErrorMsgs()) {
                            showWarningDialog(IntTextField.this, UIToolResUtil.getString("ERR_WARNING_INVALID_NUMBER"), UIToolResUtil.getString("IDS_WARNING_TITLE"));
                        }
                        setSelectionStart(0);
                        setSelectionEnd(getText().length());

                        requestFocusInWindow();
                    }
                });
            }
        } else // user deleted all input
        {
            // An empty field counts as valid and clears the restore value, so a later failure
            // clears the field rather than restoring an old number.
            mOldValue = "";
        }

        return !failed;
    }

    // This can be used to prevent IntTextField from popping up warning dialog box
    public boolean getShowErrorMsgs() {
        return mShowErrorMsgs;
    }

    public void setShowErrorMsgs(boolean bShow) {
        mShowErrorMsgs = bShow;
    }

    /**
     * The key is chosen by which bounds differ from the int extremes. Both bounds set gives
     * ERR_WARNING_MESSAGE with min and max. With only a minimum, the choice depends on mAllowMin:
     * for example, min 0 inclusive gives ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX with "0". With only a
     * maximum, ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN is used whatever mAllowMax is.
     */
    protected String getValueOutOfRangeMessage(int iMin, int iMax) {
        String strErrorMessage;
        // no message when the range is Integer.MIN_VALUE to Integer.MAX_VALUE (free input)
        if (iMax == Integer.MAX_VALUE && iMin == Integer.MIN_VALUE) {
            strErrorMessage = "";
        } else if (iMax != Integer.MAX_VALUE &&
                iMin != Integer.MIN_VALUE) {
            strErrorMessage = UIToolResUtil.getString(
                    "ERR_WARNING_MESSAGE");
            strErrorMessage = MessageFormat.format(strErrorMessage, int2String(iMin), int2String(iMax));
        } else if (iMax == Integer.MAX_VALUE) {
            if (mAllowMin)
            {
                strErrorMessage = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX"), int2String(iMin));
            } else {
                strErrorMessage = UIToolResUtil.getString("ERR_WARNING_MSG_GREATER_THAN");
                strErrorMessage = MessageFormat.format(strErrorMessage, int2String(iMin));
            }
        } else {
            strErrorMessage = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN"), int2String(iMax));
        }
        return strErrorMessage;
    }

    @Override
    public String getText() {
        String strText = super.getText();

        // replace display format to internal format, mainly for minus sign format in European locals.
        if (strText != null) {
            // Turning the locale minus back into '-' and trimming lets Double.parseDouble and
            // Integer.parseInt read the text directly.
            strText = strText.replace(mSymbol.getMinusSign(), '-').trim();
        }

        return strText;
    }

    @Override
    public void setText(String strText) {
        // null is passed on unchanged
        if (strText != null) {
            String strTrimText = strText.trim();

            // replace internal format to display format;
            // blank text is set trimmed
            if (strTrimText.length() > 0) {
                // Non-blank text is stored untrimmed, with each '-' turned into the locale minus
                // sign.
                super.setText(strText.replace('-', mSymbol.getMinusSign()));
            } else {
                super.setText(strTrimText);
            }
        } else {
            super.setText(strText);
        }
    }

    // Formats the number using the locale's minus sign
    private String int2String(int numValue) {
        // For example, -5 becomes "-5" written with the locale's minus sign, matching what the
        // field displays.
        return Integer.toString(numValue).replace('-', mSymbol.getMinusSign());
    }


    public boolean isLastFocusLostHadError() {
        return mLastFocusLostHadError;
    }
}
