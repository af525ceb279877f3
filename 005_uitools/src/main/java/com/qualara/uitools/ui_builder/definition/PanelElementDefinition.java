package com.qualara.uitools.ui_builder.definition;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.util.Vector;

/**
 * Contains attributes common to each element of a panel in an
 * {@link ObjectDefinition}
 */
public class PanelElementDefinition extends ObjectDefinition {
    /**
     * Shared by all elements. Each constructor takes a clone through getStandardInsets, so
     * changing one element's insets never alters this value.
     */
    protected static Insets sStandardInsets = new Insets(2, 4, 4, 4);

    /**
     * Returns the standard insets used in most panels
     */
    public static Insets getStandardInsets() {
	return (Insets) sStandardInsets.clone();
    }

    /**
     * Instantiates a {@link PanelElementDefinition}
     */
    public PanelElementDefinition() {
	mControlTitle = "";
	mControlTip = "";
	mControlId = UIToolResUtil.getString("IDS_DEF_ID_PREFIX") + getId();

	// mConstraints is initialized at its declaration, which runs before this constructor body even
	// though the field is declared further down.
	mConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
	mConstraints.insets = getStandardInsets();
	
	mIsRequired = false;
	mCtrlConditions = new Vector<ControlCondition>();
        mIsLabelAbove = true;
    }

    protected String mControlTitle;
    protected String mControlTip;
    protected Integer mMnemonicKey;
    protected GridBagConstraints mConstraints = new GridBagConstraints();
    protected String mControlId;
    protected boolean mIsRequired;
    protected Vector<ControlCondition> mCtrlConditions;
    protected boolean mIsLabelAbove;

    public String getTitle() {
	return mControlTitle;
    }

    public void setTitle(String value) {
	mControlTitle = value;
    }

    public String getTip() {
	return mControlTip;
    }

    public void setTip(String value) {
	mControlTip = value;
    }

    public Point getPosition() {
	// Returns a new Point; changing it does not move the element. Use setPosition.
	return new Point(mConstraints.gridx, mConstraints.gridy);
    }

    public void setPosition(Point pos) {
	mConstraints.gridx = pos.x;
	mConstraints.gridy = pos.y;
    }

    public Integer getMnemonicKey() {
	return mMnemonicKey;
    }

    public void setMnemonicKey(Integer mnemonicKey) {
	mMnemonicKey = mnemonicKey;
    }

    public GridBagConstraints getConstraints() {
	// Returns the live constraints object, which subclass constructors modify in place, for
	// example to set fill.
	return mConstraints;
    }

    public void setConstraints(GridBagConstraints constraints) {
	mConstraints = constraints;
    }

    public String getControlId() {
	return mControlId;
    }

    public void setControlId(String controlId) {
	mControlId = controlId;
    }

    /**
     * Indicates whether a control is required or not.
     */
    public boolean isRequired() {
	return mIsRequired;
    }

    public void setRequired(boolean isRequired) {
	mIsRequired = isRequired;
    }

    /**
     * Gets a vector of control conditions which will enable or disable a
     * control
     */
    public Vector<ControlCondition> getCtrlConditions() {
	// Returns the live vector. addCtrlCondition and removeAllControlConditions act on whichever
	// vector was set last, including one passed in through setControlConditions.
	return mCtrlConditions;
    }
    
    /**
     * Adds a control condition to the list of conditions
     */
    public void addCtrlCondition(ControlCondition cc) {
        mCtrlConditions.add(cc);
    }
    

    /**
     * Sets the control conditions that will enable or disable this control
     */
    public void setControlConditions(Vector<ControlCondition> conditions) {
	// A null vector makes addCtrlCondition, removeAllControlConditions and
	// PanelDefinition.getChildUsedEnableControls throw; hasEnableCtrlId treats it as empty.
	mCtrlConditions = conditions;
    }

    /**
     * Removes all control conditions
     */
    public void removeAllControlConditions() {
	mCtrlConditions.removeAllElements();
    }

    /**
     * Set when the title text should appear or above (true) or to the left
     * (false) of the control
     */
    public boolean isLabelAbove() {
	return mIsLabelAbove;
    }

    public void setIsLabelAbove(boolean isLabelAbove) {
	mIsLabelAbove = isLabelAbove;
    }
    
    /*
     * Checks whether any control condition of this element refers to the given control
     */
    public boolean hasEnableCtrlId(String id) {
	// True as soon as one condition names id. id must not be null when any conditions exist.
	boolean hasControl = false;
	if (mCtrlConditions != null && mCtrlConditions.size() > 0) {
	    for (ControlCondition cond : mCtrlConditions) {
		if (id.equals(cond.getControlName())) {
		    hasControl = true;
		    break;
		}
	    }
	}
	return hasControl;   
    }
}
