package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.ITableStats;

/**
 * The display format of a statistic.
 * The ordinal is written to files as a 16-bit value (see StatPack.serializeOut),
 * so the order of the constants is part of the file format: append new ones at the end.
 */
public enum StatFormat
{
	/** the format of the variable */
	eSF_Auto,
	/** nnnn.n */
	eSF_nnnn,
	/** N=nnnn.n */
	eSF_N_nnnn,
	/** n,nnn.n */
	eSF_nnnn_comma,
	/** $nnnn.n */
	eSF_nnnn_dollar,
	/** n.nnn,n */
	eSF_nnnn_dot,
	/** (nnnn.n) for negative values */
	eSF_nnnn_neg_paren,
	/** (nnnn.n) */
	eSF_nnnn_paren,
	/** nnnn.n% */
	eSF_nnnn_pct,
	/** (nnnn.n%) */
	eSF_nnnn_pct_paren,
	/** custom currency formats */
	eSF_CCA,
	eSF_CCB,
	eSF_CCC,
	eSF_CCD,
	eSF_CCE;

	/**
	 * Returns the format whose ordinal is the given value, the inverse of (short) ordinal().
	 * @param s the stored ordinal
	 * @return the format, or eSF_nnnn if no format has that ordinal
	 */
	public static StatFormat fromShort(short s)
	{
		StatFormat[] formats = values();
		// Out-of-range stored values read as eSF_nnnn, not eSF_Auto, and never throw.
		if (s < 0 || s >= formats.length)
			return eSF_nnnn;
		return formats[s];
	}

