package com.qualara.uitools.drop_menu_button;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Handles keyboard events inside a picker grid.
 */

public class PickerKeyboardHandler extends KeyAdapter
{
    /**
     * Component that contains the picker grid
     */
    protected PickerKeyboardReciever mPickerKeyboardReciever;

    /** Construct an adapter listening on the supplied picker.
     *  @param pki The picker that is of interest to the listener.
     */
    public PickerKeyboardHandler(PickerKeyboardReciever pki)
    {
        super();
        this.mPickerKeyboardReciever = pki;
    }

    /** Called when a key is pressed
     */
    @Override
    public void keyPressed(KeyEvent e)
    {
        boolean active = false;
        int swr = mPickerKeyboardReciever.getActiveRow();
        int swc = mPickerKeyboardReciever.getActiveColumn();
        int r = swr, c = swc;
        int keyCode = e.getKeyCode();
        if (keyCode == KeyEvent.VK_UP) {
            --r;
            // Up wraps from the first row to the last. With no active row (-1), r becomes -2, so
            // the key is only consumed.
            if (r == -1)
                r = mPickerKeyboardReciever.getRowCount()-1;
            active=true;
        } else if (keyCode == KeyEvent.VK_DOWN) {
            ++r;
            // Down clamps at the last row instead of wrapping. From row -1 it activates row 0, and
            // with zero rows r stays -1.
            if (r > mPickerKeyboardReciever.getRowCount()-1)
                r = mPickerKeyboardReciever.getRowCount()-1;
            active=true;
        } else if (keyCode == KeyEvent.VK_RIGHT) {
            // Left and right wrap around the columns. From column -1, Right reaches 0 and Left is
            // ignored.
            ++c;
            if (c > mPickerKeyboardReciever.getColumnCount()-1)
                c = 0;
            active=true;
        } else if (keyCode == KeyEvent.VK_LEFT) {
            --c;
            if (c == -1)
                c = mPickerKeyboardReciever.getColumnCount()-1;
            active=true;
        } else if (keyCode == KeyEvent.VK_ENTER && r > -1 && c > -1) {
            mPickerKeyboardReciever.setSelection(r, c, keyCode);
            active=true;
        } else if (keyCode == KeyEvent.VK_SPACE) {
            //Emulate the escape key using the space bar
            e.setKeyChar((char) 27);
            // Space is rewritten into an Escape event before being forwarded.
            e.setKeyCode(KeyEvent.VK_ESCAPE);
            mPickerKeyboardReciever.onAction(e.getKeyCode());
        } else
            mPickerKeyboardReciever.onAction(keyCode);
        // Only a successful move or Enter skips consume(). Every other key is consumed after being
        // forwarded.
        if (active && r > -1 && c > -1)
            mPickerKeyboardReciever.setCellActive(r, c, keyCode);
        else
            e.consume();
    }
}
