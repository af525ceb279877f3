package com.qualara.uitools.canvas;

/**
 * The measurement level of a canvas variable.
 * The ordinal is written to files as a 16-bit value (see CanvasVariable.serializeOut),
 * so the order of the constants is part of the file format: append new ones at the end.
 */
public enum Measurement {
	unknown,
	nominal,
	ordinal,
	scale,
	mrCategorical,
	mrDichotomous;

	/**
	 * Returns the level whose ordinal is the given value, the inverse of (short) ordinal().
	 * @param s the stored ordinal
	 * @return the level, or unknown if no level has that ordinal
	 */
	public static Measurement fromShort(short s) {
		Measurement[] levels = values();
		// Negative or too large stored values map to unknown instead of throwing, so an
		// unrecognized level still loads.
		if (s < 0 || s >= levels.length) {
			return unknown;
		}
		return levels[s];
	}
}
