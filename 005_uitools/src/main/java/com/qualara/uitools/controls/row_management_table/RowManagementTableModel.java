package com.qualara.uitools.controls.row_management_table;

import javax.swing.table.TableModel;

/**
 * A table model whose rows can be added, removed and moved, so that a table's
 * model can serve as the RowManagement of a RowManagementHelper.
 */
public interface RowManagementTableModel extends TableModel, RowManagement
{
	/**
	 * Appends a new default row.
	 */
	public void addNewEntry();

	/**
	 * @return the first row that rows can be moved up to; the rows above it stay locked
	 */
	public int getMinRowMoveUp();

	public void setMinRowMoveUp(int minRowMoveUp);
}
