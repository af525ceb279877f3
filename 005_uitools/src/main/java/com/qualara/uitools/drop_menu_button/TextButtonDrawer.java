package com.qualara.uitools.drop_menu_button;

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
import javax.swing.plaf.FontUIResource;

/**
 * Button drawer that can show the legends "node", "branch" or "cloud"
 */
public class TextButtonDrawer implements DropButtonDrawer {

    /**
     * Plain text has no special glyphs
     */
    public static final int PLAIN_TEXT = 0;
    /**
     * Node text has a white outlined rectangle with tick marks
     */
    public static final int NODE_TEXT = 1;
    /**
     * Branch text has black lines with tick marks
     */
    public static final int BRANCH_TEXT = 2;
    /**
     * Cloud text shows an image
     */
    public static final int CLOUD_TEXT = 3;

    /**
     * The resource key for the text to use as a sample string
     */
    public static final String SAMPLE_CHAR_RES = "IDS_BUTTON_SAMPLE_CHAR";

    /**
     * The font used to render the sample character
     */
    protected Font mRenderFont = null;

    /**
     * The paint used to render the sample character
     */
    protected Paint mRenderPaint = Color.BLACK;

     /**
     * The string used as a sample character
     */
    protected String mTextChar = null;

    /**
     * The font size to use
     */
    protected int mFontSize = 11;

    /**
     * The type of button we display
     */
    protected int mFaceType = PLAIN_TEXT;

    /**
     * Resource accessor
     */
    protected IResourceAccessor mResources = null;

     /**
     * Constructor
     * @param res The resource accessor
     * @param buttonType The type of the button
     */
    public TextButtonDrawer(IResourceAccessor res, int buttonType) {
        // this() must come first, so the sample string is fetched inline and mResources is set
        // afterwards.
        this(res.getResString(SAMPLE_CHAR_RES), buttonType);
        mResources = res;
    }

     /**
     * Constructor
     * @param buttonType The type of the button
     */
    public TextButtonDrawer(int buttonType) {
        this(UIToolResUtil.getString(SAMPLE_CHAR_RES), buttonType);
    }

    /**
     * Constructor
     * @param textChar The text character to use for the button
     * @param buttonType The type of the button
     */
    public TextButtonDrawer(String textChar, int buttonType) {
        // Field initializers have already run, so mFontSize is 11 here. The style flags are
        // distinct bits, so + acts as |.
        mRenderFont = new FontUIResource("Serif", Font.BOLD + Font.ITALIC, mFontSize);
        mFaceType = buttonType;
        mTextChar = textChar;
    }

    /**
     * Set the font size
     * @param fontSize The new font size
     */
    public void setFontSize(int fontSize) {
        mFontSize = fontSize;
        // The font is built only from mFontSize, so it has to be rebuilt for the new size to take
        // effect.
        mRenderFont = new FontUIResource("Serif", Font.BOLD + Font.ITALIC, mFontSize);
    }

    /**
     * Draw the button
     * @param gx The graphics object
     * @param r The bounding rectangle
     * @param paint The current paint
     */
    @Override
    public void drawButtonFace(Graphics gx, Rectangle r, Paint paint) {
        Graphics2D g = (Graphics2D) gx;
        // The cloud face ignores r and paint and draws the image at the current origin. It returns
        // before paint and font are saved, and it leaves them untouched.
        if (mFaceType == CLOUD_TEXT) {
            URL buttonURL = UIToolResUtil
                    .getImageResource("colorFace.gif");
            ImageIcon icon = new ImageIcon(buttonURL);
            g.drawImage(icon.getImage(),null, null);
            return;
        }
        //Save the paint and font
        Paint oldPaint = g.getPaint();
        Font oldFont = g.getFont();
        // Same inset as the node drawer, and it also mutates the caller's rectangle.
        r.grow(-5, -4);
        ++r.x;
        if (mFaceType == NODE_TEXT) {
            g.setPaint(Color.WHITE);
            g.fillRect(r.x, r.y, r.width, r.height);
            g.setPaint(Color.BLACK);
            g.drawRect(r.x, r.y, r.width, r.height);
            g.drawLine(r.x + r.width/2, r.y - 1, r.x + r.width/2 + 1, r.y - 1);
            g.drawLine(r.x + r.width/2, r.y + r.height + 1, r.x + r.width/2 + 1, r.y + r.height + 1);
        } else if (mFaceType == BRANCH_TEXT) {
            g.setPaint(Color.BLACK);
            // Branch glyph: short centre ticks above and below, a baseline one pixel under the
            // box, and end ticks hanging from that baseline.
            g.drawLine(r.x+r.width/2, r.y - 1, r.x + r.width/2+1, r.y - 1);
            g.drawLine(r.x+r.width/2, r.y, r.x + r.width/2+1,r.y);
            g.drawLine(r.x +r.width/2, r.y + r.height, r.x + r.width/2 + 1, r.y + r.height);
            g.drawLine(r.x, r.y + r.height + 1, r.x + r.width, r.y + r.height + 1);
            g.drawLine(r.x, r.y + r.height + 1, r.x, r.y + r.height + 2);
            g.drawLine(r.x+r.width, r.y+r.height+1, r.x+r.width, r.y+r.height+2);
        }
        // The face is drawn first, so the sample text in the chosen paint lands on top of it.
        boolean transparent = false;
        if (paint instanceof Color) {
            Color c = (Color)paint;
            if (c.getAlpha() == 0) {
                transparent = true;
                //Turn the transparent into solid color to properly draw
                paint = new Color(c.getRGB());
            }
        }
        g.setPaint(paint);
        g.setFont(mRenderFont);
        int strLen = g.getFontMetrics().stringWidth(mTextChar);
        int strHgt = g.getFontMetrics().getHeight();
        int strAsc = g.getFontMetrics().getAscent();
        // Centres the text. With r.x 6, width 10 and strLen 6, x is 8. With r.y 4, height 8,
        // strHgt 14 and ascent 11, the baseline is 4 + (-3) + 11 = 12, so a tall font can spill
        // outside the box.
        int strXOff = r.x + (r.width - strLen)/ 2;
        int strYOff = r.y + (r.height - strHgt)/2 + strAsc;
        g.drawString(mTextChar, strXOff, strYOff);
        if (transparent) {
            //Overstrike the color with a big red slash
            g.setPaint(Color.RED);
            // This slash sits 2 px inside the box, unlike the full-corner slashes of the other
            // drawers.
            g.drawLine(r.x + 2, r.y + r.height - 2, r.x + r.width - 2, r.y + 2);
        }
        g.setFont(oldFont);
        g.setPaint(oldPaint);
    }
}
