package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Formatter;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

/**
 * This provides a text field which only accepts floating point numbers with a
 * predefined range.
 */
public class FloatTextField extends SPSSTextField
			implements FocusListener {
	/**
	 * The lowest value that can be accepted.
	 */
	public static final double LOWEST_VALUE = -Double.MAX_VALUE;
	
	/**
	 * The maximum number of fraction digits.
	 */
	private static final int MAX_PRECISION	= 15;
	
	/**
	 * The lower limit of the range.
	 */
	private double	mRangeMin	= LOWEST_VALUE;
	
	/**
	 * The upper limit of the range.
	 */
	private double	mRangeMax	= Double.MAX_VALUE;
	
	/**
	 * This is the default number of columns for this text field
	 */
	private int 	mColumns 	= 4;

	/**
	 * This is the format for this number
	 */
	private NumberFormat mFormat;
	
	/**
	 * Stores the old value in case the new value is out of range.
	 */
	private String	mOldValue	= "";
	
	/**
	 * Should the value on the minimum range be inclusive or not.
	 */
	private boolean mIncludeMinRange;
	
	/**
	 * Should the value on the maximum range be inclusive or not.
	 */
	private boolean mIncludeMaxRange;

	/**
	 * To indicate checkRange if error dialog should be thrown or not.
	 */
	private boolean mThrowErrorDuringCheckRange = true;

	// ---------------------------------------------------------------
	// PUBLIC METHODS
	// ---------------------------------------------------------------

	/**
	 * Constructs a FloatTextField object without range checking.
	 */
	public FloatTextField() {
		// Delegates with nonNegative false, so the field accepts the whole finite double range,
		// from -Double.MAX_VALUE to Double.MAX_VALUE.
		this (false);
	}
	
	/**
	 * Constructs a FloatTextField object without range checking.
	 * @param nonNegative False will accept any number.
	 */
	public FloatTextField(boolean nonNegative) {
		// Precision -1 means the caller sets no limit, and the format keeps up to MAX_PRECISION
		// fraction digits.
		this (LOWEST_VALUE, Double.MAX_VALUE, -1, nonNegative);
	}
	
	/**
	 * Constructs an FloatTextField object without range checking.
	 * @param precision	The precision the double value will be formatted to.
	 */
	public FloatTextField(int precision) {
		// limitPrecision is false along this chain, so the format still allows MAX_PRECISION
		// fraction digits whatever precision is passed; setMaxPrecision can change that later.
		this (LOWEST_VALUE, Double.MAX_VALUE, precision, false);
	}
	
	/**
	 * Constructs an FloatTextField object with range checking.
	 * @param rangeMin	The lower limit of the value.
	 * @param rangeMax	The upper limit of the value.
	 * @param precision	The precision the double value will be formatted to.
	 */
	public FloatTextField(double rangeMin, double rangeMax, int precision) {
		this (rangeMin, rangeMax, precision, false);
	}

	/**
	 * Constructs an FloatTextField object with range checking.
	 * @param rangeMin	The lower limit of the value.
	 * @param rangeMax	The upper limit of the value.
	 * @param precision	The precision the double value will be formatted to.
	 * @param nonNegative False will accept any number.
	 */
	public FloatTextField(double rangeMin, double rangeMax, int precision, boolean nonNegative) {
		this (rangeMin, rangeMax, precision, nonNegative, false);
	}

	/**
	 * Constructs an FloatTextField object with range checking.
	 * @param rangeMin	The lower limit of the value.
	 * @param rangeMax	The upper limit of the value.
	 * @param precision	The precision the double value will be formatted to.
	 * @param nonNegative False will accept any number.
	 * @param limitPrecision	True will limit the size of the precision of the floating
	 * 							decimal.
	 */
	public FloatTextField(double rangeMin, double rangeMax, int precision,
					boolean nonNegative, boolean limitPrecision) {
		super();
		unregisterCtxEnbTFKeyListener();
		unregisterCtxEnbTFPasteAction();
		// A nonNegative field raises a negative lower limit to 0, e.g. rangeMin -5 becomes 0; a
		// lower limit of 0 or more is kept as given.
		if(nonNegative && rangeMin < 0) mRangeMin = 0;
		else mRangeMin = rangeMin;
		mRangeMax = rangeMax;
		setDocument(new FloatDocument(nonNegative));
		setColumns(mColumns);
        // Symbols and format both use the application locale, so the minus sign and separators
        // written back by checkRange match what formatText and getText expect.
        mSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		mFormat = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
		// Grouping is off so a value such as 1234567.5 is written without separators, which
		// Double.parseDouble could not read back.
		mFormat.setGroupingUsed(false);
		// Precision is applied only when limitPrecision is true and precision is 0 or more;
		// otherwise up to 15 fraction digits are kept.
		if (precision > -1 && limitPrecision) mFormat.setMaximumFractionDigits(precision);
		else mFormat.setMaximumFractionDigits(MAX_PRECISION);
		// Both bounds start inclusive; setIncludeMinRange and setIncludeMaxRange change this.
		mIncludeMaxRange = true;
		mIncludeMinRange = true;

		this.addFocusListener(this);
		this.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Enter runs the range check, except while the popup is visible.
					if (!isPopupisVisible()) checkRange();
				}
			}
		);
	}
	
	/**
	 * Enable/Disable this TextField; the field is opaque only while it is enabled.
	 * @see com.qualara.uitools.controls.SPSSTextField#setEnabled(boolean)
	 * @param enabled Enable the text field or not.
	 */
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setOpaque(enabled);
	}
	
	/**
	 * Gets the number format for this text field.
	 * @return NumberFortmat for this field
	 */
	public NumberFormat getNumberFormat() {
		return mFormat;
	}
	
	// -------------------------------------------------------------
	// IMPLEMENTATION OF FOCUS LISTENER
	// -------------------------------------------------------------
	
	/**
	 * Save the old value when the focus shifts to the text field.
	 * @param e Focus event.
	 */
	public void focusGained(FocusEvent e) {
		String value = this.getText();
		if (value.startsWith("±"))
			value = value.substring(1);
		// Records the value as mOldValue only if it passes the same bound tests as the matching
		// branch of checkRange. mOldValue therefore holds the last in-range value, which
		// checkRange restores after a failed check.
		if (hasValue(value)) {
			double number = Double.parseDouble(value); 
			if(!mIncludeMaxRange && !mIncludeMinRange) { 
				if(!(  (mAllowMax && number >= mRangeMax) 
            		|| (!mAllowMax && number >= mRangeMax)
            		|| (mAllowMin && number <= mRangeMin)
            		|| (!mAllowMin && number <= mRangeMin)
            	)) { 
					mOldValue = value; 
				} 
			} 
			else if(mIncludeMaxRange && !mIncludeMinRange) { 
				if(!(  (mAllowMax && number > mRangeMax) 
            		|| (!mAllowMax && number >= mRangeMax)
            		|| (mAllowMin && number <= mRangeMin)
            		|| (!mAllowMin && number <= mRangeMin)
                  )) { 
					mOldValue = value;  
				} 
			} 
			else if(!mIncludeMaxRange && mIncludeMinRange) {   
				if(!(  (mAllowMax && number >= mRangeMax) 
            		|| (!mAllowMax && number >= mRangeMax)
            		|| (mAllowMin && number < mRangeMin)
            		|| (!mAllowMin && number <= mRangeMin)
                  )) { 
					mOldValue = value; 
				} 
			} 
			else { 
				if(!(  (mAllowMax && number > mRangeMax) 
            		|| (!mAllowMax && number >= mRangeMax)
            		|| (mAllowMin && number < mRangeMin)
            		|| (!mAllowMin && number <= mRangeMin)
                  )) { 
					mOldValue = value; 
				} 
			} 
		} 
	}

	/**
	 * Check the range when the focus shifts away from the text field.
	 * @param e Focus event.
	 */
	public void focusLost(FocusEvent e) {
		// No check while the popup is visible, or when focus leaves to no component, for example
		// to another window.
		if (isPopupisVisible()) return;
		if(e.getOppositeComponent() == null) return;
		JButton toFix = null;
		// Buttons are recognised by their localized label text, so a button whose label differs
		// from these resource strings is treated like any other component.
		if(e.getOppositeComponent() instanceof JButton){
		    String buttonText = ((JButton)e.getOppositeComponent()).getText();
		    if(buttonText.equals(UIToolResUtil.getString("IDS_CANCEL")) || buttonText.equals(UIToolResUtil.getString("IDS_RESET")))
		     	  return; //no error dialog thows if user clicks 'Cancel' button or tries to 'Reset'
		    else if(buttonText.equals(UIToolResUtil.getString("IDS_OK")) ||
		            buttonText.equals(UIToolResUtil.getString("IDS_PASTE")) ||
		            buttonText.equals(UIToolResUtil.getString("IDS_CONTINUE")) ){
		            toFix = (JButton)e.getOppositeComponent();
		    }
		}
		// clear the selection before checking the range
		select(0, 0);
		if( ! checkRange() ){
		    // Disabling the button that took focus keeps the click that moved focus from firing
		    // its action while the value is invalid. The re-enable is queued behind the events
		    // already pending.
		    if(toFix != null){
			    // disable the button now and enable it again later on the event queue
			    toFix.setEnabled(false);						
			    final JButton toFix1 = toFix;
			    SwingUtilities.invokeLater(new Runnable(){
				    public void run(){				
				        toFix1.setEnabled(true);
				    }
			    });
		    }
		}
	}

	/**
	 * Set the max value for this field.
	 * @param maxVal the max value
	 */
	public void setMaxVal(double maxVal){
		// Changing a bound does not recheck the current text; the new bound applies from the next
		// checkRange.
		mRangeMax = maxVal;
	}

	/**
	 * Set the min value for this field.
	 * @param minVal the min value
	 */
	public void setMinVal(double minVal){
		mRangeMin = minVal;
	}

	/**
	 * Checks if the number is within the valid range.
	 * @return true iff number is in valid range.
	 */
	public boolean checkRange() {
		// With doCapture false an empty field passes; only checkRange(true) rejects it.
		return checkRange(false);
	}
	
	/**
	 * Checks if the number is within the valid range.
	 * @param doCapture true to treat an empty value as an error.
	 * @return true iff number is in valid range.
	 */
	public boolean checkRange(boolean doCapture) {
		// 0:   the string is in the number range
		// 1:   the string is out of the number range
		int valid = 0;
		String value = this.getText();
		if (value.startsWith("±"))
			value = value.substring(1);
		if (hasValue(value)) {
			try {
				// Bound tests depend on the inclusive flags. With both bounds inclusive and a
				// range of 0..10, 10 passes and 10.5 fails; with the maximum exclusive, 10 fails
				// too.
				double number = Double.parseDouble(value);
				if(    !mIncludeMinRange 
                	&& !mIncludeMaxRange
				  ) {  //EXCLUDE_MIN_EXCLUDE_MAX
					if(  (mAllowMax && number >= mRangeMax) 
                      || (!mAllowMax && number >= mRangeMax)
                      || (mAllowMin && number <= mRangeMin)
                      || (!mAllowMin && number <= mRangeMin)
					  ) {
						// On failure the last accepted value replaces the typed one, so the field
						// reverts to it.
						valid = 1;
						if (mOldValue != null & mOldValue.trim().length() > 0) { 
							number = Double.parseDouble(mOldValue); 
						}
					}
				} 
				else if(   !mIncludeMinRange 
						&&  mIncludeMaxRange
					   ) {  //EXCLUDE_MIN_INCLUDE_MAX
					if(   (mAllowMax && number > mRangeMax) 
                       || (!mAllowMax && number >= mRangeMax)
					   || (mAllowMin && number <= mRangeMin)
					   || (!mAllowMin && number <= mRangeMin)
                    ) {
						valid = 1;
						if (mOldValue != null & mOldValue.trim().length() > 0) { 
							number = Double.parseDouble(mOldValue); 
						}
					}
				} 
				else if(    mIncludeMinRange 
						&& !mIncludeMaxRange
					   ) {  //INCLUDE_MIN_EXCLUDE_MAX
					if(  (mAllowMax && number >= mRangeMax)
                      || (!mAllowMax && number >= mRangeMax)
                      || (mAllowMin && number < mRangeMin)
                      || (!mAllowMin && number <= mRangeMin)
                    ) {
						valid = 1;
						if (mOldValue != null & mOldValue.trim().length() > 0) { 
							number = Double.parseDouble(mOldValue); 
						}
					}
				} 
				else {  //(mIncludeMinRange && mIncludeMaxRange)   case - INCLUDE_MIN_INCLUDE_MAX
					if(  (mAllowMax && number > mRangeMax)
                      || (!mAllowMax && number >= mRangeMax)
                      || (mAllowMin && number < mRangeMin)
                      || (!mAllowMin && number <= mRangeMin)
                    ) {
						valid = 1;
						if (mOldValue != null & mOldValue.trim().length() > 0) { 
							number = Double.parseDouble(mOldValue); 
						}
					}
				}

				// Without a remembered value the field is cleared instead. The text is written
				// through super.setText, which skips this class's reformatting, and '-' is mapped
				// to the locale minus sign.
				if (valid == 1) {
					String newString = "";
					if (mOldValue != null & mOldValue.trim().length() > 0) {
						newString = mFormat.format(number);
					}
					super.setText(newString.replace('-', mSymbol.getMinusSign()));
				}
			}
			catch (NumberFormatException ne) {
				// Unparsable text reverts to Double's own string of the old value, e.g. "2.5", not
				// to the mFormat form.
				valid = 1;
				String newString = "";
				if (mOldValue != null & mOldValue.trim().length() > 0) {
					newString = String.valueOf(Double.parseDouble(mOldValue));
				}
				super.setText(newString.replace('-', mSymbol.getMinusSign()));
			}
			if (valid == 1) {	// If the number is not in the correct range
				showErrorMessage();
			}
		}
		else {
			// A single character that is not a number (such as a lone minus sign) is invalid
			if (value.length() == 1) {
				valid = 1;
				String newString = "";
				if (mOldValue != null & mOldValue.trim().length() > 0) {
					newString = String.valueOf(Double.parseDouble(mOldValue));
				}
				super.setText(newString.replace('-', mSymbol.getMinusSign()));
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						showWarningDialog(FloatTextField.this,
							UIToolResUtil.getString("ERR_WARNING_INVALID_NUMBER"),
							UIToolResUtil.getString("IDS_WARNING_TITLE"));
						setSelectionStart(0);
						setSelectionEnd(getText().length());
						requestFocus();
					}
				});
			}
			else if (doCapture && value.length() == 0) { // an empty value is an error when capturing
				valid = 1;
				showErrorMessage();
			}
			else mOldValue = "";			
		}
		return valid == 0;
	}
	
	/**
	 * Does nothing when mThrowErrorDuringCheckRange is false. The dialog is queued so it runs
	 * after the current focus or action event is handled.
	 */
	public void showErrorMessage() {
		if (mThrowErrorDuringCheckRange) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String min, max;
					boolean isMinNaN = false; 
					boolean isMaxNaN = false;
					// A NaN bound selects a message template that names only the other bound.
					if (Double.isNaN(mRangeMin)) {
						min = String.valueOf(Double.MIN_VALUE);
						isMinNaN = true; 
					}
					else if (Math.abs(mRangeMin) > 1000000) min = String.valueOf(mRangeMin); 
					else min = mFormat.format(mRangeMin);
					if (Double.isNaN(mRangeMax)) {
						max = String.valueOf(Double.MAX_VALUE); 
						isMaxNaN = true; 
					}
					else if (Math.abs(mRangeMax) > 1000000) max = String.valueOf(mRangeMax); 
					else max = mFormat.format(mRangeMax);
					String message = null;
					if (mIncludeMinRange && mIncludeMaxRange) {
						if (!isMinNaN && isMaxNaN) {
							message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX"), min);
						} 
						else if (isMinNaN && !isMaxNaN) {
							message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN"), max);
						} 
						else {
							message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), min, max);
						}
					} 
					else if (!mIncludeMaxRange) {
						if (isMaxNaN) {
							if(mIncludeMinRange) message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MIN_NOT_MAX"), min);
							else  message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_GREATER_THAN"), min);
						} else {
							if(mIncludeMinRange) message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MIN"), min, max);
							else   message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_NONE"), min, max);
						}
					} 
					else if (mIncludeMaxRange) {
						if (isMinNaN) {
							message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MAX_NOT_MIN"), max);
						} else {
							message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MAX"), min, max);
						}
					} 
					else {
						message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_NONE"), min, max);
					}
					showWarningDialog(FloatTextField.this,
						message,
						UIToolResUtil.getString("IDS_WARNING_TITLE"));
					// All text is selected so the user can retype at once. requestFocus is queued
					// again so it runs after the events posted while the dialog was shown.
					setSelectionStart(0);
					setSelectionEnd(getText().length());
					
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							requestFocus();
						}
					});
				}
			});
		}
	}

	/**
	 * Gets the the string without the locale information.
	 * @return String without locale information.
	 */
	public String getText() {
		// Callers get the text after fraction rounding and without locale information, the form
		// checkRange and setMaxPrecision hand to Double.parseDouble.
		return UIToolResUtil.removeLocale(formatText(super.getText()));
	}

	/**
	 * Sets the the string without the locale information and format it.
	 * @param text the text to set
	 */
	public void setText(String text) {
		// Null and blank text go straight to the field. "~" is ignored and leaves the current
		// text. A NumberFormatException from formatting leaves the text unchanged.
		if (text != null) {
			text = text.trim();
			if (text.length() > 0) {
				try {
					if (!text.equals("~")) super.setText(formatText(UIToolResUtil.addLocale(text)));
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			} else {
				super.setText(text);
			}
		} else {
			super.setText(text);
		}
	}

	/**
	 * Change the decimal format after the field was created
	 * @param precision the max digits after the decimal point
	 */
	public void setMaxPrecision(int precision) {
		// A negative precision allows up to 100 fraction digits here, not MAX_PRECISION as in the
		// constructor.
		if (precision > -1) mFormat.setMaximumFractionDigits(precision);
		else mFormat.setMaximumFractionDigits(100);
		String value = this.getText();
		if (value != null && value.length() > 0) {
			// The current text is reformatted to the new precision, and "value" is fired with a
			// null old value, so listeners are notified of any non-null result. Text that does not
			// parse is left as it is.
			try {
				double number = Double.parseDouble(value);
				value = mFormat.format(number);
				super.setText(value);
				firePropertyChange("value", null, UIToolResUtil.removeLocale(value));
			} catch (NumberFormatException e) {
			}
		}
	}

	/**
	 * Should the value on the minimum range be inclusive or not.
	 * @return true if the value on the minimum range will be inclusive, otherwise false.
	 */
	public boolean getIncludeMinRange() {
		return mIncludeMinRange;
	}

	/**
	 * Should the value on the minimum range be inclusive or not.
	 * @param b - true if the value on the minimum range will be inclusive, otherwise false.
	 */
	public void setIncludeMinRange(boolean b) {
		mIncludeMinRange = b;
	}

	/**
	 * Should the value on the maximum range be inclusive or not.
	 * @return true if the value on the maximum range will be inclusive, otherwise false.
	 */
	public boolean getIncludeMaxRange() {
		return mIncludeMaxRange;
	}

	/**
	 * Should the value on the maximum range be inclusive or not.
	 * @param b true if the value on the maximum range will be inclusive, otherwise false.
	 */
	public void setIncludeMaxRange(boolean b) {
		mIncludeMaxRange = b;
	}

	/**
	 * Formats the given text
	 * @param text To be formatted
	 * @return Formatted number
	 */
	private String formatText(String text) {
        // Only text containing the locale decimal separator with digits after it is changed;
        // anything else is returned as given.
        char decimalSeparator = (new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale())).getDecimalSeparator();
        // only the part after the decimal separator needs adjusting
		if(text.indexOf(decimalSeparator) != -1){
		
		    String rightDecSep = text.substring(text.indexOf(decimalSeparator)+1, text.length());
		    String leftDecSep = text.substring(0, text.indexOf(decimalSeparator));
			if(!rightDecSep.equals("")){
				
				String postDecimalPoint = text.substring(text.indexOf(decimalSeparator)+1);
				// More than 16 fraction digits are rounded to 15 through BigDecimal. For example
				// "1.12345678901234567" has 17 fraction digits and becomes "1.123456789012346".
				if (postDecimalPoint.length() > MAX_PRECISION+1) {
					BigDecimal bigNum = new BigDecimal("0." + postDecimalPoint);
					// The minimum is raised to 15 so trailing zeros are kept and the fraction
					// stays 15 digits long. It is set back to 0 because mFormat is shared with
					// checkRange and showErrorMessage.
					mFormat.setMinimumFractionDigits(MAX_PRECISION);
					postDecimalPoint = mFormat.format(bigNum);
					mFormat.setMinimumFractionDigits(0);
					// A leading digit above '0' means rounding carried into the integer part.
					// "0.99999999999999999" formats as "1.000000000000000", and the integer part 0
					// becomes 1. A negative integer part moves away from zero, so -3 becomes -4.
					// Leading zeros are padded back, so "007" becomes "008".
					if(postDecimalPoint.charAt(0) > '0'){
						int leftLen = leftDecSep.length();
						if(!leftDecSep.equals(""))	{
							leftDecSep = String.valueOf(new BigDecimal(leftDecSep).longValue()+(leftDecSep.startsWith("-") ? -1 : 1));
							int incr = leftLen - leftDecSep.length();
							for(int i=0;i<incr;i++)	leftDecSep = "0"+leftDecSep;
						}
						else leftDecSep="1";
					} 
					// Drops the leading digit and separator, such as "0." or "1.", to keep only
					// the 15 fraction digits.
					postDecimalPoint = postDecimalPoint.substring(2);
				}
				text = leftDecSep+decimalSeparator+postDecimalPoint;
			
				// Format the number, using current locale  
				Locale cur = UIToolResUtil.getSPSSLocale();
				Formatter f = new Formatter(cur);
				text = f.format(cur, text).toString();
			}
		}
		return text;
	}

	/**
	 * To indicate checkRange if error dialog should be thrown or not.
	 * @param throwErrorDuringCheckRange
	 */
	public void setThrowErrorDuringCheckRange(boolean throwErrorDuringCheckRange) {
		mThrowErrorDuringCheckRange = throwErrorDuringCheckRange;
	}

}
