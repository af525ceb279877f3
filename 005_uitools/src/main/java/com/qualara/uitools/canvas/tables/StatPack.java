/*
 * Holds one table statistic: its integer code, a name looked up from the resource strings, a
 * display label, a number format, a decimal count, a variable name and an order index.
 * Constructors turn the code into the name through the key "IDS_" plus the code, and start the
 * label as that same name. serializeOut and serializeIn must agree on a fixed field order: name,
 * label, code, format ordinal as a short, then decimals. equals and hashCode use only the code,
 * format and decimals, so packs that differ in label, variable name or order index compare equal.
 * getStatSyntaxLabel maps the code to a fixed keyword string through a switch over the STAT_
 * constants inherited from ITableStats.
 */
package com.qualara.uitools.canvas.tables;

import com.qualara.uitools.res.ITableStats;
import com.qualara.uitools.res.UIToolResUtil;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Represents a specific statistic and format to be used in the UI 
 * Maintains meta data about the stat like the label and the format
 */
public class StatPack implements Cloneable,ITableStats
{
	/**
	 * Describes the type of the statistic 
	 *
	 */
	public enum StatType
	{
		eST_CategoricalNumeric,
		eST_CategoricalString,
		eST_Scale,
		eST_MultipleResponse
	}
	
	/**
	 *  The value of this pack used to match the stat pack to others
	 */
	private int mStatValue;
	/**
	 * The long name used by the stat this pack supports
	 */
	private String mStatName;
	/**
	 * The label to be displayed before the data
	 */
	private String mStatLabel;
	/**
	 * The decimal format used for the stat value in this cell
	 */
	private StatFormat mFormat;
	/**
	 * The number of decimal places used to format the stat 
	 */
	private int mDecimals;
	/**
	 * Denotes the variable name that could be associated with this stat
	 * for example in a table with mulitple stats using statistics this stat could represent the mean
	 * for "rate"
	 */
	private String mVariableName;
	
	/**
	 * Retains the order in which this stat was created. Useful for retaining order of selected stats
	 */
	private int mOrderIndex;

	/**
	 * Format defaults to eSF_nnnn, while decimals and order index keep the int default of 0. For
	 * example, value 7 looks up the resource key "IDS_7", and the label starts as that same text.
	 */
	public StatPack(int value){
		mStatValue = value; 
		mFormat = StatFormat.eSF_nnnn;
		// The name comes from the resource lookup, so the resources must already be loadable when
		// a pack is built from a code.
		mStatName = getStatName(value);
		mStatLabel = mStatName;
		mVariableName = ""; //$NON-NLS-1$
	}
	
	/**
	 * Like the single-argument constructor, but the caller supplies the format and decimals; the
	 * label still copies the looked-up name and the order index stays 0.
	 */
	public StatPack(int value ,StatFormat format, int decimals )
	{
		mStatValue = value;
		mFormat = format;
		mDecimals = decimals;
		mStatName = getStatName(value);
		mStatLabel = mStatName ;
		mVariableName = "" ;
	}
	
	/**
	 * The label is taken as given and may differ from the name, while the name is still the
	 * resource lookup for the code.
	 */
	public StatPack(int value ,String label,StatFormat format, int decimals )
	{
		mStatValue = value;
		mFormat = format;
		mDecimals = decimals;
		mStatName = getStatName(value);
		mStatLabel = label ;
		mVariableName = "" ;
	}
	
	/**
	 * Delegates all fields except the order index, which is set afterwards; every other
	 * constructor leaves the order index at 0.
	 */
	public StatPack(int value ,String label,StatFormat format, int decimals, int index ){
		this(value, label, format, decimals);
		mOrderIndex = index;
	}
	
	/**
	 * Does no resource lookup, so name and label stay empty strings until they are set or filled
	 * by serializeIn; code 0 and eSF_nnnn are the defaults.
	 */
	public StatPack()
	{
		mStatValue = 0;
		mFormat = StatFormat.eSF_nnnn;
		mDecimals = 0;
		mStatName = "";
		mStatLabel = "" ;
		mVariableName = "" ;
		
	}
	
	public int getStatValue()
	{
		return mStatValue;
	}
	
	public String getStatName()
	{
		return mStatName;
	}
	
