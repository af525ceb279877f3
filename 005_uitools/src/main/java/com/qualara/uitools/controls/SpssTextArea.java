/*
 * Wraps a JTextArea so that its text can be checked against a chosen Charset through an
 * EncodingValidator, either when validateContents or validateSegment is called or, after
 * setValidateOnFocusLost(true), each time focus leaves. The run direction of the document is set
 * at construction from the SPSS_BIDI_BTD system property, fixed by setPermBTDVal, or, while
 * mBtdSetting is -1 and the global setting is contextual, chosen from the first character that is
 * typed or inserted. Pressing and releasing Insert switches between the default caret and an
 * underline caret, and in that overtype mode replaceSelection writes over the next character
 * instead of inserting before it.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.font.TextAttribute;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.DefaultCaret;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * SPSS text component that implements standard SPSS string validation using
 * EncodingValidator.
 */
public class SpssTextArea extends JTextArea implements FocusListener {

    /**
     * Underline caret for overtype mode; it is installed in place of the default caret by
     * setOvertypeMode.
     */
    class OvertypeCaret extends DefaultCaret {
        public void paint(final Graphics g) {
            if (!isVisible()) {
                return;
            }
            try {
                final JTextComponent component = getComponent();
                final Rectangle rect = component.getUI().modelToView(component, getDot());
                g.setColor(component.getCaretColor());

                // The underline is as wide as a 'w' minus two pixels and sits two pixels above the
                // bottom of the caret rectangle.
                final int wWidth = g.getFontMetrics().charWidth('w');
                final int yBase = rect.y + rect.height - 2;
                g.drawLine(rect.x, yBase, rect.x + wWidth - 2, yBase);
            }
            catch (final BadLocationException e) {
                // can't render
            }
        }

        /**
         * DefaultCaret is itself a Rectangle, so setting x, y, width and height here sets the area
         * that repaint clears; the width must match the 'w' used in paint or parts of the old
         * underline would stay on screen.
         */
        protected synchronized void damage(final Rectangle r) {
            if (r == null) {
                return;
            }

            final JTextComponent component = getComponent();
            x = r.x;
            y = r.y;
            width = component.getFontMetrics(component.getFont()).charWidth('w');
            height = r.height;
            repaint(); // calls getComponent().repaint(x, y, width, height)
        }
    }

    private EncodingValidator mEncodingValidator;
    private boolean mValidateOnFocusLost = false;
    private boolean mTestOnly = false;
    private boolean mIsOvertypeMode = false;
    private Caret mDefaultCaret;
    private Caret mOvertypeCaret;
    /**
     * -1 means no permanent direction has been set, which lets the contextual rules in
     * replaceSelection and processKeyEvent apply; setPermBTDVal replaces it.
     */
    int mBtdSetting = -1;

    public SpssTextArea(final Charset encoding) {
        this(null, null, 0, 0, encoding);
    }

    public SpssTextArea(final Document doc, final Charset encoding) {
        this(doc, null, 0, 0, encoding);
    }

    public SpssTextArea(final int rows, final int columns, final Charset encoding) {
        this(null, null, rows, columns, encoding);
    }

    public SpssTextArea(final String text, final Charset encoding) {
        this(null, text, 0, 0, encoding);
    }

    public SpssTextArea(final String text, final int rows, final int columns, final Charset encoding) {
        this(null, text, rows, columns, encoding);
    }

    public SpssTextArea(final Document doc, final String text, final int rows, final int columns, final Charset encoding) {
        super(doc, text, rows, columns);

        // A value that is not a number makes Integer.parseInt throw NumberFormatException from
        // this constructor; values other than RTL_BTD leave the document's run direction unset.
        if (System.getProperty("SPSS_BIDI_BTD") != null) {
            if (Integer.parseInt(System.getProperty("SPSS_BIDI_BTD")) == ContextEnabledTextField.RTL_BTD) {
                getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
            }
        }

        mEncodingValidator = new EncodingValidator(encoding);
        // The default caret is saved before any swap so that setOvertypeMode(false) can put it
        // back later.
        mDefaultCaret = getCaret();
        mOvertypeCaret = new OvertypeCaret();
        setOvertypeMode(false);
    }

    public boolean validateContents() {
        return validateSegment(getText());
    }

