/*
 * Extends a list definition with a selection mode, min and max field counts, and a separator type,
 * all read and set through plain accessors.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class ListBoxDefinition extends ListDefinition {
    /** single_select, multi_select or checkbox_select */
    private SelectionType mSelectionType;
    private int mMinFields;
    private int mMaxFields;
    private FieldChooserDefinition.SeparatorType mSeparator = FieldChooserDefinition.SeparatorType.blank;
    
    public enum SelectionType {
	single_select,
	multi_select,
	checkbox_select
    };

    public SelectionType getSelectionType() {
	return mSelectionType;
    }

    public void setSelectionType(SelectionType selectionType) {
	mSelectionType = selectionType;
    }

    public int getMinFields() {
	return mMinFields;
    }

    public void setMinFields(int minFields) {
	mMinFields = minFields;
    }

    public int getMaxFields() {
	return mMaxFields;
    }

    public void setMaxFields(int maxFields) {
	mMaxFields = maxFields;
    }

    public FieldChooserDefinition.SeparatorType getSeparatorType() {
	return mSeparator;
    }

    public void setSeparatorType(FieldChooserDefinition.SeparatorType sepType) {
	mSeparator = sepType;
    }

    public ListBoxDefinition(QuoteHandlingType quoteHandling) {
	super(quoteHandling);
	mConstraints.fill = GridBagConstraints.BOTH;
	// A new list box starts as single_select, so the enable-control searches count it until it is
	// switched to checkbox_select.
	mSelectionType = SelectionType.single_select;
        // The extreme int bounds leave the field count unlimited until the setters narrow it.
        mMinFields = Integer.MIN_VALUE;
        mMaxFields = Integer.MAX_VALUE;
    }
}
