/*
 * Builds a panel with a transparent, word-wrapped text area and an icon label side by side in a
 * GridBagLayout. The text area takes all spare width, and the label keeps its natural size. The
 * constructor runs initLayout, which creates both children and calls setHelpText to fill them and
 * to copy the text into the panel's accessible name and description. A focus listener then
 * repaints on every focus change, so paintComponent can draw or clear a dashed outline whenever
 * the panel has focus.
 */
package com.qualara.uitools.util;

import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * Panel showing wrapped text with an optional help icon; the text is exposed
 * as the panel's accessible name and description.
 */
public class AccessibleTextAreaPanel extends JPanel {
	private JTextArea mInfoDesc;
	private JLabel mHelpIconLabel;

	public AccessibleTextAreaPanel(String description, Icon helpImg, Font _font){
		super();
		setLayout(new GridBagLayout());
		setBorder(new EmptyBorder(0, 0, 0, 0));
		initLayout(description, helpImg, _font);
		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				repaint();
			}

			@Override
			public void focusLost(FocusEvent e) {
				repaint();
			}

		});
	}

	/**
	 * Runs from the constructor before the focus listener is added. A null font falls back to the
	 * font the panel already has at that point.
	 */
	protected void initLayout(String description, Icon helpImg, Font _font) {
		mInfoDesc = new JTextArea();
		mInfoDesc.setOpaque(false);
		if (_font == null) {
			mInfoDesc.setFont(getFont());
		} else {
			mInfoDesc.setFont(_font);
		}
		mInfoDesc.setLineWrap(true);
		mInfoDesc.setWrapStyleWord(true);
		mInfoDesc.setText("");
		// The text area cannot take focus, so focus never stops on it, and the dashed outline
		// depends only on the panel's own focus.
		mInfoDesc.setFocusable(false);

		mHelpIconLabel = new JLabel();

		setHelpText(description, helpImg);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int border = 6;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// Column 0, with weight 1 and fill BOTH, receives all extra space, while column 1, with
		// weight 0 and fill NONE, keeps the icon at its preferred size. Both calls reuse one
		// constraints object, and addUsingGBL overwrites its position, span, anchor and insets
		// before each add.
		addUsingGBL(this, mInfoDesc, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		addUsingGBL(this, mHelpIconLabel, gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
	}

	private void setHelpText(String _helpText, Icon _helpIcon){

		mInfoDesc.setText(_helpText);
		// A null icon leaves the label with no icon, so only the text shows.
		if(_helpIcon != null)
		{
			mHelpIconLabel.setIcon(_helpIcon);
		}
		mInfoDesc.setEnabled(true);
		mHelpIconLabel.setEnabled(true);

		// Reads the text back from the area, so the accessible name and description always match
		// the text displayed.
		getAccessibleContext().setAccessibleName(mInfoDesc.getText());
		getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
	}

	private void addUsingGBL(Container container, JComponent component, GridBagConstraints gridBagConstraints, int gridx, int gridy, int gridwidth, int gridheight, int anchor, Insets inst) {
		gridBagConstraints.gridx = gridx;
		gridBagConstraints.gridy = gridy;
		gridBagConstraints.gridwidth = gridwidth;
		gridBagConstraints.gridheight = gridheight;
		gridBagConstraints.anchor = anchor;
		// Null insets mean no padding around the cell.
		if (inst == null)
		{
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		} else {
			gridBagConstraints.insets = inst;
		}
		container.add(component, gridBagConstraints);
	}

	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		if(hasFocus()){
			paintFocus(g);
		}
	}

	public void paintFocus(Graphics g){
		g.setColor(UIManager.getColor("ToggleButton.focus"));
		// Starts at 0,0 and uses the panel's own width and height, so the dashed outline traces
		// the panel's outer edge.
		Rectangle textRect = new Rectangle(0, 0, getBounds().width, getBounds().height);
		BasicGraphicsUtils.drawDashedRect(g, textRect.x, textRect.y, textRect.width, textRect.height);
	}
}
