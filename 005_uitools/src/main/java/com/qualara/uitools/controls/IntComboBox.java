package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DecimalFormatSymbols;
import java.text.MessageFormat;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Combo box that supports integer TextField with range checking.
 */
public class IntComboBox extends JComboBox {
	/**
	 * The lower limit of the rage
	 */
	private int fRangeMin = Integer.MIN_VALUE;

	/**
	 * The upper limit of the rage
	 */
	private int fRangeMax = Integer.MAX_VALUE;
	
	DecimalFormatSymbols			fSymbol;
	
	private JTextField	fTextField;
	
	private boolean mIsActionEvtPerformed = false;
	
	private String mActionEvtText;
	
	public IntComboBox() {
		super();
		fSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		// No range is given, so the full int range applies and negative input is allowed.
		validation(false);
	}
	
	public IntComboBox(Object[] items) {
		this(items, false);
	}

	public IntComboBox(Object[] items, boolean nonNegative) {
		this(items, Integer.MIN_VALUE, Integer.MAX_VALUE, nonNegative);
	}

	public IntComboBox(Object[] items, int min, int max) {
		this(items, min, max, false);
	}
	
	/**
	 * Constructs a new IntComboBox object.
	 * @param min	The lower limit of the rage
	 * @param max	The upper limit of the rage
	 */
	public IntComboBox(Object[] items, int min, int max, boolean nonNegative) {
		super(items);

		// A nonNegative box raises a negative lower limit to 0.
		if (nonNegative && min < 0)
			fRangeMin = 0;
		else
			fRangeMin = min;

		fRangeMax = max;
		fSymbol = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
		validation(nonNegative);
	}

	private void validation(boolean nonNegative) {
		// The editor component is cast to JTextField; the document and listeners are fixed to the
		// editor present at construction.
		fTextField = (JTextField) this.getEditor().getEditorComponent();

		fTextField.setDocument(new IntDocument(nonNegative));
		
		fTextField.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The text that passed on Enter is recorded after the current events. A focus
					// loss with the same text then skips a second check, so Enter on "42" followed
					// by Tab raises no repeat dialog. The flag is cleared on every focus loss.
					final String checkedText = fTextField.getText();
					if (checkRange()){
						SwingUtilities.invokeLater(
							new Runnable() {
								public void run() {
									mActionEvtText = checkedText;
									mIsActionEvtPerformed = true;
								}
							}
						);
					}
				}
			}
		);

		// skip the check on focus loss if the action listener already handled it
		fTextField.addFocusListener(
			new FocusAdapter() {
				public void focusLost(FocusEvent e){
					if(!mIsActionEvtPerformed || !fTextField.getText().equals(mActionEvtText))
						checkRange();
					mIsActionEvtPerformed = false;
				}
			});
	}
	
	private boolean checkRange() {
		boolean valid = true;
		String value = fTextField.getText();
		if (hasValue(value)) {
			try {
				// The locale minus sign is mapped to '-' so Integer can parse it. Text outside the
				// int range, such as "3000000000", throws NumberFormatException and counts as
				// invalid.
				Integer temp = new Integer(removeLocaleInfo(value));
				if (temp > fRangeMax || temp < fRangeMin)
					valid = false;
			}
			catch (NumberFormatException ne) {
				valid = false;
			}

			if (valid == false) {
				SwingUtilities.invokeLater(
					new Runnable() {
						public void run() {
							// Bounds are shown with the locale minus sign, matching what the user
							// types.
							String message = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
								int2String(fRangeMin),
								int2String(fRangeMax));
							SPSSTextField.showWarningDialog(IntComboBox.this, message,
								UIToolResUtil.getString("IDS_WARNING_TITLE"));
							fTextField.setSelectionStart(0);
							fTextField.setSelectionEnd(fTextField.getText().length());
							fTextField.requestFocus();
							}
						}
					);
			}
		}
		
		// Empty text or a lone minus sign passes.
		return valid;
	}
	
	public String getText() {
		return removeLocaleInfo(fTextField.getText());	
	}
	
	private String removeLocaleInfo(String value) {

		String str = null;

		if (value != null) {
			str = value.replace(fSymbol.getMinusSign(), '-').trim();
		}
		
		return str;
	}
	
	public String getSelectedString() {
		
		String text = null;
		
		Object value = super.getSelectedItem();
		
		// Items that are not Strings give null.
		if (value instanceof String) {
			text = removeLocaleInfo((String)value);
		}
		
		return text;
	}
	
	public void setSelectedString(String value) {
		if (value != null) {
			// The reverse of getSelectedString: '-' becomes the locale minus sign before
			// selection.
			super.setSelectedItem(value.replace('-', fSymbol.getMinusSign()).trim());
		}
	}
	
	private String int2String(int value) {
		return Integer.toString(value).replace('-', fSymbol.getMinusSign());
	}
	
	/**
	 * Returns true if the value is not null, not empty and not just a minus sign.
	 * @param value Char sequence to check if it has a value or not.
	 * @return true if the value is not null, not empty and not just a minus sign.
	 */
	protected boolean hasValue(String value) {
		if (value != null && value.length() != 0) {
			String	trimedValue = value.trim();
			char minusChar = fSymbol.getMinusSign();
			// A lone minus sign counts as no value, so typing "-" before the digits raises no
			// error.
			if (trimedValue.charAt(0) == minusChar && trimedValue.length() == 1) return false;
			else return true;
		} else return false;
	}
	
}
