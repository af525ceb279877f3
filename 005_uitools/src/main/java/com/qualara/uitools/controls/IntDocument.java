package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Toolkit;
import java.text.DecimalFormatSymbols;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Filter negative values and invalid characters.
 */
@SuppressWarnings("serial")
public class IntDocument extends PlainDocument {
	
	/**
	 * A limit of 10 covers every digit of Integer.MAX_VALUE (2147483647), but 10-digit values
	 * above the int range still pass here. IntTextField.checkRange rejects those later.
	 */
	private static final int INT_MAX_DIGITS =  10; //to maintain the maximum digits for integers
		
	protected boolean mIsPositiveNumber;
	protected DecimalFormatSymbols mSymbol;

	public IntDocument() {
		this(false);
	}

	public IntDocument(boolean isPositiveNumber) {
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
		char cList[] = str.toCharArray();
		boolean validData = true;
		for (int i = 0; i < cList.length; i++) {
			if(Character.isDigit(cList[i]) && 
					Integer.valueOf(Integer.toHexString(cList[i]),16) > 0xff){
				validData = false;
                break;
			}
			if (!Character.isDigit(cList[i])
					&& cList[i] != mSymbol.getMinusSign()) {
				validData = false;
				break;
			}
		}
		
		if(validData){
			String checkString= null;
			// max digit length validation on the text as it would be after the insert
			if(offset >= 0 && (getLength() - offset) >= 0){
				String firstStr = getText(0,offset);
				String lastStr = getText(offset,getLength() - offset);
				checkString = firstStr + str +lastStr;
				
				//find actual digits in the buffer:
				int indexOfminusSign = checkString.indexOf(mSymbol.getMinusSign());
				//In case this field will allow entering negative numbers, let's pretend negative 
				//sign is positive sign(+)
				String tempString = checkString;
				// When negatives are allowed, the minus sign does not count toward the digit
				// limit. For example, "-2147483648" is 11 characters but counts as 10 digits.
				if (!mIsPositiveNumber && indexOfminusSign > -1){
					tempString = tempString.substring(indexOfminusSign+1);
				}
				if(isInvalidMinus(checkString) || ((tempString.length()) >  INT_MAX_DIGITS)){		
					validData = false;
				}
			}	
		}
		if(validData){
			super.insertString(offset, str, a);
		} else {
			// The whole insert is rejected. For example, pasting "12a" inserts nothing, not "12".
			Toolkit.getDefaultToolkit().beep();
		}
	}
	/**
     * Checks whether the text contains a minus sign where none is allowed.
     * @param chk the text to check
     * @return boolean
     */
    private boolean isInvalidMinus(String chk){
        //If negative not allowed and minus is anywhere, it is not valid. e.g. -123 -21 
        if (mIsPositiveNumber){
            return chk.indexOf(mSymbol.getMinusSign()) > -1;
        }
        // for the case where negative number is allowed, if there's minus sign not at the beginning, then it's not allowed: e.g. -123-2 -2-
        return (chk.length()>1) && (chk.indexOf(mSymbol.getMinusSign(),1) > -1);
    }
}
