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

	public StatPack(int value){
		mStatValue = value; 
		mFormat = StatFormat.eSF_nnnn;
		mStatName = getStatName(value);
		mStatLabel = mStatName;
		mVariableName = ""; //$NON-NLS-1$
	}
	
	public StatPack(int value ,StatFormat format, int decimals )
	{
		mStatValue = value;
		mFormat = format;
		mDecimals = decimals;
		mStatName = getStatName(value);
		mStatLabel = mStatName ;
		mVariableName = "" ;
	}
	
	public StatPack(int value ,String label,StatFormat format, int decimals )
	{
		mStatValue = value;
		mFormat = format;
		mDecimals = decimals;
		mStatName = getStatName(value);
		mStatLabel = label ;
		mVariableName = "" ;
	}
	
	public StatPack(int value ,String label,StatFormat format, int decimals, int index ){
		this(value, label, format, decimals);
		mOrderIndex = index;
	}
	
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
		String defName = mStatName;
		if( StatFormat.isLCLOrUCLStat(mStatValue) )
		{
			defName = String.format("%s %s", UIToolResUtil.getString("IDS_CONFI_LEVEL_PREFIX"),mStatName);
		}
		
		return defName;
	}
	
	public void setStatLabel(String label)
	{
		mStatLabel = label;
	}
	
	public StatFormat getStatFormat()
	{
		return mFormat;
	}
	
	public void setStatFormat(StatFormat format )
	{
		mFormat = format;
	}
	
	public int getDecimals()
	{
		return mDecimals ;
	}
	
	public void setDecimals(int decimals )
	{
		mDecimals = decimals; 
	}
	
	public String getVariableName()
	{
		return mVariableName;
	}
	
	public void setVariableName(String name )
	{
		mVariableName = name ;
	}
	
	public String toString(){
		return mStatName;
	}
	
	public int getOrderIndex(){
		return mOrderIndex;
	}
	
	public void setOrderIndex(int index){
		mOrderIndex = index;
	}
	
	public boolean serializeOut(DataOutputStream dos){
		try{
			dos.writeUTF(mStatName);
			dos.writeUTF(mStatLabel);
			dos.writeInt(mStatValue);
			dos.writeShort(mFormat.ordinal());
			dos.writeInt(mDecimals);
			return true;
		}catch(IOException e){
			e.printStackTrace();
		}
		
		return false;
		
	}
	public boolean serializeIn(DataInputStream dis,int version) throws IOException{
		try{
			mStatName = dis.readUTF();
			mStatLabel = dis.readUTF();
			mStatValue = dis.readInt();
			mFormat = StatFormat.fromShort(dis.readShort());
			mDecimals = dis.readInt();
			return true;
		}catch(IOException e){
			e.printStackTrace();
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
		StatPack result = null;
		try {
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
		if(obj instanceof StatPack)
			return ((StatPack)obj).getStatValue() == getStatValue() && ((StatPack)obj).getStatFormat() == getStatFormat() && ((StatPack)obj).getDecimals() == getDecimals();
		return super.equals(obj);
	}
	
	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		int result = 31 * mStatValue + (mFormat == null ? 0 : mFormat.hashCode());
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
		return UIToolResUtil.getString("IDS_" + value); //$NON-NLS-1$
	}
	
	public String getStatSyntaxLabel()
		{ 
		 String statLabel = "" ;
		 
		 // maps the stat value to its syntax keyword
		 switch(mStatValue)
		    {
		    case  0:
		    	statLabel = "COUNT" ;
		    	break;
		    case  200:
		    	statLabel = "ECOUNT" ;
		        break;
		    case 201:
		    	statLabel = "ETOTALN" ;
		        break;
		    case  202:
		    	statLabel = "EVALIDN" ;
		        break;
		    case  1:
		    	statLabel = "UCOUNT" ; 
		        break;
		    case  2:
		    	statLabel ="ROWPCT.COUNT" ; 
		        break;
		    case  3:
		    	statLabel = "COLPCT.COUNT" ;
		        break;
		    case  4:
		    	statLabel = "TABLEPCT.COUNT" ;
		        break;
		    case  5:
		    	statLabel = "SUBTABLEPCT.COUNT" ;
		        break;
		    case  6:
		    	statLabel = "LAYERPCT.COUNT" ;
		        break;
		    case  7:
		    	statLabel = "LAYERROWPCT.COUNT" ;
		        break;
		    case 8:
		    	statLabel = "LAYERCOLPCT.COUNT" ;
		        break;  
		    case  9:
		    	statLabel = "ROWPCT.VALIDN" ;
		        break;
		    case  10:
		    	statLabel = "COLPCT.VALIDN" ;
		        break;
		    case  11:
		    	statLabel = "TABLEPCT.VALIDN" ;
		        break;
		    case  12:
		    	statLabel = "SUBTABLEPCT.VALIDN" ;
		        break;
		    case  13:
		    	statLabel = "LAYERPCT.VALIDN" ;
		        break;
		    case  14:
		    	statLabel = "LAYERROWPCT.VALIDN" ;
		        break;
		    case  15:
		    	statLabel = "LAYERCOLPCT.VALIDN" ;
		        break;
		    case  16:
		    	statLabel = "ROWPCT.TOTALN" ;
		        break;
		    case  17:
		    	statLabel = "COLPCT.TOTALN" ;
		        break;
		    case  18:
		    	statLabel = "TABLEPCT.TOTALN" ;
		        break;
		    case  19:
		    	statLabel = "SUBTABLEPCT.TOTALN" ;
		        break;
		    case  20:
		    	statLabel = "LAYERPCT.TOTALN" ;
		        break;
		    case  21:
		    	statLabel = "LAYERROWPCT.TOTALN" ;
		        break;
		    case 22:
		    	statLabel = "LAYERCOLPCT.TOTALN" ;
		        break; 
		    case  400:
		    	statLabel = "RESPONSES" ;
		        break;
		    case  401:
		    	statLabel = "ROWPCT.RESPONSES" ;
		        break;
		    case  402:
		    	statLabel = "COLPCT.RESPONSES" ;
		        break;
		    case  403:
		    	statLabel = "TABLEPCT.RESPONSES" ;
		        break;
		    case  404:
		    	statLabel = "SUBTABLEPCT.RESPONSES" ;
		        break;
		    case  405:
		    	statLabel = "LAYERPCT.RESPONSES" ;
		        break;
		    case  406:
		    	statLabel = "LAYERROWPCT.RESPONSES" ;
		        break;
		    case 407:
		    	statLabel = "LAYERCOLPCT.RESPONSES" ;
		        break;
		    case  408:
		    	statLabel = "ROWPCT.RESPONSES.COUNT" ;
		        break;
		    case  409:
		    	statLabel = "COLPCT.RESPONSES.COUNT" ;
		        break;
		    case  410:
		    	statLabel = "TABLEPCT.RESPONSES.COUNT" ;
		        break;
		    case  411:
		    	statLabel = "SUBTABLEPCT.RESPONSES.COUNT" ;
		        break;
		    case  412:
		    	statLabel = "LAYERPCT.RESPONSES.COUNT" ;
		        break;
		    case  413:
		    	statLabel = "LAYERROWPCT.RESPONSES.COUNT" ;
		        break;
		    case 414:
		    	statLabel = "LAYERCOLPCT.RESPONSES.COUNT" ;
		        break;
		    case  415:
		    	statLabel = "ROWPCT.COUNT.RESPONSES" ;
		        break;
		    case  416:
		    	statLabel = "COLPCT.COUNT.RESPONSES" ;
		        break;
		    case  417:
		    	statLabel = "TABLEPCT.COUNT.RESPONSES" ;
		        break;
		    case  418:
		    	statLabel = "SUBTABLEPCT.COUNT.RESPONSES" ;
		        break;
		    case  419:
		    	statLabel = "LAYERPCT.COUNT.RESPONSES" ;
		        break;
		    case  420:
		    	statLabel = "LAYERROWPCT.COUNT.RESPONSES" ;
		        break;
		    case 421:
		    	statLabel = "LAYERCOLPCT.COUNT.RESPONSES" ;
		        break; 
		    case  23:
		    	statLabel = "COUNT.LCL" ;
		        break;
		    case  24:
		    	statLabel = "COUNT.UCL" ;
		        break;
		    case  25:
		    	statLabel = "COUNT.SE" ;
		        break;
		    case  35:
		    	statLabel = "ROWPCT.COUNT.LCL" ;
		        break;
		    case  36:
		    	statLabel = "ROWPCT.COUNT.UCL" ;
		        break;
		    case  37:
		    	statLabel = "ROWPCT.COUNT.SE" ;
		        break;
		    case  47:
		    	statLabel = "COLPCT.COUNT.LCL" ;
		        break;
		    case  48:
		    	statLabel = "COLPCT.COUNT.UCL" ;
		        break;
		    case  49:
		    	statLabel = "COLPCT.COUNT.SE" ;
		        break;
		    case  59:
		    	statLabel = "LAYERPCT.COUNT.LCL" ;
		        break;
		    case  60:
		    	statLabel = "LAYERPCT.COUNT.UCL" ;
		        break;
		    case  61:
		    	statLabel = "LAYERPCT.COUNT.SE" ;
		        break;
		    case  71:
		    	statLabel = "LAYERCOLPCT.COUNT.LCL" ;
		        break;
		    case  72:
		    	statLabel = "LAYERCOLPCT.COUNT.UCL" ;
		        break;
		    case  73:
		    	statLabel = "LAYERCOLPCT.COUNT.SE" ;
		        break;
		    case  83:
		    	statLabel = "LAYERROWPCT.COUNT.LCL" ;
		        break;
		    case  84:
		    	statLabel = "LAYERROWPCT.COUNT.UCL" ;
		        break;
		    case  85:
		    	statLabel = "LAYERROWPCT.COUNT.SE" ;
		        break;
		    case  95:
		    	statLabel = "SUBTABLEPCT.COUNT.LCL" ;
		        break;
		    case  96:
		    	statLabel = "SUBTABLEPCT.COUNT.UCL" ;
		        break;
		    case  97:
		    	statLabel = "SUBTABLEPCT.COUNT.SE" ;
		        break;
		    case  98:
		    	statLabel = "SUBTABLEPCT.VALIDN.LCL" ;
		        break;
		    case  99:
		    	statLabel = "SUBTABLEPCT.VALIDN.UCL" ;
		        break;
		    case  100:
		    	statLabel = "SUBTABLEPCT.VALIDN.SE" ;
		        break;
		    case  101:
		    	statLabel = "SUBTABLEPCT.TOTALN.LCL" ;
		        break;
		    case  102:
		    	statLabel = "SUBTABLEPCT.TOTALN.UCL" ;
		        break;
		    case  103:
		    	statLabel = "SUBTABLEPCT.TOTALN.SE" ;
		        break;
		    case  104:
		    	statLabel = "TABLEPCT.COUNT.LCL" ;
		        break;
		    case  105:
		    	statLabel = "TABLEPCT.COUNT.UCL" ;
		        break;
		    case  106:
		    	statLabel = "TABLEPCT.COUNT.SE" ;
		        break;
		    case  107:
		    	statLabel = "TABLEPCT.VALIDN.LCL" ;
		        break;
		    case  108:
		    	statLabel = "TABLEPCT.VALIDN.UCL" ;
		        break;
		    case  109:
		    	statLabel = "TABLEPCT.VALIDN.SE" ;
		        break;
		    case  110:
		    	statLabel = "TABLEPCT.TOTALN.LCL" ;
		        break;
		    case  111:
		    	statLabel = "TABLEPCT.TOTALN.UCL" ;
		        break;
		    case  112:
		    	statLabel = "TABLEPCT.TOTALN.SE" ;
		        break;
		    case  113:
		    	statLabel = "TABLEPCT.SUM.LCL" ;
		        break;
		    case  114:
		    	statLabel = "TABLEPCT.SUM.UCL" ;
		        break;
		    case  115:
		    	statLabel = "TABLEPCT.SUM.SE" ;
		        break;
            case 32:
                statLabel = "VALIDN.LCL";
                break;
            case 33:
                statLabel = "VALIDN.UCL";
                break;
            case 34:
                statLabel = "VALIDN.SE";
                break;
            case 29:
                statLabel = "TOTALN.LCL";
                break;
            case 30:
                statLabel = "TOTALN.UCL";
                break;
            case 31:
                statLabel = "TOTALN.SE";
                break;
            case 26:
                statLabel = "UCOUNT.LCL";
                break;
            case 27:
                statLabel = "UCOUNT.UCL";
                break;
            case 28:
                statLabel = "UCOUNT.SE";
                break;
            case 38:
                statLabel = "ROWPCT.VALIDN.LCL";
                break;
            case 39:
                statLabel = "ROWPCT.VALIDN.UCL";
                break;
            case 40:
                statLabel = "ROWPCT.VALIDN.SE";
                break;
            case 41:
                statLabel = "ROWPCT.TOTALN.LCL";
                break;
            case 42:
                statLabel = "ROWPCT.TOTALN.UCL";
                break;
            case 43:
                statLabel = "ROWPCT.TOTALN.SE";
                break;
            case 50:
                statLabel = "COLPCT.VALIDN.LCL";
                break;
            case 51:
                statLabel = "COLPCT.VALIDN.UCL";
                break;
            case 52:
                statLabel = "COLPCT.VALIDN.SE";
                break;
            case 53:
                statLabel = "COLPCT.TOTALN.LCL";
                break;
            case 54:
                statLabel = "COLPCT.TOTALN.UCL";
                break;
            case 55:
                statLabel = "COLPCT.TOTALN.SE";
                break;
            case 62:
                statLabel = "LAYERPCT.VALIDN.LCL";
                break;
            case 63:
                statLabel = "LAYERPCT.VALIDN.UCL";
                break;
            case 64:
                statLabel = "LAYERPCT.VALIDN.SE";
                break;
            case 65:
                statLabel = "LAYERPCT.TOTALN.LCL";
                break;
            case 66:
                statLabel = "LAYERPCT.TOTALN.UCL";
                break;
            case 67:
                statLabel = "LAYERPCT.TOTALN.SE";
                break;
            case 86:
                statLabel = "LAYERROWPCT.VALIDN.LCL";
                break;
            case 87:
                statLabel = "LAYERROWPCT.VALIDN.UCL";
                break;
            case 88:
                statLabel = "LAYERROWPCT.VALIDN.SE";
                break;
            case 89:
                statLabel = "LAYERROWPCT.TOTALN.LCL";
                break;
            case 90:
                statLabel = "LAYERROWPCT.TOTALN.UCL";
                break;
            case 91:
                statLabel = "LAYERROWPCT.TOTALN.SE";
                break;
            case 74:
                statLabel = "LAYERCOLPCT.VALIDN.LCL";
                break;
            case 75:
                statLabel = "LAYERCOLPCT.VALIDN.UCL";
                break;
            case 76:
                statLabel = "LAYERCOLPCT.VALIDN.SE";
                break;
            case 77:
                statLabel = "LAYERCOLPCT.TOTALN.LCL";
                break;
            case 78:
                statLabel = "LAYERCOLPCT.TOTALN.UCL";
                break;
            case 79:
                statLabel = "LAYERCOLPCT.TOTALN.SE";
                break;
	  		case  300:
			    statLabel = "MAXIMUM";
			    break;
			case  301:
				statLabel = "MEAN";
			    break;
			case  302:		
				statLabel = "MEDIAN";
			    break;
			case  303:
				statLabel = "MINIMUM";
			    break;
			case  304:
				statLabel = "MISSING";
			    break;
			case  305:	
				statLabel = "MODE";
			    break;
			case  306:	
				statLabel = "PTILE 05";
			    break;
			case  307:	
				statLabel = "PTILE 25";
			    break;
			case  308:
				statLabel = "PTILE 75";
			    break;
			case  309:
				statLabel = "PTILE 95";
			    break;
			case  310:	
				statLabel = "PTILE 99";
			    break;
			case  311:	
				statLabel = "RANGE";
			    break;
			case  312:	
				statLabel = "SEMEAN";
			    break;
			case  313:	
				statLabel = "STDDEV";
			    break;
			case  314:	
				statLabel = "SUM";
			    break;
			case  315:	
				statLabel = "TOTALN";
			    break;
			case  316:	
				statLabel = "VALIDN";
			    break;
			case  317:
				statLabel = "VARIANCE";
			    break;
            case  318:
				statLabel = "ROWPCT.SUM";
			    break;
			case  319:
				statLabel = "COLPCT.SUM";
			    break;
			case  320:
				statLabel = "TABLEPCT.SUM";
			    break;
			case  321:
				statLabel = "SUBTABLEPCT.SUM";
			    break;
			case  322:
				statLabel = "LAYERPCT.SUM";
			    break;
			case  323:
				statLabel = "LAYERROWPCT.SUM";
			    break;
			case  324:
				statLabel = "LAYERCOLPCT.SUM";
			    break;
			case  325:
				statLabel = "ROWPCT.SUM.LCL";
			    break;
			case  326:
				statLabel = "ROWPCT.SUM.UCL";
			    break;
			case  327:
				statLabel = "ROWPCT.SUM.SE";
			    break;
			case  328:
				statLabel = "LAYERCOLPCT.SUM.LCL";
			    break;
			case  329:
				statLabel = "LAYERCOLPCT.SUM.UCL";
			    break;
			case  330:
				statLabel = "LAYERCOLPCT.SUM.SE";
			    break;
			case  331:
				statLabel = "LAYERROWPCT.SUM.LCL";
			    break;
			case  332:
				statLabel = "LAYERROWPCT.SUM.UCL";
			    break;
			case  333:
				statLabel = "LAYERROWPCT.SUM.SE";
			    break;
			case  334:
				statLabel = "SUBTABLEPCT.SUM.LCL";
			    break;
			case  335:
				statLabel = "SUBTABLEPCT.SUM.UCL";
			    break;
			case  336:
				statLabel = "SUBTABLEPCT.SUM.SE";
			    break;
			case  337:
				statLabel = "MEAN.LCL";
			    break;
			case  338:
				statLabel = "MEAN.UCL";
			    break;
			case  339:
				statLabel = "MEAN.SE";
			    break;
			case  340:
				statLabel = "MEDIAN.LCL";
			    break;
			case  341:
				statLabel = "MEDIAN.UCL";
			    break;
			case  343:
				statLabel = "SUM.LCL";
			    break;
			case  344:
				statLabel = "SUM.UCL";
			    break;
			case  345:
				statLabel = "SUM.SE";
			    break;
			case  346:
				statLabel = "LAYERPCT.SUM.LCL";
			    break;
			case  347:
				statLabel = "LAYERPCT.SUM.UCL";
			    break;
			case  348:
				statLabel = "LAYERPCT.SUM.SE";
			    break;
			case  349:
				statLabel = "COLPCT.SUM.LCL";
			    break;
			case  350:
				statLabel = "COLPCT.SUM.UCL";
			    break;
			case  351:
				statLabel = "COLPCT.SUM.SE";
			    break;
            case  352:
				statLabel = "PTILE.LCL 05";
			    break;    
            case  353:
				statLabel = "PTILE.UCL 05";
			    break;
            case  354:
				statLabel = "PTILE.LCL 25";
			    break;    
            case  355:
				statLabel = "PTILE.UCL 25";
			    break;
            case  356:
				statLabel = "PTILE.LCL 75";
			    break;    
            case  357:
				statLabel = "PTILE.UCL 75";
			    break;
            case  358:
				statLabel = "PTILE.LCL 95";
			    break;    
            case  359:
				statLabel = "PTILE.UCL 95";
			    break;
            case  360:
				statLabel = "PTILE.LCL 99";
			    break;    
            case  361:
				statLabel = "PTILE.UCL 99";
			    break;
            default:
            	assert(false);
			}
		return statLabel ;	
		
		}
}
