package com.qualara.uitools.controls;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;

/**
 * A button group that behaves like a group of Windows radio buttons: the
 * selected button takes the focus, and the arrow keys move the selection to
 * the previous or next enabled button of the group (wrapping around).
 * Moving the focus can be switched off while the selection is set by the
 * program.
 */
@SuppressWarnings("serial")
public class WindowsButtonGroup extends ButtonGroup {

	/**
	 * Whether selecting a button moves the focus to it.
	 */
	private boolean mFocusOnSelect = true;

	private final KeyAdapter mArrowKeyHandler = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			int step;
			switch (e.getKeyCode()) {
				case KeyEvent.VK_LEFT:
				case KeyEvent.VK_UP:
				case KeyEvent.VK_KP_LEFT:
				case KeyEvent.VK_KP_UP:
					step = -1;
					break;
				case KeyEvent.VK_RIGHT:
				case KeyEvent.VK_DOWN:
				case KeyEvent.VK_KP_RIGHT:
				case KeyEvent.VK_KP_DOWN:
					step = 1;
					break;
				default:
					return;
			}
			int index = buttons.indexOf(e.getSource());
			if (index < 0) {
				return;
			}
			int n = buttons.size();
			for (int i = 1; i < n; i++) {
				AbstractButton next = buttons.get(((index + step * i) % n + n) % n);
				if (next.isEnabled() && next.isVisible()) {
					next.setSelected(true);
					next.requestFocusInWindow();
					e.consume();
					return;
				}
			}
		}
	};

	public WindowsButtonGroup() {
		super();
	}

	@Override
	public void add(AbstractButton b) {
		super.add(b);
		if (b != null) {
			b.addKeyListener(mArrowKeyHandler);
		}
	}

	/**
	 * Selects the button of the model and, if switched on, gives it the focus.
	 */
	@Override
	public void setSelected(ButtonModel m, boolean b) {
		super.setSelected(m, b);
		if (b && mFocusOnSelect && m != null && m == getSelection()) {
			for (AbstractButton button : buttons) {
				if (button.getModel() == m) {
					if (button.isShowing() && !button.hasFocus()) {
						button.requestFocusInWindow();
					}
					break;
				}
			}
		}
	}

	/**
	 * @return the index, in the order the buttons were added, of the selected
	 *         button; -1 if none is selected
	 */
	public int getIndexSelected() {
		ButtonModel selection = getSelection();
		if (selection == null) {
			return -1;
		}
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).getModel() == selection) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Switches moving the focus to a selected button on or off.
	 *
	 * @param on true to move the focus to a button when it is selected
	 */
	public void turnOnOrOffFocusOnSelect(boolean on) {
		mFocusOnSelect = on;
	}
}
