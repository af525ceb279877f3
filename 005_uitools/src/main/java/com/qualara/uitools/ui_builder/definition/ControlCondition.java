/*
 * Holds one condition on a named control: an operator name and a value to compare against. It also
 * carries a child control name that starts empty and is the only field that can change after
 * construction.
 */
package com.qualara.uitools.ui_builder.definition;

public class ControlCondition {
	private String mControlName;
	private String mValue;
	private String mOpName;
	private String mChildControlName;
	
	public ControlCondition(String controlName, String opName, String value) {
		mControlName = controlName;
		mOpName = opName;
		mValue = value;
		mChildControlName = "";
	}
	
	public String getControlName() {
		return mControlName;
	}
	
	public String getControlValue() {
		return mValue;
	}
	
	public String getOperatorName() {
		return mOpName;
	}
	
	public String getChildControlName() {
		return mChildControlName;	
	}
	
	public void setChildControlName(String aNameString) {
		mChildControlName = aNameString;
	}
}
