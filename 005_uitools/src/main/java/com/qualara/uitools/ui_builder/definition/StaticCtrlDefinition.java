package com.qualara.uitools.ui_builder.definition;

/**
 * Static text definition; the text shown is the title.
 */
public class StaticCtrlDefinition extends ControlDefinition
{
	public StaticCtrlDefinition()
	{
		super();
	}
}
