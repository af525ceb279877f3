/*
 * Adds a full-width button below the inherited color grid. Pressing it, or a key matching its
 * mnemonic, fires the "otherColor" property change instead of picking a cell. calculateSize
 * reserves a strip for it, and paintComponent places it there.
 */
package com.qualara.uitools.drop_menu_button;

import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;

/**
 * This class add an other color button to the color grid.
 *
 */
public class ColorMenuPickerEx extends ColorMenuPicker {

	private JButton mOtherBtn;
	private Vector<Action> mActions = new Vector<>();

	public ColorMenuPickerEx(ColorItemDescriptor[] descriptors) {
		super(descriptors);
		setLayout(null);

		OtherAction action = new OtherAction();
		mOtherBtn = new JButton(action);
		mActions.add(action);
		add(mOtherBtn);
	}

	@Override
	protected Dimension calculateSize() {
		Dimension dim = super.calculateSize();

		// This is the 16 px button plus 5 px spacing.
		int nOtherHeight = 16 + 5; // height for other button
		dim.setSize(dim.width, dim.height + nOtherHeight);
		return dim;
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Dimension dim = getPreferredSize();

		int nDis = 4;
		int nOtherHeight = 16;
		int nX = nDis;
		// For example, a preferred height of 100 gives y = 82, so the button sits 2 px above the
		// bottom edge.
		int nY = dim.height - nOtherHeight - 2;
		int nWidth = dim.width - (2 * nDis);
		mOtherBtn.setBounds(nX, nY, nWidth, nOtherHeight);

		mOtherBtn.repaint();
	}

	@Override
	public void onAction(int key) {
		for (Action a : mActions) {
			// Each registered action must carry an Integer mnemonic, because the value is unboxed
			// here.
			if (key == ((Integer) a.getValue(Action.MNEMONIC_KEY)).intValue())
				a.actionPerformed(null);
		}
	}

	/**
	 * The old and new values differ, so every press delivers an event.
	 */
	private void onOther() {
		// Notify property changed
		this.firePropertyChange("otherColor", false, true);
	}

	private class OtherAction extends AbstractAction {
		public OtherAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_COLOR_OTHER"));
			putValue(Action.MNEMONIC_KEY, (Integer) UIToolResUtil.getObject(
					"IDK_COLOR_OTHER_KEY", UIToolResUtil.getLabels()));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			onOther();
		}
	}

}
