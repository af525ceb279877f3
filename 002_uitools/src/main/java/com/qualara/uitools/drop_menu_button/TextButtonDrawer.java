package com.qualara.uitools.drop_menu_button;

import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.IResourceAccessor;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 *  This is an implementation of the DropButtonDrawer interface.
 *  This class draws a graphical button image with a string
 */

public class TextButtonDrawer implements DropButtonDrawer
{
    // Resource string for the sample
    public static final String SAMPLE_CHAR_RES = "IDS_BUTTON_SAMPLE_CHAR";

    /***
     *  Constructor based on the resource accessor and face drawing type
     *
     * @param r - class inherits the IResourceAccessor Interface
     * @param faceType - one of:
     *                    TextButtonDrawer.PLAIN_TEXT
     *                    TextButtonDrawer.NODE_TEXT
     *                    TextButtonDrawer.BRANCH_TEXT
     *                    TextButtonDrawer.CLOUD_TEXT
     */
    public TextButtonDrawer(IResourceAccessor r, int faceType)
    {
        // Delegation must come first, so mResources is assigned after; only this constructor sets
        // it, the others leave it null.
        this(r.getResString(SAMPLE_CHAR_RES), faceType);
        mResources = r;
    }
    /***
     *  Constructor based on the face drawing type
     * @param faceType - one of:
     *                    TextButtonDrawer.PLAIN_TEXT
     *                    TextButtonDrawer.NODE_TEXT
     *                    TextButtonDrawer.BRANCH_TEXT
     *                    TextButtonDrawer.CLOUD_TEXT
     */
    public TextButtonDrawer(int faceType)
    {
        this(UIToolResUtil.getString(SAMPLE_CHAR_RES), faceType);
    }
    /***
     *  Constructor based on the text, and the face drawing type
     * @param textChar - string for the sample button-face
     * @param faceType - one of:
     *                    TextButtonDrawer.PLAIN_TEXT
     *                    TextButtonDrawer.NODE_TEXT
     *                    TextButtonDrawer.BRANCH_TEXT
     *                    TextButtonDrawer.CLOUD_TEXT
     */
    public TextButtonDrawer(String textChar, int faceType)
    {
        // mFontSize already holds its initializer value of 11 here, because field initializers run
        // before this body.
        mRenderFont = new FontUIResource("Serif", Font.ITALIC + Font.BOLD, mFontSize);
        mFaceType = faceType;
        mTextChar = textChar;
    }

