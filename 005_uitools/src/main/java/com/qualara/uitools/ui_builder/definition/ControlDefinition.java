/*
 * Base for control definitions, holding the syntax text a control contributes and how quotes in
 * its value are handled.
 */
package com.qualara.uitools.ui_builder.definition;

public class ControlDefinition extends PanelElementDefinition {
	public enum QuoteHandlingType {
		Syntax,
		Python,
		R,
		None
	}
	
	protected String  mControlSyntax;
	protected QuoteHandlingType mQuoteHandleType;
	
	/**
	 * Defaults the syntax to DialogDefinition.getSelfValue() and quote handling to Syntax; the
	 * other constructor sets the same syntax but takes the quote type from its caller.
	 */
	public ControlDefinition() {
		mControlSyntax = DialogDefinition.getSelfValue();
		mQuoteHandleType = QuoteHandlingType.Syntax;
	}
	
	public ControlDefinition(QuoteHandlingType handleType) {
		mControlSyntax = DialogDefinition.getSelfValue();
		mQuoteHandleType = handleType;
	}
	
	public String getControlSyntax() {
		return mControlSyntax;
	}
	
	public void setControlSyntax(String controlSyntax) {
		mControlSyntax = controlSyntax;
	}
	
	public QuoteHandlingType getQuoteHandleType() {
		return mQuoteHandleType;
	}
	
	public void setQuoteHandleType(QuoteHandlingType queHandlingType) {
		mQuoteHandleType = queHandlingType;
	}
}