	/**
	 * Tells whether a statistic is a lower or upper confidence limit
	 * @param statValue - the stat value (see ITableStats)
	 * @return true for the STAT_LOWER_CL_* and STAT_UPPER_CL_* statistics
	 */
	public static boolean isLCLOrUCLStat(int statValue)
	{
		// A new confidence-limit constant in ITableStats must be added here, or it reads as false.
		// The cases must be distinct compile-time constants, or this does not compile.
		switch (statValue)
		{
		case ITableStats.STAT_LOWER_CL_COUNT:
		case ITableStats.STAT_UPPER_CL_COUNT:
		case ITableStats.STAT_LOWER_CL_UNWEIGHTED_COUNT:
		case ITableStats.STAT_UPPER_CL_UNWEIGHTED_COUNT:
		case ITableStats.STAT_LOWER_CL_TOTALN:
		case ITableStats.STAT_UPPER_CL_TOTALN:
		case ITableStats.STAT_LOWER_CL_VALIDN:
		case ITableStats.STAT_UPPER_CL_VALIDN:
		case ITableStats.STAT_LOWER_CL_ROW_N:
		case ITableStats.STAT_UPPER_CL_ROW_N:
		case ITableStats.STAT_LOWER_CL_ROW_VALIDN:
		case ITableStats.STAT_UPPER_CL_ROW_VALIDN:
		case ITableStats.STAT_LOWER_CL_ROW_TOTALN:
		case ITableStats.STAT_UPPER_CL_ROW_TOTALN:
		case ITableStats.STAT_LOWER_CL_COLUMN_N:
		case ITableStats.STAT_UPPER_CL_COLUMN_N:
		case ITableStats.STAT_LOWER_CL_COLUMN_VALIDN:
		case ITableStats.STAT_UPPER_CL_COLUMN_VALIDN:
		case ITableStats.STAT_LOWER_CL_COLUMN_TOTALN:
		case ITableStats.STAT_UPPER_CL_COLUMN_TOTALN:
		case ITableStats.STAT_LOWER_CL_LAYER_N:
		case ITableStats.STAT_UPPER_CL_LAYER_N:
		case ITableStats.STAT_LOWER_CL_LAYER_VALIDN:
		case ITableStats.STAT_UPPER_CL_LAYER_VALIDN:
		case ITableStats.STAT_LOWER_CL_LAYER_TOTALN:
		case ITableStats.STAT_UPPER_CL_LAYER_TOTALN:
		case ITableStats.STAT_LOWER_CL_LAYER_COLUMN_N:
		case ITableStats.STAT_UPPER_CL_LAYER_COLUMN_N:
		case ITableStats.STAT_LOWER_CL_LAYER_COLUMN_VALIDN:
		case ITableStats.STAT_UPPER_CL_LAYER_COLUMN_VALIDN:
		case ITableStats.STAT_LOWER_CL_LAYER_COLUMN_TOTALN:
		case ITableStats.STAT_UPPER_CL_LAYER_COLUMN_TOTALN:
		case ITableStats.STAT_LOWER_CL_LAYER_ROW_N:
		case ITableStats.STAT_UPPER_CL_LAYER_ROW_N:
		case ITableStats.STAT_LOWER_CL_LAYER_ROW_VALIDN:
		case ITableStats.STAT_UPPER_CL_LAYER_ROW_VALIDN:
		case ITableStats.STAT_LOWER_CL_LAYER_ROW_TOTALN:
		case ITableStats.STAT_UPPER_CL_LAYER_ROW_TOTALN:
		case ITableStats.STAT_LOWER_CL_SUBTABLE_N:
		case ITableStats.STAT_UPPER_CL_SUBTABLE_N:
		case ITableStats.STAT_LOWER_CL_SUBTABLE_VALIDN:
		case ITableStats.STAT_UPPER_CL_SUBTABLE_VALIDN:
		case ITableStats.STAT_LOWER_CL_SUBTABLE_TOTALN:
		case ITableStats.STAT_UPPER_CL_SUBTABLE_TOTALN:
		case ITableStats.STAT_LOWER_CL_TABLE_N:
		case ITableStats.STAT_UPPER_CL_TABLE_N:
		case ITableStats.STAT_LOWER_CL_TABLE_VALIDN:
		case ITableStats.STAT_UPPER_CL_TABLE_VALIDN:
		case ITableStats.STAT_LOWER_CL_TABLE_TOTALN:
		case ITableStats.STAT_UPPER_CL_TABLE_TOTALN:
		case ITableStats.STAT_LOWER_CL_TABLE_SUM:
		case ITableStats.STAT_UPPER_CL_TABLE_SUM:
		case ITableStats.STAT_LOWER_CL_ROW_SUM:
		case ITableStats.STAT_UPPER_CL_ROW_SUM:
		case ITableStats.STAT_LOWER_CL_LAYER_COLUMN_SUM:
		case ITableStats.STAT_UPPER_CL_LAYER_COLUMN_SUM:
		case ITableStats.STAT_LOWER_CL_LAYER_ROW_SUM:
		case ITableStats.STAT_UPPER_CL_LAYER_ROW_SUM:
		case ITableStats.STAT_LOWER_CL_SUBTABLE_SUM:
		case ITableStats.STAT_UPPER_CL_SUBTABLE_SUM:
		case ITableStats.STAT_LOWER_CL_MEAN:
		case ITableStats.STAT_UPPER_CL_MEAN:
		case ITableStats.STAT_LOWER_CL_MEDIAN:
		case ITableStats.STAT_UPPER_CL_MEDIAN:
		case ITableStats.STAT_LOWER_CL_SUM:
		case ITableStats.STAT_UPPER_CL_SUM:
		case ITableStats.STAT_LOWER_CL_LAYER_SUM:
		case ITableStats.STAT_UPPER_CL_LAYER_SUM:
		case ITableStats.STAT_LOWER_CL_COLUMN_SUM:
		case ITableStats.STAT_UPPER_CL_COLUMN_SUM:
		case ITableStats.STAT_LOWER_CL_PTILE05:
		case ITableStats.STAT_UPPER_CL_PTILE05:
		case ITableStats.STAT_LOWER_CL_PTILE25:
		case ITableStats.STAT_UPPER_CL_PTILE25:
		case ITableStats.STAT_LOWER_CL_PTILE75:
		case ITableStats.STAT_UPPER_CL_PTILE75:
		case ITableStats.STAT_LOWER_CL_PTILE95:
		case ITableStats.STAT_UPPER_CL_PTILE95:
		case ITableStats.STAT_LOWER_CL_PTILE99:
		case ITableStats.STAT_UPPER_CL_PTILE99:
			return true;
		default:
			return false;
		}
	}
}
