/*
 * Twelve palette kinds, numbered 1 to 12 in declaration order, with getPaletteType turning a name
 * into its constant.
 */
package com.qualara.uitools.ui_builder.definition;

public enum PaletteType {
	SOURCES(1), RECORDOPS(2), FIELDOPS(3), GRAPHS(4), MODELING(5), MODELINGAUTO(6),
	MODELINGCLA(7), MODELINGAS(8), MODELINGSE(9), OUTPUT(10), EXPORT(11),
	SPSSSTATS(12);

	/**
	 * Fixed code returned by getIntValue, separate from ordinal(): SOURCES has code 1 but ordinal
	 * 0.
	 */
	private final int intValue;
	
	private PaletteType(int intVal) {
    	intValue = intVal;
	}

	public int getIntValue() {
		return intValue;
	}
	
	/**
	 * Tests each name in turn, ignoring case, so "modelingauto" returns MODELINGAUTO. An unknown
	 * name returns null, and a null name throws NullPointerException because equalsIgnoreCase is
	 * called on it.
	 */
	public static PaletteType getPaletteType(String typeName) {
		if (typeName.equalsIgnoreCase(SOURCES.name())) return SOURCES;
		if (typeName.equalsIgnoreCase(RECORDOPS.name())) return RECORDOPS;
		if (typeName.equalsIgnoreCase(FIELDOPS.name())) return FIELDOPS;
		if (typeName.equalsIgnoreCase(GRAPHS.name())) return GRAPHS;
		if (typeName.equalsIgnoreCase(MODELING.name())) return MODELING;
		if (typeName.equalsIgnoreCase(MODELINGAUTO.name())) return MODELINGAUTO;
		if (typeName.equalsIgnoreCase(MODELINGCLA.name())) return MODELINGCLA;
		if (typeName.equalsIgnoreCase(MODELINGAS.name())) return MODELINGAS;
		if (typeName.equalsIgnoreCase(MODELINGSE.name())) return MODELINGSE;
		if (typeName.equalsIgnoreCase(OUTPUT.name())) return OUTPUT;
		if (typeName.equalsIgnoreCase(EXPORT.name())) return EXPORT;
		if (typeName.equalsIgnoreCase(SPSSSTATS.name())) return SPSSSTATS;
		return null;
	}
}
