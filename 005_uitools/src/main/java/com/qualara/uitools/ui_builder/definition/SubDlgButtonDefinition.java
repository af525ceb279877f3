/*
 * Defines a button that owns a nested, non-tabbed dialog definition created with the enclosing
 * dialog as parent, and makes sure that dialog has a current panel.
 */
package com.qualara.uitools.ui_builder.definition;

public class SubDlgButtonDefinition extends ControlDefinition
{
	private DialogDefinition mDialogDefinition;

	public SubDlgButtonDefinition(DialogDefinition parentDlgDef)
	{
		super();

		mDialogDefinition = new DialogDefinition(parentDlgDef);
		mDialogDefinition.setTabbed(false);

		checkCurrentPanel();

		mControlSyntax = "";
	}

	public DialogDefinition getDialogDefinition()
	{
		return mDialogDefinition;
	}

	public void setDialogDefinition(DialogDefinition dlgDef)
	{
		mDialogDefinition = dlgDef;
	}
	
	/**
	 * If none is current, adds a fresh PanelDefinition and selects the last panel by index.
	 * setDialogDefinition does not repeat this check.
	 */
	private void checkCurrentPanel()
	{
		// Make sure the dialog has a current panel, adding a new one if needed.
		PanelDefinition pnlDef = mDialogDefinition.getCurrentPanel();
		if (pnlDef == null)
		{
			pnlDef = new PanelDefinition();
			mDialogDefinition.addPanel(pnlDef, -1);
			mDialogDefinition.setCurrentPanel(mDialogDefinition.getPanelCount() - 1);
		}
	}

}
