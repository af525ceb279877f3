package com.qualara.uitools.canvas;

import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.Icon;

/**
 * A variable shown on the canvas: name, label, type, measurement level, value labels, up to three
 * missing values and a display format. serializeOut and serializeIn must keep the same field
 * order.
 */
public class CanvasVariable implements ICanvasVariable{  

	// static loader providing text formats and icons
	protected static IVarInfoLoader sVarInfoLoader = null;
	
	protected int mVarType = 0;
	protected String mName = "";
	protected String mLabel = "";
	protected TreeMap<CanvasValue, String> mValueLabels = null;
	protected CanvasValue[] mMissingValues = new CanvasValue[3];
	protected int mMissingRule = 0;
	protected Measurement mMeasurementLevel = Measurement.unknown;
	protected Format mVariableFormat = null;
	protected int mSerialFormat = 0;
	protected Icon mIcon = null;
	protected boolean mIsDefaultCategories = false;
	protected boolean mIsDefaultMeasLevel = false; // tells whether mMeasurementLevel has been specified by user or is default
	protected Color mTextColor = null;	
	
	/**
	 * Sets an instance of a class implementing IVarInfoLoader, to provide a way to
	 * return info that is not stored here
	 * @param varInfoLoader
	 */
	public static void setVarInfoLoader(IVarInfoLoader varInfoLoader) {
		sVarInfoLoader = varInfoLoader;
	}

	public CanvasVariable(int type, Measurement level, boolean isDefaultMeas){
		mVarType = type;
		mMeasurementLevel = level;
		mIsDefaultMeasLevel = isDefaultMeas;
	}
	
	public CanvasVariable() {
		mVarType = 0;
		mMeasurementLevel = Measurement.unknown;
	}
	
