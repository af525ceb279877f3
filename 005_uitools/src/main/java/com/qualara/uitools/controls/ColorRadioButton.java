/*
 * Toggle button that is also its own Icon. Painting fills its bounds with a color chosen by its
 * type: a fixed black or white well, a no-color cell drawn white with red lines, or a normal
 * swatch in the background color. The type also decides the tooltip, the text toString(boolean)
 * reports, and whether a disabled button shows the lock image instead of its color. setTransparent
 * switches between the no-color swatch and normal types. Keyboard focus is drawn as a dashed
 * rectangle inside the swatch.
 */
package com.qualara.uitools.controls;

import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/** A color button that paints itself as a color swatch and serves as its own icon.
  * The button is non-opaque; its color is set through the background color.
  * Disabled swatch buttons show a lock icon.
  */      
public class ColorRadioButton extends JToggleButton implements Icon {
    /**
     * Only the three well types get a tooltip; normal and no-color swatch buttons have none.
     */
    public ColorRadioButton(int type) {
        buttonType = type;

        setBorderPainted(true);
        setOpaque(false);
        
        if (buttonType == BLACK_COLOR_WELL_BUTTON)
            setToolTipText(UIToolResUtil.getString("IDS_COLOR_RADIO_BUTTON_BLACK"));
        else if (buttonType == WHITE_COLOR_WELL_BUTTON)
            setToolTipText(UIToolResUtil.getString("IDS_COLOR_RADIO_BUTTON_WHITE"));
        else if (buttonType == NOCOLOR_WELL_BUTTON)
            setToolTipText(UIToolResUtil.getString("IDS_COLOR_RADIO_BUTTON_NONE"));
        
        // The disabled icon also controls painting: paintIcon shows it only for normal and
        // no-color swatch types. ColorWellPanel clears it, so its disabled well buttons keep
        // showing their color.
        setDisabledIcon(new ImageIcon(com.qualara.uitools.res.UIToolResUtil.getImageResource("lock.gif"))); //NLS - Render icon resource name
		setPreferredSize(new Dimension(18, 18));
    }

    /**
     * Both no-color types report the localized none text. Any other type reports its background as
     * "(r, g, b)", e.g. "(255, 196, 226)", or, when forAccessibility is true, as spoken labels
     * each followed by its number.
     */
    public String toString(boolean forAccessibility) {
        String value;
        
        if ((buttonType == NOCOLOR_WELL_BUTTON) || (buttonType == NOCOLOR_SWATCH_BUTTON)) {
            value = UIToolResUtil.getString("IDS_COLOR_RADIO_BUTTON_NONE");
        } else {
            Color c = getBackground();
            
            if (!forAccessibility)
                value = "(" + c.getRed() + ", " + c.getGreen() + ", " + c.getBlue() + ')'; //$NON-NLS-3$ // X,Y,Z
            else
                value = UIToolResUtil.getString("ColorRadioButtonRed_SPEECH") + c.getRed() + " " + 
                        UIToolResUtil.getString("ColorRadioButtonGreen_SPEECH") + c.getGreen() + " " +
                        UIToolResUtil.getString("ColorRadioButtonBlue_SPEECH") + c.getBlue(); //$NON-NLS-3$ // X,Y,Z
        }
        
        return value;
    }

    /**
     * Paints the swatch over the whole button, since the button is not opaque.
     */
    @Override
    public void paintComponent(Graphics g) {
        // Passing the button's own size makes the swatch cover the whole button; no look-and-feel
        // background or text is painted.
        paintIcon(this, g, getBounds().width, getBounds().height);    
    }
    
    @Override
    public int getIconWidth() {
        // The icon size follows the current bounds, so it is 0 by 0 until the button is laid out.
        return (getBounds().width);    
    }
    
    @Override
    public int getIconHeight() {
        return (getBounds().height);    
    }
    
    public int getType() {
        return buttonType;
    }
    
    /**
     * Also turns a well type into a normal or no-color swatch type. A null color keeps the current
     * background.
     */
    public void setTransparent(boolean isTransparent, Color color) {
        if (isTransparent)
            buttonType = NOCOLOR_SWATCH_BUTTON;
        else {
            buttonType = NORMAL_COLOR_BUTTON;
            if (color != null)
                setBackground(color);
        }    
        
        repaint();    
    }