	public String getStatLabel()
	{
		return mStatLabel;
	}
	
	/**
	 * Returns the default label shown for this stat; confidence limit stats get the
	 * confidence level prefix in front of the stat name
	 */
	public String getDefaultDisplayStatLabel()
	{
		// Starts from the looked-up name, not mStatLabel, so a label set by setStatLabel never
		// affects this result.
		String defName = mStatName;
		// Only confidence-limit codes, as judged by StatFormat.isLCLOrUCLStat, get a prefix; every
		// other code returns the plain name.
		if( StatFormat.isLCLOrUCLStat(mStatValue) )
		{
			// Joins the prefix resource string and the name with one space, giving "prefix name".
			defName = String.format("%s %s", UIToolResUtil.getString("IDS_CONFI_LEVEL_PREFIX"),mStatName);
		}
		
		return defName;
	}
	
	/**
	 * The label is not part of equals or hashCode, so changing it never changes how this pack
	 * matches others.
	 */
	public void setStatLabel(String label)
	{
		mStatLabel = label;
	}
	
	public StatFormat getStatFormat()
	{
		return mFormat;
	}
	
	/**
	 * The format takes part in equals and hashCode, so changing it while the pack sits in a hashed
	 * collection leaves it under its old hash and lookups will miss it.
	 */
	public void setStatFormat(StatFormat format )
	{
		mFormat = format;
	}
	
	public int getDecimals()
	{
		return mDecimals ;
	}
	
	/**
	 * Decimals also feed equals and hashCode, so the same hashed-collection rule applies as for
	 * the format.
	 */
	public void setDecimals(int decimals )
	{
		mDecimals = decimals; 
	}
	
	public String getVariableName()
	{
		return mVariableName;
	}
	
	/**
	 * The variable name is not written by serializeOut and is not compared by equals.
	 */
	public void setVariableName(String name )
	{
		mVariableName = name ;
	}
	
	/**
	 * Returns the resource name, not the display label, so any list that renders packs through
	 * toString shows the name.
	 */
	public String toString(){
		return mStatName;
	}
	
	public int getOrderIndex(){
		return mOrderIndex;
	}
	
	/**
	 * The order index is neither serialized nor compared, so callers must restore it themselves
	 * after reading a pack back.
	 */
	public void setOrderIndex(int index){
		mOrderIndex = index;
	}
	
