package com.qualara.uitools.drop_menu_button;

import java.awt.Graphics;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * Draws the face of a DropButton
 */
public interface DropButtonDrawer {

    /**
     * Draw the button face
     * @param g The graphics object
     * @param r The bounding rectangle of the face
     * @param paint The current paint
     */
    void drawButtonFace(Graphics g, Rectangle r, Paint paint);
}