    public boolean isTransparent() {
        return ((buttonType == NOCOLOR_SWATCH_BUTTON) || (buttonType == NOCOLOR_WELL_BUTTON));    
    }

    @Override
    public void paintIcon(Component component, Graphics g, int widthTotal, int heightTotal) {      
        // Inset by one pixel on each side: an 18 by 18 button fills the rectangle at (1, 1), sized
        // 16 by 16.
        Rectangle toDraw = new Rectangle(0 + 1, 0 + 1, widthTotal - 2, heightTotal - 2); // to drop in well on symmetric margins       
        ImageIcon disabledIcon = (ImageIcon) getDisabledIcon();
        
        // Early return: a disabled swatch shows only the lock image, at its own size from (2, 2),
        // with no fill and no focus rectangle.
        if (!isEnabled() && (disabledIcon != null) && ((buttonType == NORMAL_COLOR_BUTTON) || (buttonType == NOCOLOR_SWATCH_BUTTON))) { 
            // the lock icon is drawn for swatch buttons only
                toDraw.setSize(disabledIcon.getIconWidth(), disabledIcon.getIconHeight());
                toDraw.setLocation(2, 2);
                DrawUtil.fillImage(g, disabledIcon, toDraw, null);
                return;
        }
            
        switch (buttonType) {
            case  BLACK_COLOR_WELL_BUTTON:
                // Well types reset their background while painting, so getBackground and toString
                // report black or white even after setBackground changed it.
                setBackground(Color.black);
                DrawUtil.fillRect(g, Color.black, toDraw);
                break;
            case  WHITE_COLOR_WELL_BUTTON:
                setBackground(Color.white);
                DrawUtil.fillRect(g, Color.white, toDraw);
                break;
            case  NOCOLOR_WELL_BUTTON:
            case  NOCOLOR_SWATCH_BUTTON:
                // The background is forced to white before filling, so the cell is white under the
                // red lines.
                setBackground(Color.white);
                DrawUtil.fillRect(g, getBackground(), toDraw);
                DrawUtil.drawForwardLineCross(g, Color.red, toDraw);
                break;
            default:
                DrawUtil.fillRect(g, getBackground(), toDraw);    
        }
        
        paintFocus(this, g, widthTotal, heightTotal);
    }
        
    private void paintFocus(JComponent button, Graphics g, int w, int h) {
        if (!button.hasFocus())
            return;
            
        Color oldColor = g.getColor();
        // The focus color is the look and feel's ToggleButton.focus value, passed through DrawUtil
        // together with the button background.
        Color focusColor = DrawUtil.convertIfColorEqualsBackground(button.getBackground(), UIManager.getColor("ToggleButton.focus"));
                    
		g.setColor(focusColor);
        Rectangle clipping = g.getClipBounds();
        // Shrinks the clip by 3 pixels per side: a full 18 by 18 clip gives a dashed rectangle at
        // (3, 3), sized 12 by 12.
        clipping.grow(-3, -3);
        BasicGraphicsUtils.drawDashedRect(g, clipping.x, clipping.y, clipping.width, clipping.height);
        g.setColor(oldColor);
    }
        
    private void paintTextColorButton(Graphics g, Color textColor, Color colorToDraw, String text, Rectangle toDraw) {
        setBackground(colorToDraw);
        DrawUtil.fillRect(g, colorToDraw, toDraw);
        g.setColor(textColor);
        g.drawString(text, TEXT_XPOSITION, TEXT_YPOSITION);
    }
    
    /**
     * These three well values are also array indices in ColorWellPanel, which creates button i
     * with type i for i from 0 to 2.
     */
    public static final int BLACK_COLOR_WELL_BUTTON = 0;
    public static final int WHITE_COLOR_WELL_BUTTON = 1;
    public static final int NOCOLOR_WELL_BUTTON = 2; // dangerous - use isTransparent
    public static final int NORMAL_COLOR_BUTTON = 3;
    public static final int NOCOLOR_SWATCH_BUTTON = 4; // dangerous - use isTransparent
    
    private static final int TEXT_XPOSITION = 8;
    private static final int TEXT_YPOSITION = 15;
    
    /**
     * The constructor replaces this with its argument, and any int is accepted.
     */
    private int buttonType = NORMAL_COLOR_BUTTON;
    
} // end of class ColorRadioButton
