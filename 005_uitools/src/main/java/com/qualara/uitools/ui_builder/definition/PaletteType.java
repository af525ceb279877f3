package com.qualara.uitools.ui_builder.definition;

public enum PaletteType {
	/**
	 * intValue starts at 1, so it always equals ordinal() + 1. Keep the two apart when storing or
	 * comparing.
	 */
	SOURCES(1), // Source
	RECORDOPS(2), // Record Ops
	FIELDOPS(3), // Field Ops
	GRAPHS(4), // Graphs
	MODELING(5), // Modeling base
	MODELINGAUTO(6), // Automated
	MODELINGCLA(7), // Classify
	MODELINGAS(8), // Association
	MODELINGSE(9), // Segmentation
	OUTPUT(10), // Output
	EXPORT(11), // Export
	SPSSSTATS(12),
	MODELINGANS(13);
	
	private final int intValue;
	PaletteType(int i) {
	   intValue = i;
	}

	public int getIntValue() {
		return intValue;
	}


	/**
	 * @param p - A string naming the palette type, compared ignoring case.
	 * @return A member of this enum, or null if none matches.
	 */

	public static PaletteType getPaletteType(String p) 
	{
		// p must not be null. Each test compares the whole name ignoring case, so the order of the
		// tests does not matter: "Output" returns OUTPUT and unknown names return null.
		if(p.equalsIgnoreCase(SOURCES.name())){
			return SOURCES;
		}else if(p.equalsIgnoreCase(RECORDOPS.name())){
			return RECORDOPS;
		}else if(p.equalsIgnoreCase(FIELDOPS.name())){
			return FIELDOPS;
		}else if(p.equalsIgnoreCase(GRAPHS.name())){
			return GRAPHS;
		}else if(p.equalsIgnoreCase(MODELING.name())){
			return MODELING;
		}else if(p.equalsIgnoreCase(MODELINGAUTO.name())){
			return MODELINGAUTO;
		}else if(p.equalsIgnoreCase(MODELINGANS.name())){
			return MODELINGANS;
		}else if(p.equalsIgnoreCase(MODELINGCLA.name())){
			return MODELINGCLA;
		}else if(p.equalsIgnoreCase(MODELINGAS.name())){
			return MODELINGAS;
		}else if(p.equalsIgnoreCase(MODELINGSE.name())){
			return MODELINGSE;
		}else if(p.equalsIgnoreCase(OUTPUT.name())){
			return OUTPUT;

		}else if(p.equalsIgnoreCase(EXPORT.name())){
			return EXPORT;
		}else if(p.equalsIgnoreCase(SPSSSTATS.name())){
		    return SPSSSTATS;
		}
		else
			return null;
	}
}
