package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Filter invalid characters out of a decimal number: digits, one decimal
 * separator of the SPSS locale, a leading minus sign (unless only non-negative
 * numbers are allowed) and an exponent (E or e, with an optional sign), as
 * String.valueOf(double) writes it, e.g. 1.0E-5.
 */
@SuppressWarnings("serial")
public class FloatDocument extends PlainDocument {

	/**
	 * The sign a value may start with when it stands for plus or minus.
	 */
	private static final char PLUS_MINUS = '\u00B1';

	protected boolean mIsPositiveNumber;
	protected DecimalFormatSymbols mSymbol;

	public FloatDocument() {
		this(false);
	}

	public FloatDocument(boolean isPositiveNumber) {
		mIsPositiveNumber = isPositiveNumber;
		mSymbol = new DecimalFormatSymbols(UIToolResUtil
				.getSPSSLocale());
	}

    @Override
	public void insertString(int offset, String str, AttributeSet a)
			throws BadLocationException {
		if (str== null || str.length() == 0){
			return;
		}
		boolean validData = false;
		if(offset >= 0 && offset <= getLength()){
			// check the text as it would be after the insert
			String checkString = getText(0, offset) + str
					+ getText(offset, getLength() - offset);
			validData = isValidNumberText(checkString);
		}
		if(validData){
			super.insertString(offset, str, a);
		} else {
			Toolkit.getDefaultToolkit().beep();
		}
	}

	/**
	 * Checks whether the text is a decimal number or the start of one, such
	 * as "-", "1." or "2E-".
	 * @param chk the text to check
	 * @return boolean
	 */
	private boolean isValidNumberText(String chk){
		char minus = mSymbol.getMinusSign();
		char decimal = mSymbol.getDecimalSeparator();
		int i = 0;
		int len = chk.length();
		if (len > 0 && (chk.charAt(0) == minus || chk.charAt(0) == PLUS_MINUS)) {
			if (mIsPositiveNumber) {
				return false;
			}
			i++;
		}
		boolean hasDecimal = false;
		boolean hasDigit = false;
		for (; i < len; i++) {
			char c = chk.charAt(i);
			if (isAsciiDigit(c)) {
				hasDigit = true;
			} else if (c == decimal && !hasDecimal) {
				hasDecimal = true;
			} else if ((c == 'E' || c == 'e') && hasDigit) {
				break;
			} else {
				return false;
			}
		}
		if (i >= len) {
			return true;
		}
		// the exponent: E, an optional sign, digits
		i++;
		if (i < len && (chk.charAt(i) == minus || chk.charAt(i) == '+')) {
			i++;
		}
		for (; i < len; i++) {
			if (!isAsciiDigit(chk.charAt(i))) {
				return false;
			}
		}
		return true;
	}

	private static boolean isAsciiDigit(char c) {
		return Character.isDigit(c) && c <= 0xff;
	}
}