    public void replaceSelection(String segment) {
        // With no selection, selecting the one character after the caret makes the insert replace
        // it: for text "abc" with the caret at 1, typing "x" selects "b" and gives "axc". At the
        // end of the document nothing is selected, so the text is added.
        if (isOvertypeMode()) {
            final int position = getCaretPosition();
            if (getSelectedText() == null && position < getDocument().getLength()) {
                moveCaretPosition(position + 1);
            }
        }
        if (mBtdSetting == -1) {
            if (ContextEnabledTextField.getBTD() == ContextEnabledTextField.CONTEXTUAL_BTD) {
                // Only segments longer than one character are used here, such as pasted text; the
                // direction for a single typed character is set in processKeyEvent, and only while
                // the text is empty.
                if (segment != null && segment.length() > 1) {
                    if (ContextEnabledTextField.isBidiLetter(segment.charAt(0))) {
                        if (!(getDocument().getProperty(TextAttribute.RUN_DIRECTION) ==
                                TextAttribute.RUN_DIRECTION_RTL)) {
                            getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                        }
                    } else if (!ContextEnabledTextField.isBidiLetter(segment.charAt(0))) {
                        if (!(getDocument().getProperty(TextAttribute.RUN_DIRECTION) ==
                                TextAttribute.RUN_DIRECTION_LTR)) {
                            getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                        }
                    }
                }

            }
        }
        // When this area is fixed to LTR but the global setting is RTL, text that does not already
        // start with a direction mark goes through prepareTextForBidiDisplay before it is
        // inserted.
        if (mBtdSetting == ContextEnabledTextField.LTR_BTD && ContextEnabledTextField.getBTD() == ContextEnabledTextField.RTL_BTD) {
            if (segment != null && segment.length() > 0) {
                if (!ContextEnabledTextField.isBidiDirectionMark(segment.charAt(0))) {
                    segment = ContextEnabledTextField.prepareTextForBidiDisplay(segment);
                }
            }
        }
        super.replaceSelection(segment);
    }

    public void setOvertypeMode(final boolean mode) {
        mIsOvertypeMode = mode;

        // setCaret installs a different caret object, so the position is saved first and restored
        // afterwards; otherwise the caret would not stay where it was.
        final int position = getCaretPosition();
        if (isOvertypeMode()) {
            setCaret(mOvertypeCaret);
        } else {
            setCaret(mDefaultCaret);
        }

        setCaretPosition(position);
    }

    public boolean isOvertypeMode() {
        return mIsOvertypeMode;
    }

    /**
     * Replaces the encoding with the new Charset.
     *
     * @param encoding  The new encoding.
     */
    public void setEncoding(final Charset encoding) {
        mEncodingValidator.setEncoding(encoding);
    }

    public Charset getEncoding() {
        return mEncodingValidator.getEncoding();
    }

    /**
     * Any value other than RTL_BTD or LTR_BTD is still stored, which turns off the contextual
     * rules, but the document's current run direction is left as it is.
     */
    public void setPermBTDVal(final int btdVal) {
        mBtdSetting = btdVal;
        if (btdVal == ContextEnabledTextField.RTL_BTD) {
            getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
        } else if (btdVal == ContextEnabledTextField.LTR_BTD) {
            getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
        }
    }

    public boolean validateSegment(final String segment) {
        // Null or empty text always passes and never shows a dialog.
        if (segment == null || segment.length() == 0) {
            return true;
        }

        final boolean result = mEncodingValidator.validateString(segment);
        // In test-only mode a failure shows no dialog and keeps focus where it is; callers can
        // then read getResult to see why the check failed.
        if (!result && !mTestOnly) {
            String message = UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG");
            // The validator's CoderResult chooses the message: OVERFLOW gets the overflow text,
            // and every other failure gets the unmappable-character text.
            if (mEncodingValidator.getResult().equals(CoderResult.OVERFLOW)) {
                message = UIToolResUtil.getString("ERR_STRING_OVERFLOW_MSG"); // $NON-NLS-1$
            }

            JOptionPane.showMessageDialog(getParent(), message);

            selectAll();
            requestFocusInWindow();
        }
        return result;
    }

    public boolean getValidateOnFocusLost() {
        return mValidateOnFocusLost;
    }

    public void setValidateOnFocusLost(final boolean validate) {
        // Returning early when nothing changes means this object is added as its own focus
        // listener at most once.
        if (mValidateOnFocusLost == validate) {
            return;
        }

        mValidateOnFocusLost = validate;
        if (mValidateOnFocusLost) {
            addFocusListener(this);
        } else {
            removeFocusListener(this);
        }
    }

    public void setTestOnly(final boolean testOnly) {
        mTestOnly = testOnly;
    }

    public CoderResult getResult() {
        return mEncodingValidator.getResult();
    }

    public void focusGained(final FocusEvent e) {
    }

    public void focusLost(final FocusEvent e) {
        if (mValidateOnFocusLost) {
            validateContents();
        }
    }

    protected void processKeyEvent(final KeyEvent e) {
        if (mBtdSetting == -1) {
            if (ContextEnabledTextField.getBTD() == ContextEnabledTextField.CONTEXTUAL_BTD) {
                // The direction is chosen only when a key is pressed while the area is empty, so
                // the first character decides it: a bidi letter gives RTL and anything else gives
                // LTR.
                if (e.getID() == KeyEvent.KEY_PRESSED && getText().length() == 0) {
                    if (ContextEnabledTextField.isBidiLetter(e.getKeyChar())) {
                        getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                    } else {
                        getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                    }
                }
            }
        }

        super.processKeyEvent(e);
        // The toggle happens on KEY_RELEASED, after the normal key handling, so each press and
        // release of Insert switches the mode once.
        if (e.getID() == KeyEvent.KEY_RELEASED && e.getKeyCode() == KeyEvent.VK_INSERT) {
            setOvertypeMode(!isOvertypeMode());
        }
    }
}
