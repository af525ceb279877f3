/*
 * Holds keyword strings used in statistics syntax, grouped by the comments into descriptive
 * statistics, distributions, variable types, method values and types, and keys added for the
 * frequency, means and other dialogs. Each is a String constant, implicitly public, static and
 * final, with no methods or state, so callers read them directly.
 */
package com.qualara.uitools.util;

public interface ISyntaxKeys {

	// STATISTICS Keywords available in Descriptive Dialog 
	String SUM_KEY ="SUM";
	String MEAN_KEY ="MEAN";
	String SD_KEY ="SD";
	String VARIANCE_KEY ="VARIANCE";
	String CFVAR_KEY ="CFVAR";
	String MIN_KEY ="MIN";
	String MAX_KEY ="MAX";
	String CDF_KEY ="CDF";
	String IDF_KEY ="IDF";
	String PDF_KEY ="PDF";
	String RV_KEY ="RV";
	String NCDF_KEY ="NCDF";
	String NPDF_KEY ="NPDF";
	String SIG_KEY ="SIG";
	//Distribution Keywords
	String BETA_KEY ="BETA";
	String BVNOR_KEY ="BVNOR";
	String CAUCHY_KEY ="CAUCHY";
	String CHISQ_KEY ="CHISQ";
	String EXP_KEY ="EXP";
	String F_KEY ="F";
	String GAMMA_KEY ="GAMMA";
	String HALFNRM_KEY ="HALFNRM";
	String LAPLACE_KEY ="LAPLACE";
	String LOGISTIC_KEY ="LOGISTIC";
	String PARETO_KEY ="PARETO";
	String SMOD_KEY ="SMOD";
	String SRANGE_KEY ="SRANGE";
	String T_KEY ="T";
	String UNIFORM_KEY ="UNIFORM";
	String WEIBULL_KEY ="WEIBULL";
	/**
	 * The constant is named ERNOULLI_KEY but holds "BERNOULLI", so a search for the constant by
	 * the keyword's name won't find it.
	 */
	String ERNOULLI_KEY ="BERNOULLI";
	String BINOM_KEY ="BINOM";
	String GEOM_KEY ="GEOM";
	String HYPER_KEY ="HYPER";
	String NEGBIN_KEY ="NEGBIN";
	String POISSON_KEY ="POISSON";
	/**
	 * Unlike the rest, these three are not all upper case: "Lowest", "Highest" and "thru".
	 * String.equals is case-sensitive, so comparing them to "LOWEST" or "THRU" gives false, while
	 * equalsIgnoreCase gives true.
	 */
	String LOWEST_KEY = "Lowest"; 
	String HIGHEST_KEY = "Highest";
	String THRU_KEY = "thru";
	String MISSING_KEY = "MISSING";
	String SYSMIS_KEY = "SYSMIS";

	//Variable types
	String SPORD_KEY = "SPORD";
	String SPNOM_KEY = "SPNOM";	
	String ORDI_KEY = "ORDI";
	String NOMI_KEY = "NOMI";
	String NUME_KEY = "NUME";
	//Added for methods available in other dialogs
	//Method Values and Method Types should be added here

	//Method Values
	String DEGREE_KEY = "DEGREE";
	String INKNOT_KEY = "INKNOT";
	String MEDIAN_KEY ="MEDIAN";
	/**
	 * The twelve method values combine the suffixes GT, LT, IN and OUT with the prefixes P, F and
	 * C, in that order: PGT through POUT, then FGT through FOUT, then CGT through COUT.
	 */
	String PGT_KEY ="PGT";
	String PLT_KEY ="PLT";
	String PIN_KEY ="PIN";
	String POUT_KEY ="POUT";
	String FGT_KEY ="FGT";
	String FLT_KEY ="FLT";
	String FIN_KEY ="FIN";
	String FOUT_KEY ="FOUT";
	String CGT_KEY ="CGT";
	String CLT_KEY ="CLT";
	String CIN_KEY ="CIN";
	String COUT_KEY ="COUT";

