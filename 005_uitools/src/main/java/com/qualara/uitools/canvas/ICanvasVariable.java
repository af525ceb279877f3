package com.qualara.uitools.canvas;

import java.awt.Color;
import java.text.Format;
import java.util.TreeMap;

import javax.swing.Icon;

/**
 * A variable shown on the canvas.
 */
public interface ICanvasVariable extends Cloneable {

	/**
	 * @return the variable name
	 */
	String getName();

	/**
	 * @return the variable label
	 */
	String getLabel();

	/**
	 * @return 0 for a numeric variable, the string width otherwise
	 */
	int getVarType();

	Measurement getMeasurement();

	/**
	 * @return true unless the variable is scale
	 */
	boolean isCategorical();

	boolean isMultipleResponse();

	/**
	 * @return the value labels; a categorical variable without labels gets the default categories
	 */
	TreeMap<CanvasValue, String> getValueLabels();

	/**
	 * @return true if the value labels are the default categories
	 */
	boolean isDefaultCategories();

	void setIsDefaultCategories(boolean isDefaultCategories);

	/**
	 * @return the format used to display the variable's values
	 */
	Format getFormat();

	Icon getIcon();

	/**
	 * @return the colour of the variable name, or null for the default
	 */
	Color getVarNameColor();
}
