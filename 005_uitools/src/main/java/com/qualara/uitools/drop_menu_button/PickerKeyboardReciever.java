package com.qualara.uitools.drop_menu_button;

/**
 * A picker grid that is driven by a PickerKeyboardHandler.
 * Rows and columns are the slots of the grid.
 */
public interface PickerKeyboardReciever
{
    /** @return The row of the active cell, -1 if none */
    int getActiveRow();

    /** @return The column of the active cell, -1 if none */
    int getActiveColumn();

    /** @return The number of rows of the grid */
    int getRowCount();

    /** @return The number of columns of the grid */
    int getColumnCount();

    /** Select the cell at the given slot (Enter)
     *  @param row The row
     *  @param col The column
     *  @param keyCode The key that caused the selection
     */
    void setSelection(int row, int col, int keyCode);

    /** Make the cell at the given slot the active one (arrow keys)
     *  @param row The row
     *  @param col The column
     *  @param keyCode The key that moved the active cell
     */
    void setCellActive(int row, int col, int keyCode);

    /** Called for every other key
     *  @param keyCode The key pressed
     */
    void onAction(int keyCode);
}
