package com.qualara.uitools.drop_menu_button;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JColorChooser;
import javax.swing.SwingUtilities;

/**
 * DropButtonEx implements a button able to have a drop-down menu.
 * 
 * Add an other color button to color grid, and auto synchronize the button color.
 */
public class DropButtonEx extends DropButton implements PropertyChangeListener {

	/**
	 * Applied in the constructor, so setColors called afterwards builds 16x16 cells and 33 px
	 * double cells.
	 */
	public static final int DROPDOWN_CELL_WIDTH = 16; // Cell width
	public static final int DROPDOWN_CELL_HEIGHT = 16; // Cell height
	
	/**
	 * Constructor with a drawer.
	 * @param drawer
	 */
	public DropButtonEx(DropButtonDrawer drawer) {
		super(drawer);

		// Set the size for bigger cell
		setNormalCellSize(DROPDOWN_CELL_WIDTH, DROPDOWN_CELL_HEIGHT);
	}

	/**
	 * Set up the picker panel.
	 */
	protected void setupPicker() {
		// No color descriptor set
		if (mDescriptors == null) {
			return;
		}

		// Lazy-initializing
		if (mPicker == null) {
			// This picker adds the other button, which fires otherColor for propertyChange to
			// handle.
			mPicker = new ColorMenuPickerEx(mDescriptors);
		} else {
			// Refresh all color descriptors
			refreshDescriptorColors();
		}

		// Set selected color value
		mPicker.setSelectedColor(mSelectColor);

		// Both listeners share one flag, so each is registered once, on the first setup.
		if (mChangeListenerAdded == false) {
			// Listen change event
			mPicker.addChangeListener(this);

			// It must implement property change.
			// Because the onOther action use property change.
			mPicker.addPropertyChangeListener(this);
			mChangeListenerAdded = true;
		}

		// Add the picker into popup menu
		mPopupMenu.add(mPicker);
		mPicker.repaint();
	}

	/**
	 * Pops up a color chooser when the other button is pressed.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent e) {
		if ("otherColor".equals(e.getPropertyName())) {
			// Modal dialog that starts from mSelectColor and returns null on cancel. The popup is
			// hidden only after the dialog closes.
			Color newColor = JColorChooser
					.showDialog(SwingUtilities
							.getWindowAncestor(this),
							UIToolResUtil
									.getString("IDS_COLOR_CHOOSER_COLOR"),
							mSelectColor);
			// Hide Popup
			hidePopup();

			// Check if the color has been selected
			// If yes, update the color and fire color change event.
			if (newColor != null) {
				// Only the first color changes here; mColor2 keeps its value.
				mColor = newColor;
				setSelectColor(mColor);
				fireActionPerformed(new DropApplyEvent(DropButtonEx.this,
						2049,
						"", mColor));
			}
			repaint();
		}
	}
	
}
