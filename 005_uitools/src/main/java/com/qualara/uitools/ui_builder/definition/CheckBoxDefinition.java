package com.qualara.uitools.ui_builder.definition;

/**
 * Check box definition. The specification files hold one syntax per check box
 * (the control syntax); the syntax for the checked and the unchecked state are
 * both taken from it, split at {@link #SYNTAX_SEPARATOR}: the text before it is
 * the checked syntax, the text after it the unchecked syntax. Without the
 * separator the whole text is the checked syntax and the unchecked syntax is empty.
 */
public class CheckBoxDefinition extends ControlDefinition
{
	/** Separates checked from unchecked syntax in the control syntax (a broken bar, not used by command syntax). */
	public static final char SYNTAX_SEPARATOR = '\u00A6';

	private boolean mDefaultState;

	public CheckBoxDefinition()
	{
		super();

		// Set defaults
		mDefaultState = false;
	}

	public boolean getDefaultState()
	{
		return mDefaultState;
	}

	public void setDefaultState(boolean state)
	{
		mDefaultState = state;
	}

	public String getCheckedSyntax()
	{
		// Null syntax counts as empty. With "X=1¦X=0" the checked syntax is "X=1".
		String syntax = mControlSyntax == null ? "" : mControlSyntax;
		int sep = syntax.indexOf(SYNTAX_SEPARATOR);
		return sep < 0 ? syntax : syntax.substring(0, sep);
	}

	public String getUncheckedSyntax()
	{
		String syntax = mControlSyntax == null ? "" : mControlSyntax;
		int sep = syntax.indexOf(SYNTAX_SEPARATOR);
		// Only the first separator splits. With "A¦B¦C" the unchecked syntax is "B¦C".
		return sep < 0 ? "" : syntax.substring(sep + 1);
	}
}
