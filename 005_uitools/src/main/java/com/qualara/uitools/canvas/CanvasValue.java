package com.qualara.uitools.canvas;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value of a canvas variable: a number, or a string for string variables.
 * Used as the key of value labels and for missing values.
 * Numbers sort before strings; numbers sort by value, strings by their characters.
 */
public class CanvasValue implements Comparable<CanvasValue> {

	/**
	 * Only one of the string or the number is live at a time. Each setter resets the other field,
	 * so equals, hashCode and compareTo never see a stale value.
	 */
	protected boolean mIsString = false;
	protected String mString = null;
	protected double mNum = 0.0;

	public CanvasValue() {
	}

	public CanvasValue(String s) {
		setString(s);
	}

	public CanvasValue(double d) {
		setNum(d);
	}

	public boolean isString() {
		return mIsString;
	}

	/**
	 * @return the string value, or null for a number
	 */
	public String getString() {
		return mString;
	}

	/**
	 * Makes this value the given string.
	 */
	public void setString(String s) {
		mIsString = true;
		mString = s;
		mNum = 0.0;
	}

	/**
	 * @return the numeric value, or 0 for a string
	 */
	public double getNum() {
		return mNum;
	}

	/**
	 * Makes this value the given number.
	 */
	public void setNum(double d) {
		mIsString = false;
		mString = null;
		mNum = d;
	}

	/**
	 * Layout: a boolean flag, then either the string as writeUTF or the number as an 8-byte
	 * double. writeUTF throws on a null string and on one longer than 65535 encoded bytes.
	 */
	public boolean serializeOut(DataOutputStream out) throws IOException {
		out.writeBoolean(mIsString);
		if (mIsString) {
			out.writeUTF(mString);
		} else {
			out.writeDouble(mNum);
		}
		return true;
	}

	public boolean serializeIn(DataInputStream in, int version) throws IOException {
		if (in.readBoolean()) {
			setString(in.readUTF());
		} else {
			setNum(in.readDouble());
		}
		return true;
	}

	@Override
	public int compareTo(CanvasValue other) {
		if (mIsString != other.mIsString) {
			return mIsString ? 1 : -1;
		}
		if (mIsString) {
			return mString.compareTo(other.mString);
		}
		return Double.compare(mNum, other.mNum);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CanvasValue)) {
			return false;
		}
		CanvasValue other = (CanvasValue) obj;
		if (mIsString != other.mIsString) {
			return false;
		}
		if (mIsString) {
			return mString == null ? other.mString == null : mString.equals(other.mString);
		}
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
		// in step with compareTo and hashCode.
		return Double.compare(mNum, other.mNum) == 0;
	}

	@Override
	public int hashCode() {
		if (mIsString) {
			return mString == null ? 0 : mString.hashCode();
		}
		return Double.valueOf(mNum).hashCode();
	}

	/**
	 * @return the string, or the number (whole numbers without decimals)
	 */
	@Override
	public String toString() {
		if (mIsString) {
			return mString;
		}
		// Whole numbers under 1e15 in magnitude print as longs: 3.0 gives "3", -0.0 gives "0", 2.5
		// gives "2.5" and 1e15 gives "1.0E15". NaN and the infinities fail this test and go
		// through Double.toString.
		if (mNum == Math.rint(mNum) && Math.abs(mNum) < 1e15) {
			return Long.toString((long) mNum);
		}
		return Double.toString(mNum);
	}
}
