/*
 * Lists the three add-on languages, R, Python and Java, as enum constants.
 */
package com.qualara.uitools.ui_builder.definition;

public enum AddOnType {
	R,
	Python,
	Java
}
