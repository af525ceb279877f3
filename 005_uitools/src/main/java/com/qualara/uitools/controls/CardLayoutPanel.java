package com.qualara.uitools.controls;

import java.awt.CardLayout;

import javax.swing.JPanel;

/** General panel using CardLayout layout. 
 */

public class CardLayoutPanel extends JPanel {

 	/** Constructor */
	public CardLayoutPanel() {
		// The panel is not double-buffered.
		super(false);
		setLayout(mLayoutMgr);
	}

	/** Show the panel (card) body of the associated name */

	public void setActivePanel(String panelBodyKey) {
        // A key that names no card leaves the visible card unchanged.
        mLayoutMgr.show(this, panelBodyKey);
	}

	/** Add a panel (card) to the card layout */
	
	public void addPanel(JPanel panel, String bodyKey) {
		add(panel, bodyKey);
	}

	/** Remove the panel (card) from the card layout */

	public void removePanel(JPanel panel) {
		remove(panel);
	}
	
	/** Remove all panels (cards) from the card layout. */

	public void clearPanels() {
		removeAll();
	}

    /**
     * Field initializers run before the constructor body, so this is set when setLayout uses it.
     */
    private CardLayout mLayoutMgr = new CardLayout(0, 0);
	
}
