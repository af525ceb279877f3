package com.qualara.uitools.canvas;

import java.text.Format;

/**
 * A variable shown on the canvas.
 */
public interface ICanvasVariable extends Cloneable {

	/**
	 * @return 0 for a numeric variable, the string width otherwise
	 */
	int getVarType();

	/**
	 * @return true if the value labels are the default categories
	 */
	boolean isDefaultCategories();

	/**
	 * Sets the value that isDefaultCategories returns.
	 */
	void setIsDefaultCategories(boolean isDefaultCategories);

	/**
	 * @return the format used to display the variable's values
	 */
	Format getFormat();
}
