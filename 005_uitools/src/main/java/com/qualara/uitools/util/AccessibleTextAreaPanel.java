/*
 * Shows wrapped, non-focusable text beside an optional icon, inside a panel that can take focus
 * itself and draws a dashed focus rectangle while it has focus. The constructor lays out the two
 * children with GridBagLayout and copies the text into the panel's accessible name and
 * description. It also registers a focus listener whose repaints make paintComponent add or clear
 * the focus outline.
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

public class AccessibleTextAreaPanel extends JPanel {
	
	private JTextArea  mInfoDesc;
	private JLabel     mHelpIconLabel;
	
	
	public AccessibleTextAreaPanel(
			String pText, Icon pIcon, Font pPrimaryDialogFont) {
		// By default the icon goes to the right of the text.
		this(pText, pIcon, pPrimaryDialogFont, false);
	}
	
	public AccessibleTextAreaPanel(
			String pText, Icon pIcon, Font pPrimaryDialogFont, boolean pLeftIcon) {
		super();
		setLayout( new GridBagLayout() );
		setBorder( new EmptyBorder( new Insets(0,0,0,0)) );
		initLayout(pText, pIcon, pPrimaryDialogFont, pLeftIcon);
		this.addFocusListener( 
				new FocusAdapter() {
					public void focusGained( FocusEvent pEvent ) {
						repaint();
					}
					public void focusLost( FocusEvent pEvent ) {
						repaint();
					}
				}
		);
	}
	
	
	protected void initLayout(
			String pText, Icon pIcon, Font pPrimaryDialogFont, 
			boolean pLeftIcon) {
		mInfoDesc = new JTextArea();
		mInfoDesc.setOpaque( false );
		// With no font given, the text area falls back to the panel's own font.
		if (pPrimaryDialogFont == null) {
			mInfoDesc.setFont( getFont() );
		} else {
			mInfoDesc.setFont( pPrimaryDialogFont );
		}
		mInfoDesc.setLineWrap ( true  );
		mInfoDesc.setWrapStyleWord ( true  );
		mInfoDesc.setText( "" );
		// The text area stays out of focus traversal, so focus lands on the panel, which carries
		// the accessible name and description.
		mInfoDesc.setFocusable( false );
		
		mHelpIconLabel = new JLabel();
		
		setHelpText(pText, pIcon);
		
		GridBagConstraints aGBC = new GridBagConstraints();
		
		int  aTol     = 6;
		int  aAnchor  = GridBagConstraints.FIRST_LINE_START;
		int  aGridIdx = 0;
		
		// The text column stretches both ways; with pLeftIcon it moves to column 1 so the icon can
		// take column 0.
		aGBC.weightx = 1.0f; aGBC.weighty = 1.0f;
		aGBC.fill = GridBagConstraints.BOTH;
		{
			if (pLeftIcon) {
				aGridIdx++;
			}
			
			addUsingGBL( this, mInfoDesc, aGBC, aGridIdx, 0, 1, 1, aAnchor, null );
		}
		
		aGBC.weightx = 0.0f; aGBC.weighty = 1.0f;
		aGBC.fill = GridBagConstraints.NONE;
		{
			// The icon takes the column next to the text: with pLeftIcon 1 - 1 = 0, otherwise 0 +
			// 1 = 1. Weightx 0 keeps it at its natural width.
			if (pLeftIcon) {
				aGridIdx--;
			} else {
				aGridIdx++;
			}
			addUsingGBL( this, mHelpIconLabel, aGBC, aGridIdx, 0, 1, 1, aAnchor, null );
		}
		
	} // end of initLayout()
	
	
	private void setHelpText(String pText, Icon pIcon) {
			mInfoDesc.setText(pText);
			if (pIcon != null) {
				mHelpIconLabel.setIcon(pIcon);
			}
			
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
			
			// Refresh the accessible names
			getAccessibleContext().
				setAccessibleName(mInfoDesc.getText());
			// Name and description both take the full text, so assistive technologies read the
			// whole message for the panel.
			getAccessibleContext().
				setAccessibleDescription(mInfoDesc.getText());
	} // end of setHelpText()
	
	
	private void addUsingGBL(Container   pContainer,
            JComponent   pComp, 
            GridBagConstraints pGBC, 
            int          pX, 
            int          pY, 
            int          pWidth,
            int          pHeight,
            int          pAnchorArea,
            Insets       pSpace ) {
		pGBC.gridx  = pX;
		pGBC.gridy  = pY;
		pGBC.gridwidth  = pWidth;
		pGBC.gridheight = pHeight;
		pGBC.anchor     = pAnchorArea;
		// A null pSpace means no padding; the shared constraints object is reused across calls, so
		// every field used is overwritten here.
		if( pSpace == null ) {
			pGBC.insets     = new Insets( 0,0,0,0 );
		} else {
			pGBC.insets     = pSpace;
		}
		
		pContainer.add( pComp, pGBC);
	} // end of addUsingGBL()
	
	
	public void paintComponent(Graphics pG) {
		super.paintComponent(pG);
		// The outline is drawn only while the panel itself holds focus.
		if (this.hasFocus()) {
			this.paintFocus(pG);
		}
	}
	
	
	public void paintFocus(Graphics pG) {
		pG.setColor(UIManager.getColor("ToggleButton.focus"));
		// The rectangle starts at the panel's own origin and uses only the size of its bounds, not
		// their location in the parent.
		Rectangle aRectangle = new Rectangle(0, 0 ,
				this.getBounds().width, this.getBounds().height);
		BasicGraphicsUtils.drawDashedRect(
				pG, aRectangle.x, aRectangle.y, 
				aRectangle.width, aRectangle.height);
	}
	
}
