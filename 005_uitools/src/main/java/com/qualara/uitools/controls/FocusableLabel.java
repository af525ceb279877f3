package com.qualara.uitools.controls;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * Focusable Label provides the following features:
 * 
 * <li>  1. Use dashed line for component's border to indicate the focus
 */
public class FocusableLabel extends JLabel {
	// The text to be read out for the accessibility.
	protected String accessibleNoInfoText = " "; 
	
	/**
	 * Creates a JLabel instance with the specified text and alignment.
	 * @param text 		The text to be displayed by the label.
	 * @param horizontalAlignment 	One of the following constants defined in SwingConstants: 
	 * 								LEFT, CENTER, RIGHT, LEADING or TRAILING.
	 */
	public FocusableLabel(String text, int horizontalAlignment) {
		this(text, null, horizontalAlignment);
	}

	/**
	 * Creates a JLabel instance with the specified text.
	 * @param text The text to be displayed by the label.
	 */
	public FocusableLabel(String text) {
		this(text, null, LEADING);
	}

	/**
	 * Creates a JLabel instance with the specified image and horizontal alignment.
	 * @param image The image to be displayed by the label.
	 * @param horizontalAlignment 	One of the following constants defined in SwingConstants: 
	 * 								LEFT, CENTER, RIGHT, LEADING or TRAILING. 
	 */
	public FocusableLabel(Icon image, int horizontalAlignment) {
		this(null, image, horizontalAlignment);
	}

	/**
	 * Creates a JLabel instance with the specified image. 
	 * @param image The image to be displayed by the label.
	 */
	public FocusableLabel(Icon image) {
		this(null, image, CENTER);
	}

	/**
	 * Creates a JLabel instance with no image and with an empty string for the title. 
	 */
	public FocusableLabel() {
		this("", null, LEADING);
	}

	/**
	 * Creates a JLabel instance with the specified text, image, and horizontal alignment.
	 * @param text	The text to be displayed by the label.
	 * @param image The image to be displayed by the label.
	 * @param horizontalAlignment 	One of the following constants defined in 
	 * 								SwingConstants: LEFT, CENTER, RIGHT, LEADING or TRAILING. 
	 */
	public FocusableLabel(String text, Icon image, int horizontalAlignment) {
		super(text, image, horizontalAlignment);
		// The custom UI draws the focus rectangle. A look-and-feel switch that calls updateUI
		// installs the default label UI again.
		setUI(new FocusRectLabelUI());
		// Labels are not focusable by default; this lets keyboard focus reach the label.
		setFocusable(true);
		// Repaints on every focus change so the rectangle is drawn on gain and erased on loss.
		addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				repaint();
			}

			public void focusLost(FocusEvent e) {
				repaint();
			}
		});
	}
	
	/**
	 * Get the accessibility N/A text.
	 * @return - accessibility N/A text
	 */
	public String getAccessibleNoInfoText() {
		return accessibleNoInfoText;
	}
	/**
	 * Set the accessibility N/A text.
	 * @param text - the accessibility N/A text
	 */
	public void setAccessibleNoInfoText(String text) {
		accessibleNoInfoText = text;
	}
	public AccessibleContext getAccessibleContext() {
		// Null or blank text falls back to accessibleNoInfoText, which is a single space by
		// default. The component description follows after a space, so the text "Name" gives "Name
		// " when the description is empty. Name and description are both reset on every call.
		String label = getText() == null ? null : getText().trim();
		if (label == null || label.length() <= 0) label = accessibleNoInfoText;
		label += " " + getComponentDescription();
		AccessibleContext ac = super.getAccessibleContext();
		if (ac != null) {
			ac.setAccessibleName(label);
			ac.setAccessibleDescription(label);
		}
		return ac;
	}
	/**
	 * Get extra description text that will be added before read out "component" and "enabled/disabled"
	 * Override this method to specified extra description text
	 * @return String - extra description text for this component
	 */
	public String getComponentDescription() {
		return "";
	}

	/**
	 * Draw a dashed focus rect around the clip bounds.
	 * @param g Graphics used to draw.
	 */
	public static void paintFocus(Graphics g) {
		g.setColor(UIManager.getColor("ToggleButton.focus"));
		// Draws along the clip bounds, so a partial repaint outlines only the repainted region.
		Rectangle clip = g.getClipBounds();
		BasicGraphicsUtils.drawDashedRect(g, clip.x, clip.y, clip.width, clip.height);
	}
	
	/**
	 * Label UI that paints a dashed focus rect while the component has focus.
	 */
	static class FocusRectLabelUI extends BasicLabelUI {
		public void paint(Graphics g, JComponent c) {
			super.paint(g, c);
			// Painted after the label itself so the rectangle lies on top of text and icon.
			if (c.hasFocus()) paintFocus(g);
		}
	}
}
