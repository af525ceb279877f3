/*
 * Describes a field chooser as a variable list that keeps the inherited type filter and adds
 * whether one or several fields are picked and the separator between them, defaulting to single
 * and comma.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class FieldChooserDefinition extends VarListDefinition {

    public enum ChooserType {
        single,
        multiple
    }
    
    public enum SeparatorType {
        comma,
        blank,
        plus
    }
    
    private ChooserType mType = ChooserType.single;
    private SeparatorType mSeparator = SeparatorType.comma;

	public FieldChooserDefinition() {
		super();
		// This runs after super(), so the horizontal fill replaces whatever fill the inherited
		// constraints started with.
		getConstraints().fill = GridBagConstraints.HORIZONTAL;
	}

	public ChooserType getChooserType() {
		return mType;
	}

	public void setChooserType(ChooserType chooserType) {
		this.mType = chooserType;
	}

	public SeparatorType getSeparatorType() {
		return mSeparator;
	}

	public void setSeparatorType(SeparatorType separatorType) {
		this.mSeparator = separatorType;
	}
}
