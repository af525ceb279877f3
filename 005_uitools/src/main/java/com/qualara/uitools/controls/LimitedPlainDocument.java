/*
 * Caps a document's total length at a fixed character count, beeping instead of inserting when an
 * insert would exceed it.
 */
package com.qualara.uitools.controls;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Limited to the length of the document.
 */
@SuppressWarnings("serial")
public class LimitedPlainDocument extends PlainDocument
{
	int mMaxCharacters;

	public LimitedPlainDocument(int nMaxCharacters)
	{
		mMaxCharacters = nMaxCharacters;
	}

    @Override
	public void insertString (int offs, String str, AttributeSet a) throws BadLocationException
	{
		// An overflowing insert is refused whole, not cut: with a limit of 5 and 3 characters
		// present, "abc" is rejected.
		if ((getLength() + str.length()) <= mMaxCharacters)
			super.insertString(offs, str, a);
		else
			Toolkit.getDefaultToolkit().beep();
	}
}
