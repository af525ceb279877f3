/*
 * Keeps one bit per variable kind, indexed by the *_BIT constants; the constructor turns on every
 * kind but MRVARS_BIT, isIncluded reads a bit and includeFilterType changes one.
 */
package com.qualara.uitools.ui_builder.definition;

import java.util.BitSet;

public class VarListDefinition extends ControlDefinition {
    public static int NOMINAL_BIT=0;
    public static int ORDINAL_BIT=1;
    public static int SCALE_BIT=2;
    public static int NUMERIC_BIT=3;
    public static int DATETIME_BIT=4;
    public static int STRING_BIT=5;
    public static int MRVARS_BIT=6;
    public static int CATEGORICAL_BIT=7;
    public static int FLAG_BIT=8;
    public static int TYPELESS_BIT=9;

    private BitSet mFilterTypes=new BitSet(11);
	
	public VarListDefinition(){
        mFilterTypes.set(NOMINAL_BIT, true);
        mFilterTypes.set(ORDINAL_BIT, true);
        mFilterTypes.set(SCALE_BIT, true);
        mFilterTypes.set(NUMERIC_BIT, true);
        mFilterTypes.set(DATETIME_BIT, true);
        mFilterTypes.set(STRING_BIT, true);
        // MRVARS_BIT is the only kind off by default, so callers must turn it on.
        mFilterTypes.set(MRVARS_BIT, false);
        mFilterTypes.set(CATEGORICAL_BIT, true);
        mFilterTypes.set(FLAG_BIT, true);
        mFilterTypes.set(TYPELESS_BIT, true);
	}
	
    public boolean isIncluded(int bit)
    {
        // A negative index makes BitSet.get throw IndexOutOfBoundsException.
        return mFilterTypes.get(bit);
    }

    public void includeFilterType(int bit, boolean on){
        if(bit > -1){
            // size() is allocated capacity, 64 here rather than 11, so indices up to 63 pass;
            // negative ones are silently ignored.
            if(mFilterTypes.size() > bit){
                mFilterTypes.set(bit, on);
            }
        }
    }
}
