package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.event.ActionEvent;

/**
 * The action event a DropButton sends when a color is applied,
 * from the button face or from the drop-down grid.
 */
public class DropApplyEvent extends ActionEvent {

	private Color mColor;

	/**
	 * Constructor
	 * @param source The button
	 * @param id The event id
	 * @param command The command string
	 * @param color The applied color
	 */
	public DropApplyEvent(Object source, int id, String command, Color color) {
		super(source, id, command);
		// Color objects are immutable, so keeping the reference is enough.
		mColor = color;
	}

	/**
	 * @return The applied color
	 */
	public Color getColor() {
		return mColor;
	}
}
