package com.qualara.uitools.drop_menu_button;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;

/**
 * A fill button drawer
 */
public class FillButtonDrawer implements DropButtonDrawer {

    /**
     * Draw the button
     * @param gx The graphics object
     * @param r The bounding rectangle
     * @param paint The current paint
     */
    @Override
    public void drawButtonFace(Graphics gx, Rectangle r, Paint paint) {
        Graphics2D g = (Graphics2D) gx;
        //Save the paint
        Paint oldPaint = g.getPaint();
        //For transparent color, we fill with the opaque color and add a red slash
        boolean transparent = false;
        // Only a fully transparent Color gets the opaque fill and slash. Partly transparent colors
        // and non-Color paints are drawn as given.
        if (paint instanceof Color) {
            Color c = (Color)paint;
            if (c.getAlpha() == 0) {
                transparent = true;
                //Turn the transparent into solid color to properly fill
                paint = new Color(c.getRGB());
            }
        }
        g.setPaint(paint);
        // Mutates the caller's rectangle: 2 px inset on every side, then 1 px to the right. A
        // 20x16 box at (0,0) becomes 16x12 at (3,2).
        r.grow(-2, -2);
        ++r.x;
        g.fillRect(r.x, r.y, r.width, r.height);
        if (transparent) {
            //Overstrike the color with a big red slash
            g.setPaint(Color.RED);
            // Diagonal from bottom-left to top-right of the filled area.
            g.drawLine(r.x, r.y + r.height, r.x + r.width, r.y);
        }
        g.setPaint(oldPaint);
    }

    /**
     * Draw the button
     * @param gx The graphics object
     * @param r The bounding rectangle
     * @param paint The current paint for the left hand side
     * @param paint2 The current paint for the right hand side
     */
    public void drawButtonFace(Graphics gx, Rectangle r, Paint paint, Paint paint2) {
        Graphics2D g = (Graphics2D) gx;
        //Save the paint
        Paint oldPaint = g.getPaint();
        g.setPaint(paint);
        r.grow(-2, -2);
        ++r.x;
        // Integer halves, so an odd width leaves the last column unfilled. Width 15 gives two 7 px
        // halves covering 14.
        g.fillRect(r.x, r.y, r.width/2, r.height);
        g.setPaint(paint2);
        g.fillRect(r.x + r.width/2, r.y, r.width/2, r.height);
        g.setPaint(oldPaint);
    }
}