    /***
     *  Set the font-size for the sample
     * @param fontSize - size of the font the sample button-face
     */
    public void setFontSize(int fontSize)
    {
        mFontSize = fontSize;
        // The font must be rebuilt, because the cached font keeps the size it was made with.
        mRenderFont = new FontUIResource("Serif", Font.ITALIC + Font.BOLD, mFontSize);
    }
    /***
     *  Implementation of interface function.  Will get invoked to draw the button face
     * @param g - the Graphics to draw to, its implied that this will be a Graphics2D
     * @param r - Rectangle designating the image size of the button to draw
     * @param fontColor - Color for the font text that will be drawn on the face
     */
    @Override
    public void drawButtonFace(Graphics g, Rectangle r, Paint fontColor)
    {
        Graphics2D g2 = (Graphics2D)g;
        if(mFaceType == CLOUD_TEXT)
        {
            URL imageURL = UIToolResUtil.getImageResource("colorFace.gif");
            // This face ignores r and fontColor, and the early return skips the shrink and the
            // paint and font restore, since neither is changed.
            ImageIcon colorImageIcon = new ImageIcon(imageURL);
            g2.drawImage(colorImageIcon.getImage(),null,null);
            return;
        }

        // Save the old colors
        Paint oldPaint = g2.getPaint();
        Font oldFont = g2.getFont();
        // Shrink down the rectangle a little bit, make it look nicer
        r.grow(-5,-4);
        r.x = r.x + 1;

        // Draw a white box for the node button-face
        if(mFaceType == NODE_TEXT)
        {
            g2.setPaint(Color.WHITE);
            g2.fillRect(r.x, r.y, r.width, r.height);
            g2.setPaint(Color.BLACK);
            g2.drawRect(r.x,r.y,r.width,r.height);
            // Two-pixel ticks just outside the top and bottom edges, at the horizontal centre.
            g2.drawLine(r.x+r.width/2, r.y-1, r.x+r.width/2+1, r.y-1);
            g2.drawLine(r.x+r.width/2, r.y+r.height+1, r.x+r.width/2+1, r.y+r.height+1);
        }
        // Draw the branch lines for the branch button-face
        else if(mFaceType == BRANCH_TEXT)
        {
            g2.setPaint(Color.BLACK);
            g2.drawLine(r.x+r.width/2, r.y-1, r.x+r.width/2+1, r.y-1);
            g2.drawLine(r.x+r.width/2, r.y, r.x+r.width/2+1, r.y);
            g2.drawLine(r.x+r.width/2, r.y+r.height, r.x+r.width/2+1, r.y+r.height);
            g2.drawLine(r.x, r.y+r.height+1, r.x+r.width, r.y+r.height+1);
            g2.drawLine(r.x, r.y+r.height+1, r.x, r.y+r.height+2);
            g2.drawLine(r.x+r.width, r.y+r.height+1, r.x+r.width, r.y+r.height+2);
        }
        // Look for transparency info in the font color and center the sample's text inside the rectangle
        boolean transparent = false;
        Paint go = fontColor;
        if( fontColor instanceof Color)
        {
            Color goColor = (Color) go;
            // transparent colors are drawn with the opaque version of the color
            if(goColor.getAlpha() == 0) {
                 transparent = true;
                 // Color(int) ignores the alpha byte, so the text draws fully opaque. The red
                 // slash below then marks the color as transparent.
                 go = new Color(goColor.getRGB());
                }
        }

        // Under FlatDarkLaf the text is always white, whatever fontColor is; the transparency
        // slash still draws.
        if (UIManager.getLookAndFeel().getClass().getCanonicalName().equals("com.formdev.flatlaf.FlatDarkLaf"))
           {
           g2.setPaint(Color.WHITE);
           }
        else
           {
           g2.setPaint( (UIToolDialogUtil.isHighContrast()) ? Color.WHITE : go );
           }
        g2.setFont(mRenderFont);
        int width = g2.getFontMetrics().stringWidth(mTextChar);
        int height = g2.getFontMetrics().getHeight();
        int heightDiff = g2.getFontMetrics().getAscent();
        int x  = r.x + (r.width - width )/2;
        // y is the baseline: centre the line height, then add the ascent. For example, with
        // r.height 12, line height 15 and ascent 12, y = r.y - 1 + 12 = r.y + 11.
        int y = r.y + (r.height - height)/2 + heightDiff;
        g2.drawString(mTextChar,x,y);

        if(transparent)
        {
            g2.setPaint(Color.RED);
            // Diagonal from bottom-left to top-right, inset 2 pixels from the shrunk rectangle.
            g2.drawLine(r.x+2,r.y+r.height-2,r.x+r.width-2,r.y+2);
        }

        // revert to the old colors
        g2.setFont(oldFont);
        g2.setPaint(oldPaint);
    }

    // Face types
    public static final int PLAIN_TEXT = 0;
    public static final int NODE_TEXT = 1;
    public static final int BRANCH_TEXT = 2;
    public static final int CLOUD_TEXT = 3;

    protected Font mRenderFont = null;
    protected Paint mRenderPaint = Color.BLACK;

    // The string for the sample face-button
    protected String mTextChar = null;

    // The size of the rendering font
    protected int mFontSize = 11;

    // The type of face button
    protected int mFaceType = TextButtonDrawer.PLAIN_TEXT;

    // Reference to the resources
    protected IResourceAccessor mResources = null;

}
