package com.qualara.uitools.canvas.tables;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.Icon;

/**
 * Holds one category's formatted value, label, raw number, flag bits and optional stat packs, and
 * orders itself by the formatted value.
 */
public class CatBag implements Cloneable, Comparable<Object> {
	public static final String EXP_MISSING = "MISSING";
	public static final String EXP_TOTAL = "TOTAL";
	public static final String EXP_SUBTOTAL = "SUBTOTAL";
	public static final String EXP_OTHER = "OTHERNM";

	private int mCatFlags;
	private double mRawValue = Double.NaN;
	private String mFormattedValue;
	private String mStrLabel;
	private Icon mIcon;

	private String mName = "";
	private Vector<StatPack> mStatPacks;

	public CatBag(String str, String strLabel, double raw, int flags) {
		this(str, strLabel, raw, flags, null);
	}

	public CatBag(String str, String strLabel, double raw, int flags, Icon ico) {
		mFormattedValue = str;
		mStrLabel = strLabel;
		mRawValue = raw;
		mCatFlags = flags;
		mIcon = ico;
	}

	public CatBag() {
		this("", "", Double.NaN, 0, null);
	}

	public int getCatFlags() {
		return mCatFlags;
	}

	public void setCatFlags(int flags) {
		mCatFlags = flags;
	}

	// Add the passed flag(s) to the category flags.
	public void addFlag(int flag) {
		mCatFlags |= flag;
	}

	// Remove the passed flag(s) from the category flags.
	public void removeFlag(int flag) {
		mCatFlags &= ~flag;
	}

	// Return true if *any* of the the flags given as parameter are set in this
	// statBag's flags. Return false otherwise.
	public boolean hasFlag(int flag) {
		return ((mCatFlags & flag) != 0);
	}

	public String getFormattedValue() {
		return mFormattedValue;
	}

	public void setFormattedValue(String val) {
		this.mFormattedValue = val;
	}

	public double getRawValue() {
		return mRawValue;
	}

	public void setRawValue(double val) {
		this.mRawValue = val;
	}

	public String getLabel() {
		return mStrLabel;
	}

	public void setLabel(String label) {
		this.mStrLabel = label;
	}

	public void setIcon(Icon icon) {
		mIcon = icon;
	}