	/**
	 * Writes exactly five fields in the order that serializeIn reads them; reordering either side
	 * corrupts every stored pack. writeUTF rejects a null string and a null format fails at
	 * ordinal(), and neither failure is an IOException, so both escape this method.
	 */
	public boolean serializeOut(DataOutputStream dos){
		try{
			dos.writeUTF(mStatName);
			dos.writeUTF(mStatLabel);
			dos.writeInt(mStatValue);
			// The format is stored as its ordinal in a short, so reordering the StatFormat
			// constants changes what previously written data means when it is read back.
			dos.writeShort(mFormat.ordinal());
			dos.writeInt(mDecimals);
			// Returns true only when all five writes succeed; on an IOException the stack trace is
			// printed and false is returned, possibly after part of the record was written.
			return true;
		}catch(IOException e){
			e.printStackTrace();
		}
		
		return false;
		
	}
	/**
	 * Reads the fields in the same order that serializeOut writes them and overwrites this pack in
	 * place.
	 */
	public boolean serializeIn(DataInputStream dis,int version) throws IOException{
		try{
			// A failure partway through leaves the fields read so far already replaced, so a false
			// result can leave a pack holding a mix of old and new values.
			mStatName = dis.readUTF();
			mStatLabel = dis.readUTF();
			mStatValue = dis.readInt();
			// The stored short ordinal is turned back into a format by StatFormat.fromShort.
			mFormat = StatFormat.fromShort(dis.readShort());
			mDecimals = dis.readInt();
			return true;
		}catch(IOException e){
			e.printStackTrace();
			// End of stream is rethrown so callers can tell running out of data apart from other
			// read errors, which only print and return false.
			if(e instanceof EOFException){
				throw e;
			}
		}
		
		return false;
		
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public StatPack clone() throws CloneNotSupportedException {
		// Object.clone makes a field-by-field copy; the strings are immutable and the format is an
		// enum constant, so the copy shares no changeable state with the original.
		StatPack result = null;
		try {
			// The class implements Cloneable, so super.clone cannot throw here and result is never
			// left null.
			result = (StatPack) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// Two packs match when code, format constant and decimals are equal; the format is
		// compared by reference, which is correct for enum constants.
		if(obj instanceof StatPack)
			return ((StatPack)obj).getStatValue() == getStatValue() && ((StatPack)obj).getStatFormat() == getStatFormat() && ((StatPack)obj).getDecimals() == getDecimals();
		// For null or any non-StatPack object this falls back to Object identity, which is false.
		return super.equals(obj);
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines exactly the fields that equals compares, keeping equal packs on equal hashes; a
		// null format contributes 0. For example, code 3, format hash h and decimals 2 give
		// 31*(31*3+h)+2.
		int result = 31 * mStatValue + (mFormat == null ? 0 : mFormat.hashCode());
		// The enum hashCode is the identity hash from Object, so these values can differ from one
		// run to the next and must not be stored.
		return 31 * result + mDecimals;
	}
	
	/**
	 * Returns the name associated with a stat, looked up in the resources
	 * with the prefix "IDS_"
	 * @param value - the stat value
	 * @return the resource string for the stat
	 */
	private String getStatName(int value)
	{
		// Builds the key by appending the code in decimal, so code 12 becomes "IDS_12"; the shown
		// code never adds the confidence prefix here.
		return UIToolResUtil.getString("IDS_" + value); //$NON-NLS-1$
	}
	
	public String getStatSyntaxLabel()
		{ 
		 // Stays empty for any code the switch does not list, which is the result whenever
		 // assertions are disabled.
		 String statLabel = "" ;
		 
		 // maps the stat value to its syntax keyword
		 switch(mStatValue)
		    {
		    // Java rejects duplicate case labels, so each STAT_ constant maps to exactly one
		    // keyword. Plain count keywords come first.
		    case  STAT_COUNT:
		    	statLabel = "COUNT" ;
		    	break;
		    case  STAT_ADJUSTED_COUNT:
		    	statLabel = "ECOUNT" ;
		        break;
		    case STAT_ADJUSTED_TOTALN:
		    	statLabel = "ETOTALN" ;
		        break;
		    case  STAT_ADJUSTED_VALIDN:
		    	statLabel = "EVALIDN" ;
		        break;
		    case  STAT_UNWEIGHTED_COUNT:
		    	statLabel = "UCOUNT" ; 
		        break;
		    // Count percentages use the form base percent keyword, a dot, then COUNT.
		    case  STAT_ROW_PERCENTS:
		    	statLabel ="ROWPCT.COUNT" ; 
		        break;
		    case  STAT_COL_PERCENTS:
		    	statLabel = "COLPCT.COUNT" ;
		        break;
		    case  STAT_TABLE_PERCENTS:
		    	statLabel = "TABLEPCT.COUNT" ;
		        break;
		    case  STAT_SUBTABLE_PERCENTS:
		    	statLabel = "SUBTABLEPCT.COUNT" ;
		        break;
		    case  STAT_LAYER_PERCENTS:
		    	statLabel = "LAYERPCT.COUNT" ;
		        break;
		    case  STAT_LAYER_ROW_PERCENTS:
		    	statLabel = "LAYERROWPCT.COUNT" ;
		        break;
		    case STAT_LAYER_COL_PERCENTS:
		    	statLabel = "LAYERCOLPCT.COUNT" ;
		        break;  
		    // The same percentage bases follow with VALIDN as the denominator.
		    case  STAT_ROW_VALIDN_PCT:
		    	statLabel = "ROWPCT.VALIDN" ;
		        break;
		    case  STAT_COL_VALIDN_PCT:
		    	statLabel = "COLPCT.VALIDN" ;
		        break;
		    case  STAT_TABLE_VALIDN_PCT:
		    	statLabel = "TABLEPCT.VALIDN" ;
		        break;
		    case  STAT_SUBTBL_VALIDN_PCT:
		    	statLabel = "SUBTABLEPCT.VALIDN" ;
		        break;
		    case  STAT_LAYER_VALIDN_PCT:
		    	statLabel = "LAYERPCT.VALIDN" ;
		        break;
		    case  STAT_LAYER_ROW_VALIDN_PCT:
		    	statLabel = "LAYERROWPCT.VALIDN" ;
		        break;
		    case  STAT_LAYER_COL_VALIDN_PCT:
		    	statLabel = "LAYERCOLPCT.VALIDN" ;
		        break;
		    // Then the same bases with TOTALN as the denominator.
		    case  STAT_ROW_TOTALN_PCT:
		    	statLabel = "ROWPCT.TOTALN" ;
		        break;
		    case  STAT_COL_TOTALN_PCT:
		    	statLabel = "COLPCT.TOTALN" ;
		        break;
		    case  STAT_TABLE_TOTALN_PCT:
		    	statLabel = "TABLEPCT.TOTALN" ;
		        break;
		    case  STAT_SUBTBL_TOTALN_PCT:
		    	statLabel = "SUBTABLEPCT.TOTALN" ;
		        break;
		    case  STAT_LAYER_TOTALN_PCT:
		    	statLabel = "LAYERPCT.TOTALN" ;
		        break;
		    case  STAT_LAYER_ROW_TOTALN_PCT:
		    	statLabel = "LAYERROWPCT.TOTALN" ;
		        break;
		    case STAT_LAYER_COL_TOTALN_PCT:
		    	statLabel = "LAYERCOLPCT.TOTALN" ;
		        break; 
		    // Response statistics follow; each TBLROW and TBLCOL constant in this group produces a
		    // LAYERROWPCT or LAYERCOLPCT keyword, not a TABLE one.
		    case  STAT_RESPONSES:
		    	statLabel = "RESPONSES" ;
		        break;
		    case  STAT_ROWPCT_RESPS:
		    	statLabel = "ROWPCT.RESPONSES" ;
		        break;
		    case  STAT_COLPCT_RESPS:
		    	statLabel = "COLPCT.RESPONSES" ;
		        break;
		    case  STAT_TBLPCT_RESPS:
		    	statLabel = "TABLEPCT.RESPONSES" ;
		        break;
		    case  STAT_SUBTBLPCT_RESPS:
		    	statLabel = "SUBTABLEPCT.RESPONSES" ;
		        break;
		    case  STAT_LAYERPCT_RESPS:
		    	statLabel = "LAYERPCT.RESPONSES" ;
		        break;
		    case  STAT_TBLROWPCT_RESPS:
		    	statLabel = "LAYERROWPCT.RESPONSES" ;
		        break;
		    case STAT_TBLCOLPCT_RESPS:
		    	statLabel = "LAYERCOLPCT.RESPONSES" ;
		        break;
		    // RESPONSES.COUNT and, below, COUNT.RESPONSES are separate keywords whose order of
		    // parts differs; each constant selects one of the two orders.
		    case  STAT_ROWPCT_RESPS_COUNT:
		    	statLabel = "ROWPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_COLPCT_RESPS_COUNT:
		    	statLabel = "COLPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_TBLPCT_RESPS_COUNT:
		    	statLabel = "TABLEPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_SUBTBLPCT_RESPS_COUNT:
		    	statLabel = "SUBTABLEPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_LAYERPCT_RESPS_COUNT:
		    	statLabel = "LAYERPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_TBLROWPCT_RESPS_COUNT:
		    	statLabel = "LAYERROWPCT.RESPONSES.COUNT" ;
		        break;
		    case STAT_TBLCOLPCT_RESPS_COUNT:
		    	statLabel = "LAYERCOLPCT.RESPONSES.COUNT" ;
		        break;
		    case  STAT_ROWPCT_COUNT_RESPS:
		    	statLabel = "ROWPCT.COUNT.RESPONSES" ;
		        break;
		    case  STAT_COLPCT_COUNT_RESPS:
		    	statLabel = "COLPCT.COUNT.RESPONSES" ;
		        break;
		    case  STAT_TBLPCT_COUNT_RESPS:
		    	statLabel = "TABLEPCT.COUNT.RESPONSES" ;
		        break;
		    case  STAT_SUBTBLPCT_COUNT_RESPS:
		    	statLabel = "SUBTABLEPCT.COUNT.RESPONSES" ;
		        break;
		    case  STAT_LAYERPCT_COUNT_RESPS:
		    	statLabel = "LAYERPCT.COUNT.RESPONSES" ;
		        break;
		    case  STAT_TBLROWPCT_COUNT_RESPS:
		    	statLabel = "LAYERROWPCT.COUNT.RESPONSES" ;
		        break;
		    case STAT_TBLCOLPCT_COUNT_RESPS:
		    	statLabel = "LAYERCOLPCT.COUNT.RESPONSES" ;
		        break; 
		    // Confidence and error statistics come in triples that append LCL, UCL or SE to the
		    // keyword of the statistic they qualify, for example COUNT.LCL.
		    case  STAT_LOWER_CL_COUNT:
		    	statLabel = "COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_COUNT:
		    	statLabel = "COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_COUNT:
		    	statLabel = "COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_ROW_N:
		    	statLabel = "ROWPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_ROW_N:
		    	statLabel = "ROWPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_ROW_N:
		    	statLabel = "ROWPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_COLUMN_N:
		    	statLabel = "COLPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_COLUMN_N:
		    	statLabel = "COLPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_COLUMN_N:
		    	statLabel = "COLPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_LAYER_N:
		    	statLabel = "LAYERPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_LAYER_N:
		    	statLabel = "LAYERPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_LAYER_N:
		    	statLabel = "LAYERPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_LAYER_COLUMN_N:
		    	statLabel = "LAYERCOLPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_LAYER_COLUMN_N:
		    	statLabel = "LAYERCOLPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_LAYER_COLUMN_N:
		    	statLabel = "LAYERCOLPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_LAYER_ROW_N:
		    	statLabel = "LAYERROWPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_LAYER_ROW_N:
		    	statLabel = "LAYERROWPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_LAYER_ROW_N:
		    	statLabel = "LAYERROWPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_SUBTABLE_N:
		    	statLabel = "SUBTABLEPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_SUBTABLE_N:
		    	statLabel = "SUBTABLEPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_SUBTABLE_N:
		    	statLabel = "SUBTABLEPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_SUBTABLE_VALIDN:
		    	statLabel = "SUBTABLEPCT.VALIDN.LCL" ;
		        break;
		    case  STAT_UPPER_CL_SUBTABLE_VALIDN:
		    	statLabel = "SUBTABLEPCT.VALIDN.UCL" ;
		        break;
		    case  STAT_STD_ERROR_SUBTABLE_VALIDN:
		    	statLabel = "SUBTABLEPCT.VALIDN.SE" ;
		        break;
		    case  STAT_LOWER_CL_SUBTABLE_TOTALN:
		    	statLabel = "SUBTABLEPCT.TOTALN.LCL" ;
		        break;
		    case  STAT_UPPER_CL_SUBTABLE_TOTALN:
		    	statLabel = "SUBTABLEPCT.TOTALN.UCL" ;
		        break;
		    case  STAT_STD_ERROR_SUBTABLE_TOTALN:
		    	statLabel = "SUBTABLEPCT.TOTALN.SE" ;
		        break;
		    case  STAT_LOWER_CL_TABLE_N:
		    	statLabel = "TABLEPCT.COUNT.LCL" ;
		        break;
		    case  STAT_UPPER_CL_TABLE_N:
		    	statLabel = "TABLEPCT.COUNT.UCL" ;
		        break;
		    case  STAT_STD_ERROR_TABLE_N:
		    	statLabel = "TABLEPCT.COUNT.SE" ;
		        break;
		    case  STAT_LOWER_CL_TABLE_VALIDN:
		    	statLabel = "TABLEPCT.VALIDN.LCL" ;
		        break;
		    case  STAT_UPPER_CL_TABLE_VALIDN:
		    	statLabel = "TABLEPCT.VALIDN.UCL" ;
		        break;
		    case  STAT_STD_ERROR_TABLE_VALIDN:
		    	statLabel = "TABLEPCT.VALIDN.SE" ;
		        break;
		    case  STAT_LOWER_CL_TABLE_TOTALN:
		    	statLabel = "TABLEPCT.TOTALN.LCL" ;
		        break;
		    case  STAT_UPPER_CL_TABLE_TOTALN:
		    	statLabel = "TABLEPCT.TOTALN.UCL" ;
		        break;
		    case  STAT_STD_ERROR_TABLE_TOTALN:
		    	statLabel = "TABLEPCT.TOTALN.SE" ;
		        break;
		    case  STAT_LOWER_CL_TABLE_SUM:
		    	statLabel = "TABLEPCT.SUM.LCL" ;
		        break;
		    case  STAT_UPPER_CL_TABLE_SUM:
		    	statLabel = "TABLEPCT.SUM.UCL" ;
		        break;
		    case  STAT_STD_ERROR_TABLE_SUM:
		    	statLabel = "TABLEPCT.SUM.SE" ;
		        break;
            // The valid N, total N and unweighted count bases continue the same LCL, UCL and SE
            // pattern.
            case STAT_LOWER_CL_VALIDN:
                statLabel = "VALIDN.LCL";
                break;
            case STAT_UPPER_CL_VALIDN:
                statLabel = "VALIDN.UCL";
                break;
            case STAT_STD_ERROR_VALIDN:
                statLabel = "VALIDN.SE";
                break;
            case STAT_LOWER_CL_TOTALN:
                statLabel = "TOTALN.LCL";
                break;
            case STAT_UPPER_CL_TOTALN:
                statLabel = "TOTALN.UCL";
                break;
            case STAT_STD_ERROR_TOTALN:
                statLabel = "TOTALN.SE";
                break;
            case STAT_LOWER_CL_UNWEIGHTED_COUNT:
                statLabel = "UCOUNT.LCL";
                break;
            case STAT_UPPER_CL_UNWEIGHTED_COUNT:
                statLabel = "UCOUNT.UCL";
                break;
            case STAT_STD_ERROR_UNWEIGHTED_COUNT:
                statLabel = "UCOUNT.SE";
                break;
            case STAT_LOWER_CL_ROW_VALIDN:
                statLabel = "ROWPCT.VALIDN.LCL";
                break;
            case STAT_UPPER_CL_ROW_VALIDN:
                statLabel = "ROWPCT.VALIDN.UCL";
                break;
            case STAT_STD_ERROR_ROW_VALIDN:
                statLabel = "ROWPCT.VALIDN.SE";
                break;
            case STAT_LOWER_CL_ROW_TOTALN:
                statLabel = "ROWPCT.TOTALN.LCL";
                break;
            case STAT_UPPER_CL_ROW_TOTALN:
                statLabel = "ROWPCT.TOTALN.UCL";
                break;
            case STAT_STD_ERROR_ROW_TOTALN:
                statLabel = "ROWPCT.TOTALN.SE";
                break;
            case STAT_LOWER_CL_COLUMN_VALIDN:
                statLabel = "COLPCT.VALIDN.LCL";
                break;
            case STAT_UPPER_CL_COLUMN_VALIDN:
                statLabel = "COLPCT.VALIDN.UCL";
                break;
            case STAT_STD_ERROR_COLUMN_VALIDN:
                statLabel = "COLPCT.VALIDN.SE";
                break;
            case STAT_LOWER_CL_COLUMN_TOTALN:
                statLabel = "COLPCT.TOTALN.LCL";
                break;
            case STAT_UPPER_CL_COLUMN_TOTALN:
                statLabel = "COLPCT.TOTALN.UCL";
                break;
            case STAT_STD_ERROR_COLUMN_TOTALN:
                statLabel = "COLPCT.TOTALN.SE";
                break;
            case STAT_LOWER_CL_LAYER_VALIDN:
                statLabel = "LAYERPCT.VALIDN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_VALIDN:
                statLabel = "LAYERPCT.VALIDN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_VALIDN:
                statLabel = "LAYERPCT.VALIDN.SE";
                break;
            case STAT_LOWER_CL_LAYER_TOTALN:
                statLabel = "LAYERPCT.TOTALN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_TOTALN:
                statLabel = "LAYERPCT.TOTALN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_TOTALN:
                statLabel = "LAYERPCT.TOTALN.SE";
                break;
            case STAT_LOWER_CL_LAYER_ROW_VALIDN:
                statLabel = "LAYERROWPCT.VALIDN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_ROW_VALIDN:
                statLabel = "LAYERROWPCT.VALIDN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_ROW_VALIDN:
                statLabel = "LAYERROWPCT.VALIDN.SE";
                break;
            case STAT_LOWER_CL_LAYER_ROW_TOTALN:
                statLabel = "LAYERROWPCT.TOTALN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_ROW_TOTALN:
                statLabel = "LAYERROWPCT.TOTALN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_ROW_TOTALN:
                statLabel = "LAYERROWPCT.TOTALN.SE";
                break;
            case STAT_LOWER_CL_LAYER_COLUMN_VALIDN:
                statLabel = "LAYERCOLPCT.VALIDN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_COLUMN_VALIDN:
                statLabel = "LAYERCOLPCT.VALIDN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_COLUMN_VALIDN:
                statLabel = "LAYERCOLPCT.VALIDN.SE";
                break;
            case STAT_LOWER_CL_LAYER_COLUMN_TOTALN:
                statLabel = "LAYERCOLPCT.TOTALN.LCL";
                break;
            case STAT_UPPER_CL_LAYER_COLUMN_TOTALN:
                statLabel = "LAYERCOLPCT.TOTALN.UCL";
                break;
            case STAT_STD_ERROR_LAYER_COLUMN_TOTALN:
                statLabel = "LAYERCOLPCT.TOTALN.SE";
                break;
	  		// Summary statistics map to single keywords with no dot.
	  		case  STAT_MAXIMUM:
			    statLabel = "MAXIMUM";
			    break;
			case  STAT_MEAN:
				statLabel = "MEAN";
			    break;
			case  STAT_MEDIAN:		
				statLabel = "MEDIAN";
			    break;
			case  STAT_MINIMUM:
				statLabel = "MINIMUM";
			    break;
			case  STAT_MISSING:
				statLabel = "MISSING";
			    break;
			case  STAT_MODE:	
				statLabel = "MODE";
			    break;
			// Percentile keywords are PTILE followed by a space and a two-digit percentile, for
			// example "PTILE 05".
			case  STAT_PTILE05:	
				statLabel = "PTILE 05";
			    break;
			case  STAT_PTILE25:	
				statLabel = "PTILE 25";
			    break;
			case  STAT_PTILE75:
				statLabel = "PTILE 75";
			    break;
			case  STAT_PTILE95:
				statLabel = "PTILE 95";
			    break;
			case  STAT_PTILE99:	
				statLabel = "PTILE 99";
			    break;
			case  STAT_RANGE:	
				statLabel = "RANGE";
			    break;
			case  STAT_SEMEAN:	
				statLabel = "SEMEAN";
			    break;
			case  STAT_STDDEV:	
				statLabel = "STDDEV";
			    break;
			case  STAT_SUM:	
				statLabel = "SUM";
			    break;
			case  STAT_TOTALN:	
				statLabel = "TOTALN";
			    break;
			case  STAT_VALIDN:	
				statLabel = "VALIDN";
			    break;
			case  STAT_VARIANCE:
				statLabel = "VARIANCE";
			    break;
            // Sum percentages use the base percent keyword, a dot, then SUM.
            case  STAT_ROW_SUM_PCT:
				statLabel = "ROWPCT.SUM";
			    break;
			case  STAT_COL_SUM_PCT:
				statLabel = "COLPCT.SUM";
			    break;
			case  STAT_TABLE_SUM_PCT:
				statLabel = "TABLEPCT.SUM";
			    break;
			case  STAT_SUBTABLE_SUM_PCT:
				statLabel = "SUBTABLEPCT.SUM";
			    break;
			case  STAT_LAYER_SUM_PCT:
				statLabel = "LAYERPCT.SUM";
			    break;
			case  STAT_LAYER_ROW_SUM_PCT:
				statLabel = "LAYERROWPCT.SUM";
			    break;
			case  STAT_LAYER_COL_SUM_PCT:
				statLabel = "LAYERCOLPCT.SUM";
			    break;
			// Confidence limits and standard errors for sums append LCL, UCL or SE after SUM.
			case  STAT_LOWER_CL_ROW_SUM:
				statLabel = "ROWPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_ROW_SUM:
				statLabel = "ROWPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_ROW_SUM:
				statLabel = "ROWPCT.SUM.SE";
			    break;
			case  STAT_LOWER_CL_LAYER_COLUMN_SUM:
				statLabel = "LAYERCOLPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_LAYER_COLUMN_SUM:
				statLabel = "LAYERCOLPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_LAYER_COLUMN_SUM:
				statLabel = "LAYERCOLPCT.SUM.SE";
			    break;
			case  STAT_LOWER_CL_LAYER_ROW_SUM:
				statLabel = "LAYERROWPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_LAYER_ROW_SUM:
				statLabel = "LAYERROWPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_LAYER_ROW_SUM:
				statLabel = "LAYERROWPCT.SUM.SE";
			    break;
			case  STAT_LOWER_CL_SUBTABLE_SUM:
				statLabel = "SUBTABLEPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_SUBTABLE_SUM:
				statLabel = "SUBTABLEPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_SUBTABLE_SUM:
				statLabel = "SUBTABLEPCT.SUM.SE";
			    break;
			// The median has only lower and upper limits here, with no standard-error case.
			case  STAT_LOWER_CL_MEAN:
				statLabel = "MEAN.LCL";
			    break;
			case  STAT_UPPER_CL_MEAN:
				statLabel = "MEAN.UCL";
			    break;
			case  STAT_STD_ERROR_MEAN:
				statLabel = "MEAN.SE";
			    break;
			case  STAT_LOWER_CL_MEDIAN:
				statLabel = "MEDIAN.LCL";
			    break;
			case  STAT_UPPER_CL_MEDIAN:
				statLabel = "MEDIAN.UCL";
			    break;
			case  STAT_LOWER_CL_SUM:
				statLabel = "SUM.LCL";
			    break;
			case  STAT_UPPER_CL_SUM:
				statLabel = "SUM.UCL";
			    break;
			case  STAT_STD_ERROR_SUM:
				statLabel = "SUM.SE";
			    break;
			case  STAT_LOWER_CL_LAYER_SUM:
				statLabel = "LAYERPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_LAYER_SUM:
				statLabel = "LAYERPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_LAYER_SUM:
				statLabel = "LAYERPCT.SUM.SE";
			    break;
			case  STAT_LOWER_CL_COLUMN_SUM:
				statLabel = "COLPCT.SUM.LCL";
			    break;
			case  STAT_UPPER_CL_COLUMN_SUM:
				statLabel = "COLPCT.SUM.UCL";
			    break;
			case  STAT_STD_ERROR_COLUMN_SUM:
				statLabel = "COLPCT.SUM.SE";
			    break;
            // Percentile limits put LCL or UCL before the space and the percentile number, for
            // example "PTILE.LCL 05".
            case  STAT_LOWER_CL_PTILE05:
				statLabel = "PTILE.LCL 05";
			    break;    
            case  STAT_UPPER_CL_PTILE05:
				statLabel = "PTILE.UCL 05";
			    break;
            case  STAT_LOWER_CL_PTILE25:
				statLabel = "PTILE.LCL 25";
			    break;    
            case  STAT_UPPER_CL_PTILE25:
				statLabel = "PTILE.UCL 25";
			    break;
            case  STAT_LOWER_CL_PTILE75:
				statLabel = "PTILE.LCL 75";
			    break;    
            case  STAT_UPPER_CL_PTILE75:
				statLabel = "PTILE.UCL 75";
			    break;
            case  STAT_LOWER_CL_PTILE95:
				statLabel = "PTILE.LCL 95";
			    break;    
            case  STAT_UPPER_CL_PTILE95:
				statLabel = "PTILE.UCL 95";
			    break;
            case  STAT_LOWER_CL_PTILE99:
				statLabel = "PTILE.LCL 99";
			    break;    
            case  STAT_UPPER_CL_PTILE99:
				statLabel = "PTILE.UCL 99";
			    break;
            // An unlisted code raises an AssertionError only when assertions are enabled;
            // otherwise the switch falls through and the empty string is returned.
            default:
            	assert(false);
			}
		// Returns the keyword picked by the switch, or the empty default from above when no case
		// matched.
		return statLabel ;	
		
		}
}
