package com.qualara.uitools.ui_builder.definition;

public class SubDlgButtonDefinition extends ControlDefinition {

	private DialogDefinition	mDialogDefinition;
	
	public SubDlgButtonDefinition(DialogDefinition parentDlgDefinition) {
		super();
		
		// Create sub-dialog definition from parent dialog to add subdialog elements
		// to. The sub-dialog will not have a command location or panel (tab), so
		// a panel is added before any panel elements are added to it.
		mDialogDefinition = new DialogDefinition(parentDlgDefinition);
		checkCurrentPanel();
		mControlSyntax = "";
	}

	/** Gets the sub-dialog definition object associated with this subdialog button. */
	public DialogDefinition getDialogDefinition() {
		return mDialogDefinition;
	}

	/**
	 * The replacement is not checked for a current panel, unlike the one built in the constructor.
	 */
	public void setDialogDefinition(DialogDefinition dialogDefinition) {
		mDialogDefinition = dialogDefinition;
	}

	/** Ensures the sub-dialog has a current panel, adding an empty one if it has none. */
	private void checkCurrentPanel() {
		// A freshly built sub-dialog has no current panel, so from the constructor this always
		// adds one.
		if (mDialogDefinition.getCurrentPanel() == null) {
			PanelDefinition panelDef = new PanelDefinition();
			mDialogDefinition.addPanel(panelDef, -1);
			// The new panel was appended last, so the index count-1 selects it.
			mDialogDefinition.setCurrentPanel(mDialogDefinition.getPanelCount() - 1);
		}
	}
	
}