	public Icon getIcon() {
		return mIcon;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getName() {
		return mName;
	}

	// Checks the subtotal and composite category flag bits (mask 130).
	public boolean isSubtotalOrCompCat() {
		return hasFlag(130);
	}

	/**
	 * Label, formatted value, raw value, flags and stat packs must all match; name and icon are
	 * ignored. Double.equals makes two NaN raw values equal. A null label or formatted value on
	 * this side throws NullPointerException.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof CatBag)) {
			return false;
		}

		CatBag bag = (CatBag) obj;
		Double d = mRawValue;
		Double d2 = bag.getRawValue();
		// A null stat pack vector and an empty one count as the same.
		int statCount = (mStatPacks != null) ? mStatPacks.size() : 0;
		boolean statEqual = statCount == ((bag.mStatPacks != null) ? bag.mStatPacks.size() : 0);

		if (mStatPacks != null && bag.mStatPacks != null && mStatPacks.size() == bag.mStatPacks.size()) {
			for (int i = 0; i < mStatPacks.size(); i++) {
				StatPack sPack = mStatPacks.get(i);
				if (!sPack.equals(bag.mStatPacks.get(i))) {
					statEqual = false;
					break;
				}
			}
		}

		return mStrLabel.equals(bag.getLabel()) && mFormattedValue.equals(bag.getFormattedValue())
				&& d.equals(d2) && (mCatFlags == bag.getCatFlags()) && statEqual;
	}

	/**
	 * Shallow copy: the clone shares the stat pack vector and the icon with this bag.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	/**
	 * Returns -1 for anything that is not a CatBag. When both formatted values parse as doubles
	 * they compare numerically, so "9" sorts before "10".
	 */
	public int compareTo(Object obj) {
		if (!(obj instanceof CatBag)) {
			return -1;
		}

		double a = 0;
		double b = 0;
		CatBag bag = (CatBag) obj;
		boolean isNum = true;
		boolean isStr = false;

		try {
			a = Double.valueOf(mFormattedValue);
			b = Double.valueOf(bag.mFormattedValue);
		} catch (NumberFormatException err) {
			isNum = false;
			isStr = true;
		}

		if (isNum) {
			// Perform numeric compare.
			return (a > b ? 1 : (a == b ? 0 : -1));
		}

		if (!isStr) {
			return -1;
		} else {
			// Non-numeric formatted value; perform string compare.
			String thisStr = mFormattedValue;
			// toString returns the formatted value, so both sides use the same field.
			String thatStr = bag.toString();

			// First try comparing by numeric identifiers embedded in the string
			// data.
			// We parse out all word and numeric components and, if both strings
			// have
			// the same number of components, and all non-numeric components are
			// equal,
			// we use numeric comparison of the numeric components. If *any*
			// components
			// fail to parse as numbers, or the non-numeric components differ in
			// any way,
			// we use string comparison on the original tokens.
			ArrayList<String> thisSplit = split(thisStr);
			ArrayList<String> thatSplit = split(thatStr);

			// An empty formatted value yields no tokens and falls back to plain string order.
			if (thisSplit.size() == 0 || thisSplit.size() != thatSplit.size()) {
				return thisStr.compareTo(thatStr);
			}

			int idx = 0;
			String thisSmall = "";
			String thatSmall = "";

			for (idx = 0; idx < thisSplit.size(); idx++) {
				thisSmall = thisSplit.get(idx);
				thatSmall = thatSplit.get(idx);

				if (!thisSmall.equals(thatSmall))
					break;
			}

			if (idx == thisSplit.size()) {
				// The two are identical, the original matching should catch
				// this situation?
				return 0;
			}

			// For "Item 2" vs "Item 10" the tokens are ["Item ", "2"] and ["Item ", "10"]. Only
			// the first differing token is read as a number, so 2 < 10 gives -1 where string order
			// would give 1.
			int thisVal = 0;
			int thatVal = 0;

			// A differing token that is not digits, or whose digits overflow int, falls back to
			// string order.
			try {
				thisVal = Integer.parseInt(thisSmall);
				thatVal = Integer.parseInt(thatSmall);
				idx++;
			} catch (NumberFormatException err) {
				return thisStr.compareTo(thatStr);
			}

			// Every token after the differing one must match exactly. "01" vs "1" ties numerically
			// and is then settled by string order.
			for (; idx < thisSplit.size(); idx++) {
				thisSmall = thisSplit.get(idx);
				thatSmall = thatSplit.get(idx);

				if (!thisSmall.equals(thatSmall)) {
					return thisStr.compareTo(thatStr);
				}
			}

			// All is equal except for one numeric component, and it's value
			// determines the
			// return value.
			return (thisVal < thatVal ? -1 : (thisVal > thatVal ? 1 : thisStr.compareTo(thatStr)));
		}
	}

	// Identifies strings of consecutive integer or non-integer characters and
	// returns
	// them in a list.
	private ArrayList split(String s) {
		// \d and \D together cover every character, so the tokens always rejoin into the input.
		// Without extra flags \d matches only ASCII digits.
		Pattern p = Pattern.compile("(\\d+|\\D+)");
		ArrayList tokens = new ArrayList();
		Matcher m = p.matcher(s);

		while (m.find())
			tokens.add(m.group(1));

		return tokens;
	}

	public String toString() {
		return mFormattedValue;
	}

	// Serializes out this CatBag member variables. Returns false if there was
	// an
	// IO error.
	public boolean serializeOut(DataOutputStream dataOut) {
		// Field order here must match serializeIn. writeUTF fails on strings over 65535 encoded
		// bytes with an IOException, which makes this return false.
		try {
			dataOut.writeInt(mCatFlags);
			dataOut.writeUTF(mFormattedValue);

			// A null label is written as "" and stays replaced in the field.
			if (mStrLabel == null) {
				mStrLabel = "";
			}

			dataOut.writeUTF(mStrLabel);
			dataOut.writeDouble(mRawValue);
			dataOut.writeUTF(mName);

			// stat packs
			dataOut.writeInt(mStatPacks != null ? mStatPacks.size() : 0);
			if (mStatPacks != null) {
				for (StatPack stat : mStatPacks) {
					stat.serializeOut(dataOut);
				}
			}

		} catch (IOException err) {
			err.printStackTrace();
			return false;
		}

		return true;
	}

	// Serializes in member data for this CatBag. Returns false if there was an
	// IO error.
	public boolean serializeIn(DataInputStream dataIn, int version) {
		// Streams older than CANVAS_VERSION_2 end after the raw value, so name and stat packs keep
		// their current values. On failure the fields read so far are already overwritten.
		try {
			mCatFlags = dataIn.readInt();
			mFormattedValue = dataIn.readUTF();
			mStrLabel = dataIn.readUTF();
			mRawValue = dataIn.readDouble();
			
			if (version >= TableCanvas.CANVAS_VERSION_2) {
				mName = dataIn.readUTF();
				int statCount = dataIn.readInt();
				// A count of zero or less leaves any existing stat pack vector in place rather
				// than clearing it.
				if (statCount > 0) {
					mStatPacks = new Vector<StatPack>();
					for (int i = 0; i < statCount; i++) {
						StatPack sPack = new StatPack();
						if (!sPack.serializeIn(dataIn, version)) {
							return false;
						}
						mStatPacks.add(sPack);
					}
				}
			}

		} catch (IOException err) {
			err.printStackTrace();
			return false;
		}

		return true;
	}

	@SuppressWarnings("unchecked")
	public static Vector<CatBag> getClonedCatBags(Vector<CatBag> catBagVector) {
		Vector<CatBag> statBagVectorClone = new Vector<CatBag>();
		for (CatBag statBag : catBagVector) {
			try {
				statBagVectorClone.add((CatBag) statBag.clone());
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		return statBagVectorClone;
	}

	public Vector<StatPack> getStatPacks() {
		return mStatPacks;
	}

	public void setStatPacks(Vector<StatPack> statPacks) {
		this.mStatPacks = statPacks;
	}
}