	/**
	 * Writes name, label, type, measurement level, default-level flag, optional value labels,
	 * missing rule, then the stored values and the format code. serializeIn reads them back in
	 * this order. On IOException it returns false with the stream partly written.
	 */
	public boolean serializeOut(DataOutputStream out){
		
		try {
			// TODO improve serialization - 
			// convert to abstract save method and use only one method for load/save

			out.writeUTF(mName);
			out.writeUTF(mLabel);
			out.writeInt(mVarType);
			// store measurement level as a if it were 16-bit to preserve file compatibility
			// (Enum.ordinal() stores ordinal as an int, i.e. 32-bit.)
			out.writeShort((short)mMeasurementLevel.ordinal());
			out.writeBoolean(mIsDefaultMeasLevel);
			
			//write out all value labels
			boolean isValueLabelSet =  mValueLabels != null; 
			out.writeBoolean(isValueLabelSet);
			if(isValueLabelSet){
				int numLabels = mValueLabels.size();
				out.writeInt(numLabels);
				if(numLabels > 0){
					Iterator<Map.Entry<CanvasValue, String>> iter = mValueLabels.entrySet().iterator();
					while (iter.hasNext())
					{
						Map.Entry<CanvasValue, String> entry =iter.next();
						entry.getKey().serializeOut(out);
						out.writeUTF(entry.getValue());
					}
				}
				
			}
			out.writeInt(mMissingRule);
			// The sign of the rule only picks discrete values versus a range; the number of stored
			// values is its absolute value, e.g. rule -3 writes three values.
			int count = Math.abs(mMissingRule);
			for(int i=0; i<count;i++){
				mMissingValues[i].serializeOut(out);
			}
			
			// serialize the serial format
			out.writeInt(getSerializedFormat());
			
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Returns false for an empty name, a missing rule outside ±3, or an IOException. Fields
	 * already read keep their new values, so a failed read can leave the object half loaded.
	 */
	public boolean serializeIn(DataInputStream in, int version){
	
		try {
			// TODO improve serialization - 
			// convert to abstract save method and use only one method for load/save
			
			mName = in.readUTF();
			// An empty name fails the read right after the name, leaving the rest of the record
			// unread.
			if (mName.length() == 0) {
				return false;
			}
			mLabel = in.readUTF();
			mVarType = in.readInt();
			mMeasurementLevel = Measurement.fromShort(in.readShort());
			mIsDefaultMeasLevel = in.readBoolean();
			
			//read value labels
			boolean isValueLabelSet = in.readBoolean();
			if(isValueLabelSet){
				// Only when the flag is set; otherwise mValueLabels keeps whatever it held before.
				mValueLabels = new TreeMap<CanvasValue, String>();
				
				mValueLabels.clear();
				int numLabels = in.readInt();
				for(int j=0;j<numLabels;j++){
					CanvasValue value = new CanvasValue();
					value.serializeIn(in, version);
					String label = in.readUTF();
					mValueLabels.put(value, label);
				}
				
			}
			
			//read missing values
			int missingRule = in.readInt();
			// Rejects rules beyond ±3 before they are used as a count over the three-slot array.
			if ((missingRule < -mMissingValues.length) || (missingRule > mMissingValues.length)) {
				return false;
			}
			mMissingRule = missingRule;
			// Clears every slot so a smaller count than before leaves no old values behind.
			Arrays.fill(mMissingValues, null);
			int count = Math.abs(mMissingRule);
			for(int i=0; i<count;i++){
				mMissingValues[i] = new CanvasValue();
				mMissingValues[i].serializeIn(in, version);
			}
			
			// Older streams hold a Java object stream header and a format region that is skipped.
			// The format code is chosen from the variable type instead of read.
			if(version < TableCanvas.CANVAS_VERSION_2){
				// consumes the object stream header
				new ObjectInputStream(in);
				
				int val;
				if(mVarType == 0) {
					// The chosen code is also stored as the serial format, so a later serializeOut
					// writes it in the newer layout.
					val = 0x50802;
				} else {
					val = 0x10808;
				}
				// Without a loader the format falls back to the default locale's number format and
				// there is no icon.
				mVariableFormat = sVarInfoLoader != null ? sVarInfoLoader.buildTextFormat(val) : NumberFormat.getNumberInstance();
				setSerializedFormat(val);
				mIcon = sVarInfoLoader != null ? sVarInfoLoader.loadIcon(mVarType, mMeasurementLevel, val) : null;
				
				// read leftIcon visibility
				in.readBoolean();
				
				skipFormatAndIcon(in);

			} else {
				
				int format = in.readInt();
				setSerializedFormat(format);
				// In the newer layout format and icon come only from the loader; with none set
				// they keep their previous values.
				if(sVarInfoLoader != null) {
					mVariableFormat = sVarInfoLoader.buildTextFormat(format);
					mIcon = sVarInfoLoader.loadIcon(mVarType, mMeasurementLevel, format);
				} else {
					assert false;
				}
			}		
			
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Moves the stream past an old format region by scanning at most 2128 bytes for the ASCII tag
	 * ".gifpw" or ".pngpw", then skipping 1056 bytes and reading one more. Without a tag the
	 * stream is left after the bytes scanned. Errors, including end of stream, are printed and
	 * swallowed, so the caller continues from wherever reading stopped.
	 */
	private void skipFormatAndIcon(DataInputStream in){
		// this method only performs the seek at the right location in the input stream
		
		try{
			// flags indicating whether we are inside the tag ".gifpw" or ".pngpw"
			boolean byPngTag = false;
			boolean byGifTag = false;
			byte[] gifTag = {'.', 'g','i', 'f','p', 'w'};
			byte[] pngTag = {'.', 'p','n', 'g','p', 'w'};
			boolean tagFound = false;
			int tagIndex = 0;
			// loop over at most this number of bytes
			int maxFormatStrLenInBytes = 2128;
			for (int ichar = 0; ichar < maxFormatStrLenInBytes; ichar++){

				byte byteIn = in.readByte();
				// Both tags begin with '.', so the first byte always goes through the gif branch.
				// The flags are only set from the second byte on, which decides which tag is being
				// followed.
				if(!byPngTag && byteIn == gifTag[tagIndex]) {
					if(tagIndex >= 5) {
						// We found the tag ".gifpw"
						tagFound = true;
						break;
					}
					byGifTag = tagIndex > 0;
					tagIndex++;
				} else if(!byGifTag && byteIn == pngTag[tagIndex]) {
					if(tagIndex >= 5) {
						// We found the tag ".pngpw"
						tagFound = true;
						break;
					}
					byPngTag = tagIndex > 0;
					tagIndex++;
				} else {
					tagIndex = 0;
					byGifTag = false;
					byPngTag = false;
				}
			}
			if (tagFound) {
				// skip until the position indicating the width of the format string
				in.skipBytes(1056);
				byte byteIn = in.readByte();
				// the next byte is expected to be 'x'
				assert byteIn == (byte)'x';
			}
					
		}
		catch(Exception e){
			e.printStackTrace();
		}
		catch(AssertionError e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * @return the mVarType
	 */
	public int getVarType() {
		return mVarType;
	}

	/**
	 * @param type the type to set
	 */
	public void setVarType(int type) {
		mVarType = type;
	}

	/**
	 * @return the mName
	 */
	public String getName() {
		return mName;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		mName = name;
	}

	/**
	 * @return the mLabel
	 */
	public String getLabel() {
		return mLabel;
	}

	/**
	 * @param label the label to set
	 */
	public void setLabel(String label) {
		mLabel = label;
	}
	
	public Measurement getMeasurement() {
		return mMeasurementLevel;
	}
	
	/**
	 * Switching to any level but scale while there are no value labels adds the two default
	 * categories.
	 */
	public void setMeasurement(Measurement measurement) {
		mMeasurementLevel = measurement;
		
        // always set to default categories when the measurement level is set to 
        // nominal (categorical) or to ordinal (default)
        if((mValueLabels == null || mValueLabels.size() == 0)
            && (isCategorical()))
            setupDefaultCategories();
	}
	
	/**
	 * Every level except scale counts as categorical, including unknown and the multiple-response
	 * levels.
	 */
	public boolean isCategorical() { 
        return !mMeasurementLevel.equals(Measurement.scale); 
    } 
	
	public boolean isMultipleResponse() { 
        return mMeasurementLevel.equals(Measurement.mrCategorical) || mMeasurementLevel.equals(Measurement.mrDichotomous); 
    } 
	
	/**
	 * @return the mVariableFormat
	 */
	public Format getFormat() {
		return mVariableFormat;
	}

	/**
	 * @param format the variableFormat to set
	 */
	public void setFormat(Format format) {
		mVariableFormat = format;
	}

	
	/**
	 * @return the serialized format
	 */
	public int getSerializedFormat() {
		return mSerialFormat;
	}

	/**
	 * @param format the serialized format to set
	 */
	public void setSerializedFormat(int format) {
		mSerialFormat = format;
	}

	/**
	 * @return the valueLabels
	 */
	public TreeMap<CanvasValue, String> getValueLabels() {
		// This getter can modify the object: for a categorical variable it never returns null or
		// an empty map, because it creates the default categories first.
		if((mValueLabels == null || mValueLabels.size() == 0) 
		   && (isCategorical()))
			setupDefaultCategories();
		return mValueLabels;
	}

	/**
	 * @param valueLabels the valueLabels to set
	 */
	public void setValueLabels(TreeMap<CanvasValue, String> valueLabels) {
		// The map is kept, not copied. An empty map passed for a categorical variable gets the
		// default categories added into it.
		mValueLabels = valueLabels;
		if(((mValueLabels == null) || (mValueLabels.size() == 0))
			&& (isCategorical()))
			setupDefaultCategories();
	}

	/**
	 * @return the missingRule
	 */
	public int getMissingRule() {
		return mMissingRule;
	}

	/**
	 * Copies the missing values into the given values.
	 * @return the missingRule
	 */
	public int getMissingValues(CanvasValue POS1, CanvasValue POS2, CanvasValue POS3) {
		
		int count = Math.abs(mMissingRule);
		if (count >= 1) {
			if(mMissingValues[0].isString()) {
				POS1.setString(mMissingValues[0].getString());
			}
			else {
				POS1.setNum(mMissingValues[0].getNum());
			}
		}
		if (count >= 2 && POS2 != null) {
			if(mMissingValues[1].isString()) {
				POS2.setString(mMissingValues[1].getString());
			}
			else {				
				POS2.setNum(mMissingValues[1].getNum());
			}
		}
		if (count == 3 && POS3 != null) {
			if(mMissingValues[2].isString()) {
				POS3.setString(mMissingValues[2].getString());
			}
			else {				
				POS3.setNum(mMissingValues[2].getNum());
			}
		}
		
		return mMissingRule;
	}

	/**
	 * Rules 1..3 match discrete values by equals. Rule -2 is an inclusive range from slot 0 to
	 * slot 1, e.g. 1.0..3.0 matches 2.5 and 3.0. Rule -3 checks the discrete value in slot 2 and
	 * then falls through to the range.
	 */
	public boolean isMissingValue(CanvasValue value) {

		switch(mMissingRule){
		case 1:
			if(value.equals(mMissingValues[0]))
				return true;
			break;
		case 2:  
			if((value.equals(mMissingValues[0]))
				||(value.equals(mMissingValues[1])))
				return true;
			break;
		case 3:  
			if((value.equals(mMissingValues[0]))
				|| (value.equals(mMissingValues[1]))
				|| (value.equals(mMissingValues[2])))
				return true;
			break;
		case -3:  
			if(mMissingValues[2].equals(value))
				return true;
		case -2: 
			// value should be a range
			if(value.isString() && mMissingValues[0].isString())
			{
				String str = value.toString();
				String str1 = mMissingValues[0].getString();
				String str2 = mMissingValues[1].getString();

				return (str.compareTo(str1) >= 0 && str.compareTo(str2) <= 0);				
			}
			else if(!value.isString() && !mMissingValues[0].isString()) {
				double dVal = value.getNum();
				double dLo = mMissingValues[0].getNum();
				double dHi = mMissingValues[1].getNum();
				
				return (dVal >= dLo && dVal <= dHi);
			}
			break;
		}
		
		return false;
		
	}

	/**
	 * @param _mMissingRule the missingRule to set
	 */
	public boolean setMissingValues(int _mMissingRule, CanvasValue POS1, CanvasValue POS2, CanvasValue POS3) {
		if ((_mMissingRule < -3) || (_mMissingRule > 3)) {
			return false;
		}
		final int count = Math.abs(_mMissingRule);
		if (count == 1) {
			if (POS1 == null) {
				return false;
			}
			mMissingValues[0] = POS1;
		} else if (count == 2) {
			if ((POS1 == null) || (POS2 == null)) {
				return false;
			}
			mMissingValues[0] = POS1;
			mMissingValues[1] = POS2;
		} else if (count == 3) {
			if ((POS1 == null) || (POS2 == null) || (POS3 == null)) {
				return false;
			}
			mMissingValues[0] = POS1;
			mMissingValues[1] = POS2;
			mMissingValues[2] = POS3;
		} 
		// clear the unused places only once the call is accepted
		Arrays.fill(mMissingValues, count, mMissingValues.length, null);
		mMissingRule = _mMissingRule;
		return true;
	}

	/**
	 * Maximum fraction digits, only when the format is a DecimalFormat; any other format, or none,
	 * gives 0.
	 */
	public int getDecimal() {
		
		int decimals = 0;
		
		Format varFormat = mVariableFormat;
		if(varFormat instanceof DecimalFormat)
		{
			DecimalFormat decFormat = (DecimalFormat) varFormat;
			decimals = decFormat.getMaximumFractionDigits();
		}
		
		return decimals;
	}

	public Icon getIcon() {
		return mIcon;
	}

	public void setIcon(Icon icon) {
		mIcon = icon;
	}
	
	 public void setVarNameColor(Color textColor){
		 mTextColor = textColor;
	 }
	 
	 public Color getVarNameColor(){
		 return mTextColor;
	 }
		 
	 @Override
	public CanvasVariable clone() throws CloneNotSupportedException {
		CanvasVariable copy = (CanvasVariable) super.clone();
		// the copy gets its own missing values and value labels
		copy.mMissingValues = mMissingValues.clone();
		if (mValueLabels != null)
			copy.mValueLabels = new TreeMap<CanvasValue, String>(mValueLabels);
		return copy;
	}

	@Override
	public boolean isDefaultCategories() {
		return mIsDefaultCategories;
	}
	
	 @Override
	public void setIsDefaultCategories(boolean isDefaultCategories) {
		mIsDefaultCategories = isDefaultCategories;
	}
	 
	 /**
	  * Adds keys 1 and 2, as strings when the type is above 0 and as numbers otherwise, labelled
	  * with the resource text plus " 1" or " 2". Existing labels for these keys are overwritten.
	  */
	 private void setupDefaultCategories()
	 {
			if(mValueLabels == null)
				mValueLabels = new TreeMap<CanvasValue, String>();

			String defaultCategory = UIToolResUtil.getString("IDS_DEF_CAT_NAME");
			CanvasValue defaultValue1;
			if(getVarType() > 0)
				defaultValue1 = new CanvasValue("1");
			else
				defaultValue1 = new CanvasValue(1.0);
			mValueLabels.put(defaultValue1, defaultCategory + " 1");

			CanvasValue defaultValue2;
			if(getVarType() > 0)
				defaultValue2 = new CanvasValue("2");
			else
				defaultValue2 = new CanvasValue(2.0);
			mValueLabels.put(defaultValue2, defaultCategory + " 2");
			mIsDefaultCategories = true;

	 }
	 
	 public boolean isDefaultMeasurementLevel(){
		 return mIsDefaultMeasLevel;
	 }

	public void setIsDefaultMeasurementLevel(boolean isDefaultMeasurementLevel){
		mIsDefaultMeasLevel = isDefaultMeasurementLevel;
	}
}
