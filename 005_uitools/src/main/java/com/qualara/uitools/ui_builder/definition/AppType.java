/*
 * Pairs each application kind with a fixed integer code, from 1 to 3.
 */
package com.qualara.uitools.ui_builder.definition;

public enum AppType {
	STATS(1),MODELER(2),MODELERSUB(3);
	private final int intValue;   
	private AppType(int n) {
		intValue = n;
	}
	
	public int getIntValue() {
		return intValue;
	}
}
