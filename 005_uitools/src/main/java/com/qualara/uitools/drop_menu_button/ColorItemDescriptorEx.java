/*
 * Extends the grid cell descriptor with a second color, set at construction and replaceable later,
 * alongside the superclass's size, row, column and color.
 */
package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Dimension;

public class ColorItemDescriptorEx extends ColorItemDescriptor {

	private Color mColor2;
	
	public ColorItemDescriptorEx(Dimension size, int row, int col, Color color1, Color color2) {
		super(size, row, col, color1);
		mColor2 = color2;
	}
	
	public Color getColor2() {
		return mColor2;
	}
	
	public void setColor2(Color color) {
		mColor2 = color;
	}
}
