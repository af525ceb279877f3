/*
 * Three node kinds with codes 1 to 3; getNodeType maps a name to its constant ignoring case, or
 * returns null when nothing matches.
 */
package com.qualara.uitools.ui_builder.definition;

public enum NodeType {
	MODEL(1), PROCESS(2), OUTPUT(3);

	private final int intValue;
	
	private NodeType(int intVal) {
    	intValue = intVal;
	}

	public int getIntValue() {
		return intValue;
	}
	
	public static NodeType getNodeType(String typeName) {
		if (typeName.equalsIgnoreCase(MODEL.name())) return MODEL;
		if (typeName.equalsIgnoreCase(PROCESS.name())) return PROCESS;
		if (typeName.equalsIgnoreCase(OUTPUT.name())) return OUTPUT;
		return null;
	}
}
