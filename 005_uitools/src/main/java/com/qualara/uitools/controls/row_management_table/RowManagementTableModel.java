package com.qualara.uitools.controls.row_management_table;

import javax.swing.table.TableModel;

/**
 * A table model whose rows can be added, removed and moved, so that a table's
 * model can serve as the RowManagement of a RowManagementHelper.
 */
public interface RowManagementTableModel extends TableModel, RowManagement
{
}