	//Method Types
	String N_KEY = "N";
	String NU_KEY = "NU";
	String NMISS_KEY = "NMISS";
	String FIRST_KEY = "FIRST"; 
	String STD_KEY = "STD";
	String CUS_KEY = "CUS";
	String MODE_KEY = "MODE";
	String PTILE_KEY = "PTILE";
	String NLT_KEY = "NLT";
	String NGT_KEY = "NGT";
	String NIN_KEY = "NIN";
	String MED_KEY = "MED";
	String VAR_KEY = "VAR";
	String COUNT_KEY = "COUNT";
	String STDDEV_KEY = "STDDEV";
	String SPCT_KEY = "SPCT"; 
	String NPCT_KEY = "NPCT";
	String GMEDIAN_KEY = "GMEDIAN";
	String SEMEAN_KEY = "SEMEAN";
	String RANGE_KEY = "RANGE";
	String LAST_KEY = "LAST";
	String KURT_KEY = "KURT";
	String SEKURT_KEY = "SEKURT";
	String SKEW_KEY = "SKEW";
	String SESKEW_KEY = "SESKEW";
	String HARMONIC_KEY = "HARMONIC";
	String GEOMETRIC_KEY = "GEOMETRIC";
	String KURTOSIS_KEY = "KURTOSIS";
	String MAXIMUM_KEY = "MAXIMUM";
	String MINIMUM_KEY = "MINIMUM";
	/**
	 * These follow the same N and P prefix pattern as NLT, NGT, NIN and PGT, PLT, PIN, with EQ, GE
	 * and LE suffixes.
	 */
	String NEQ_KEY = "NEQ"; 
	String NGE_KEY = "NGE";
	String NLE_KEY = "NLE";
	String PEQ_KEY = "PEQ";
	String PGE_KEY = "PGE";
	String PLE_KEY = "PLE";
	String SUMAV_KEY = "SUMAV";
	String SUMSQ_KEY = "SUMSQ";
	//Additional Keys Start
	String ALL_KEY = "ALL";
	String NONE_KEY = "NONE";
	String SMEAN_KEY = "SMEAN";
	String LINT_KEY = "LINT";
	String TREND_KEY = "TREND";
	String G_KEY = "G";
	String CUFREQ_KEY = "CUFREQ";
	String PCT_KEY = "PCT";
	String CUPCT_KEY = "CUPCT";
	String DIFF_KEY = "DIFF";
	String SDIFF_KEY = "SDIFF";
	String MA_KEY = "MA";
	String PMA_KEY = "PMA";
	//Additional Keys End

	// Additional Keys Added in Frequency dialog
	String VALUES_KEY = "VALUES";
	String LABEL_KEY = "LABEL";
	String OCCURRENCE_KEY = "OCCURRENCE";
	String COUNTS_KEY = "COUNTS";
	String OUTFILE_KEY = "OUTFILE";
	//Added new Keys for frequency dialog:  
	String EQUAL_KEY = "EQUAL";
	/**
	 * "YES" and "NO" are upper case here, while the export option constants use "Yes" and "No", so
	 * the two sets never compare equal with String.equals.
	 */
	String YES_KEY = "YES";
	String NO_KEY = "NO";
	String INCLUDE_KEY = "INCLUDE";
	String EXCLUDE_KEY = "EXCLUDE";
	String SAVE_KEY = "SAVE";
	String SCALE_KEY = "SCALE";

	//Additional Keys for the Means Dialog
	String METHOD_KEY = "METHOD";
	String CILEVEL_KEY = "CILEVEL";
	String SUMMARY_KEY = "SUMMARY";

	//Additional Keys Added for other Dialogs
	String LSD_KEY = "LSD";
	String SIDAK_KEY = "SIDAK";
	String BONFERRONI_KEY = "BONFERRONI";
	String COVB_KEY = "COVB";
	String HCCOVB_KEY = "HCCOVB";
	String CORB_KEY = "CORB";
	String PRINT_KEY = "PRINT";
	String STATISTICS_KEY = "STATISTICS";
	String NUMISS_KEY = "NUMISS";
	String GMED_KEY = "GMED";
	String GPTILE_KEY = "GPTILE";
}
