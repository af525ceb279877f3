package com.qualara.uitools.util;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.ImageObserver;

import javax.swing.ImageIcon;

/**
 * Drawing helpers for color swatches: fill a rectangle, draw an image into it,
 * and mark "no color" with a forward slash.
 */
public final class DrawUtil {

	private DrawUtil() {
	}

	/**
	 * Draws the image of the icon scaled into the rectangle.
	 *
	 * @param g the graphics to draw into
	 * @param icon the icon whose image is drawn
	 * @param r where to draw
	 * @param observer told about an image still loading, may be null
	 */
	public static void fillImage(Graphics g, ImageIcon icon, Rectangle r, ImageObserver observer) {
		// A missing icon or an icon without an image draws nothing and leaves the rectangle as it
		// was.
		if (icon == null || icon.getImage() == null) {
			return;
		}
		g.drawImage(icon.getImage(), r.x, r.y, r.width, r.height, observer);
	}

	/**
	 * Fills the rectangle with the color; the color of the graphics is kept.
	 *
	 * @param g the graphics to draw into
	 * @param color the fill color
	 * @param r the rectangle to fill
	 */
	public static void fillRect(Graphics g, Color color, Rectangle r) {
		// The old color is put back afterwards, so a caller sharing the graphics keeps drawing in
		// its own color.
		Color oldColor = g.getColor();
		g.setColor(color);
		g.fillRect(r.x, r.y, r.width, r.height);
		g.setColor(oldColor);
	}

	/**
	 * Draws a line from the lower left to the upper right corner of the
	 * rectangle (a "/"), the mark of a transparent color.
	 *
	 * @param g the graphics to draw into
	 * @param color the line color
	 * @param r the rectangle to cross
	 */
	public static void drawForwardLineCross(Graphics g, Color color, Rectangle r) {
		Color oldColor = g.getColor();
		g.setColor(color);
		// drawLine sets both end pixels, so the last pixel inside the rectangle is at width - 1
		// and height - 1. For example, a 10x10 rectangle at 0,0 gets a line from (0,9) to (9,0).
		g.drawLine(r.x, r.y + r.height - 1, r.x + r.width - 1, r.y);
		g.setColor(oldColor);
	}

	/**
	 * Gives a color that can be seen on the background: the color itself, or,
	 * if it equals the background, black on a light and white on a dark
	 * background.
	 *
	 * @param background the background color
	 * @param color the color to draw with
	 * @return the color to draw with
	 */
	public static Color convertIfColorEqualsBackground(Color background, Color color) {
		// The packed ARGB values are compared, so a different alpha counts as a different color. A
		// null on either side returns the color unchanged.
		if (background == null || color == null || background.getRGB() != color.getRGB()) {
			return color;
		}
		// This is a weighted brightness from 0 to 255. White gives 255 and gets black. Pure blue
		// (0,0,255) gives 29 and gets white. Grey 128 gives 128 and gets black.
		int brightness = (background.getRed() * 299 + background.getGreen() * 587
				+ background.getBlue() * 114) / 1000;
		return brightness >= 128 ? Color.BLACK : Color.WHITE;
	}
}
