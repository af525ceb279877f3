package com.qualara.uitools.canvas;

import java.text.Format;

import javax.swing.Icon;

/**
 * Provides the information about a variable that is not stored with it:
 * the host builds the text format and the icon from the serialized format.
 * Set with CanvasVariable.setVarInfoLoader before loading variables.
 */
public interface IVarInfoLoader {

	/**
	 * @param serialFormat the serialized format of the variable
	 * @return the format used to display the variable's values
	 */
	Format buildTextFormat(int serialFormat);

	/**
	 * @param varType 0 for a numeric variable, the string width otherwise
	 * @param level the measurement level
	 * @param serialFormat the serialized format of the variable
	 * @return the icon shown beside the variable
	 */
	Icon loadIcon(int varType, Measurement level, int serialFormat);
}
