package com.qualara.uitools.ui_builder.definition;

public enum NodeType {
	/**
	 * intValue equals the declaration order, 0 to 4, so it matches ordinal().
	 */
	IMPORT(0),
	MODEL(1),
	PROCESS(2),
	OUTPUT(3),
	EXPORT(4);
	
	private final int intValue;
	NodeType(int i) {
	   intValue = i;
	}

	public int getIntValue() {
		return intValue;
	}


	/**
	 * @param p - A string naming the node type, compared ignoring case.
	 * @return A member of this enum, or null if none matches.
	 */

	public static NodeType getNodeType(String p) 
	{
		// p must not be null. The match is on the whole constant name ignoring case, so "model"
		// returns MODEL.
		if(p.equalsIgnoreCase(IMPORT.name())){
			return IMPORT;
		}else if(p.equalsIgnoreCase(MODEL.name())){
			return MODEL;
		}else if(p.equalsIgnoreCase(PROCESS.name())){
			return PROCESS;
		}else if(p.equalsIgnoreCase(OUTPUT.name())){
			return OUTPUT;

		}else if(p.equalsIgnoreCase(EXPORT.name())){
			return EXPORT;
		}
		else
			return null;
	}
}
