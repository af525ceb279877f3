/*
 * Two application kinds, each tied to a fixed integer code from getIntValue.
 */
package com.qualara.uitools.ui_builder.definition;

public enum AppType {
	STATS(1), MODELER(2);

	private final int intValue;
	
	private AppType(int intVal) {
    	intValue = intVal;
	}

	public int getIntValue() {
		return intValue;
	}
}
