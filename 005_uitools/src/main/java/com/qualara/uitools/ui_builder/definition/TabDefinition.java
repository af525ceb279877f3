/*
 * A panel definition whose grid cell fills both directions.
 */
package com.qualara.uitools.ui_builder.definition;

import java.awt.GridBagConstraints;

public class TabDefinition extends PanelDefinition
{
	public TabDefinition()
	{
		super();

		getConstraints().fill = GridBagConstraints.BOTH;
	}
}
