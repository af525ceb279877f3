/*
 * Names three script kinds, each with a fixed integer code 1 to 3; getScriptType matches a string
 * against the names ignoring case and returns null for anything else.
 */
package com.qualara.uitools.ui_builder.definition;

public enum ScriptType {
	SYNTAX(1), PYTHON(2), R(3);

	private final int intValue;

	ScriptType(int value) {
		intValue = value;
	}
	
	public int getIntValue() {
		return intValue;
	}
	
	public static ScriptType getScriptType(String value) {
		if (value.equalsIgnoreCase(SYNTAX.name()))
			return SYNTAX;
		else if (value.equalsIgnoreCase(PYTHON.name()))
			return PYTHON;
		else if (value.equalsIgnoreCase(R.name()))
			return R;
		else
			return null;
	}
}
