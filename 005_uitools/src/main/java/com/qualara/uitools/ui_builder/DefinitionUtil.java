/*
 * Searches a dialog definition tree depth first for the element whose control id equals the given
 * one, returning the first match in element order or null. locateObjectDefinition walks the
 * elements of a panel and hands each to locateInElement. locateInElement checks the element's own
 * id, then descends by type: nested panels go back into locateObjectDefinition, radio groups check
 * each item and then its elements, and sub-dialog buttons search every panel of their dialog. The
 * two methods call each other, and controlId must not be null because equals is called on it.
 */
package com.qualara.uitools.ui_builder;

import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.PanelDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;
import com.qualara.uitools.ui_builder.definition.RadioItemDefinition;
import com.qualara.uitools.ui_builder.definition.SubDlgButtonDefinition;

/** Look-ups in a dialog definition tree. */
public final class DefinitionUtil
{
	private DefinitionUtil()
	{
	}

	//------------------------------------------------------------------------------
	//---------------------------------------------------------- locateObjectDefinition
	// Returns the element with the specified control id found in the panel, its
	// nested panels (groups included), radio items and their elements, and the
	// panels of sub-dialogs; returns null if there is none.

	public static PanelElementDefinition locateObjectDefinition(PanelDefinition panelDef, String controlId)
	{
		// Elements are tried in index order and the first hit ends the search, so an id used twice
		// resolves to the earliest one found depth first.
		for (int i = 0; i < panelDef.getElementCount(); i++)
		{
			PanelElementDefinition found = locateInElement(panelDef.getPanelElement(i), controlId);
			if (found != null)
				return found;
		}

		return null;
	}

	private static PanelElementDefinition locateInElement(PanelElementDefinition element, String controlId)
	{
		// Calling equals on controlId means an element whose id is null never matches; it is only
		// searched below.
		if (controlId.equals(element.getControlId()))
			return element;

		PanelElementDefinition found = null;

		if (element instanceof PanelDefinition)
		{
			found = locateObjectDefinition((PanelDefinition)element, controlId);
		}
		else if (element instanceof RadioGroupDefinition)
		{
			RadioGroupDefinition rgDef = (RadioGroupDefinition)element;
			// The found == null test stops both loops once a radio item's elements gave a match;
			// an item whose own id matches returns at once.
			for (int i = 0; i < rgDef.radioItemCount() && found == null; i++)
			{
				RadioItemDefinition riDef = rgDef.getRadioItem(i);
				if (controlId.equals(riDef.getControlId()))
					return riDef;
				for (int j = 0; j < riDef.getElementCount() && found == null; j++)
					found = locateInElement(riDef.getPanelElement(j), controlId);
			}
		}
		else if (element instanceof SubDlgButtonDefinition)
		{
			DialogDefinition subDlgDef = ((SubDlgButtonDefinition)element).getDialogDefinition();
			// Sub-dialog panels are searched like top-level panels, so an id inside a sub-dialog
			// is found from the parent dialog's panel.
			for (PanelDefinition subPanel : subDlgDef.getPanels())
			{
				found = locateObjectDefinition(subPanel, controlId);
				if (found != null)
					break;
			}
		}

		// Still null when the element is of any other type or nothing beneath it matched.
		return found;
	}
}
