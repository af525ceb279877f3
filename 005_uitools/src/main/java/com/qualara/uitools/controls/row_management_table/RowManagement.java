package com.qualara.uitools.controls.row_management_table;

/**
 * The row operations a RowManagementHelper drives: add, insert, remove and
 * move rows. The move methods return the new indexes of the moved rows; -1, or
 * null or an empty array, means that nothing moved.
 */
public interface RowManagement
{
	public int moveUp(int rowIndex);
	public int[] moveUp(int[] rows);

	public int moveDown(int rowIndex);
	public int[] moveDown(int[] rows);

	public int moveToTop(int rowIndex);
	public int[] moveToTop(int[] rows);

	public int moveToBottom(int rowIndex);
	public int[] moveToBottom(int[] rows);

	public boolean remove(int rowIndex);
	public void remove(int[] rows);

	public void insertNewEntryAt(int rowIndex);
	public void insertNewEntriesAt(int rowIndex, int rowCount);
}
