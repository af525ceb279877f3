package com.qualara.uitools.util;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridLayout;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.plaf.basic.ComboPopup;

/**
 * A library of single-purpose Swing component utilities.
 *
 */
public class ComponentUtilities {
	/**
	 * Set the size of a combo and popup list based on the contents of combo
	 */
	public static void setupComboSizes(JComboBox comboBox, String text, int height) {
		// Uses a default margin of 5 pixels.
		setupComboSizes(comboBox, text, height, 5);
	}

	public static void setupComboSizes(JComboBox comboBox, String text, int height, int margin) {
		FontMetrics fm = comboBox.getFontMetrics(comboBox.getFont());

		// A 100 pixel text gives a 125 pixel wide combo.
		int width = fm.stringWidth(text) + 25;
		int textHeight = fm.getHeight() + margin;

		// The margin is added twice, so a 16 pixel font with margin 5 gives a 26 pixel high combo.
		Dimension size = new Dimension(width, textHeight + margin);

		comboBox.setSize(size);
		comboBox.setPreferredSize(size);

		// The cast throws ClassCastException if the UI's first accessible child is not a
		// ComboPopup.
		ComboPopup comboPopup = (ComboPopup) comboBox.getUI().getAccessibleChild(comboBox, 0);

		// Find the maximum width needed to fit the values in the popup.
		// At least, make it as wide as the combo box itself.
		int maxWidth = -1;
		for (int ix = 0; ix < comboBox.getModel().getSize(); ++ix) {
			// Every model item must be a String, or the cast throws ClassCastException.
			String item = (String) comboBox.getModel().getElementAt(ix);
			int itemWidth = fm.stringWidth(item);

			if (itemWidth > maxWidth) {
				maxWidth = itemWidth;
			}
		}
		// An empty model leaves maxWidth at -1, so the combo width wins; otherwise the popup is
		// the widest item plus 10, but never narrower than the combo.
		maxWidth = Math.max(maxWidth + 10, width);

		Dimension popupSize = new Dimension(maxWidth, height);
		((JComponent) comboPopup).setPreferredSize(popupSize);
		((JComponent) comboPopup).setLayout(new GridLayout(1, 1));
	}
}
