/*
 * Static Swing painting helpers that keep no state between calls: one finds a mnemonic character
 * in label text, one lays out and paints an icon with text through
 * SwingUtilities.layoutCompoundLabel, and the rest measure or draw text wrapped with a
 * LineBreakMeasurer. The wrapping methods break each line at the next '\n' or at the available
 * width. On the first line only, the width is narrowed by xClip and a non-zero maxRowHeight
 * replaces the measured height. drawWrappedText runs that loop twice, once to measure the block
 * for vertical placement and once to paint it.
 */
package com.qualara.uitools.canvas;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.LineBreakMeasurer;
import java.awt.font.TextLayout;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.BreakIterator;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class CommonUtil {
    /**
     * Looks for both the upper- and lower-case form and returns whichever comes first, e.g. text
     * "Save As" with mnemonic 'a' finds 'A' at 5 and 'a' at 1, so it returns 1; a null text or a
     * mnemonic of 0 gives -1.
     */
    public static int findDisplayedMnemonicIndex(String text, int mnemonic) {
        if ((text == null) || (mnemonic == 0))
            return -1;

        char uc = Character.toUpperCase((char) mnemonic);
        char lc = Character.toLowerCase((char) mnemonic);
        int uci = text.indexOf((int) uc);
        int lci = text.indexOf((int) lc);

        if (uci == -1)
            return lci;
        else if (lci == -1)
            return uci;
        else
            return (lci < uci) ? lci : uci;
    }

    public static Rectangle drawIconAndText(Graphics g, JComponent c,
            Rectangle rect, Icon icon, String text, int align) {
        return drawIconAndText(g, c, rect, icon, text, align, SwingUtilities.CENTER);
    }

    /**
     * layoutCompoundLabel fills r_icon and r_text and returns the text it will show, which may be
     * shortened to fit rect; the icon and text are placed 5 pixels apart.
     */
    public static Rectangle drawIconAndText(Graphics g, JComponent c,
            Rectangle rect, Icon icon, String text,
            int alignment, int valign) {
        // Get font related metrics
        FontMetrics fm = g.getFontMetrics();

        // Initialize placement rectangles
        Rectangle r_icon = new Rectangle(0, 0, 0, 0);
        // The caller gets r_text back, so it learns where the text actually landed; drawString
        // takes a baseline, hence the ascent is added to r_text.y.
        Rectangle r_text = new Rectangle(0, 0, 0, 0);

        // Layout icon and text
        String txt = SwingUtilities.layoutCompoundLabel(
            c,                          //component
            fm,                         //FontMetrics
            text,                       //Text String
            icon,                       //Icon
            valign,                     //valign
            alignment,                  //halign
            SwingUtilities.CENTER,      //valAlignText
            SwingUtilities.TRAILING,    //ordinalTextAlignment
            rect,                       //layoutRect
            r_icon,                     //iconRect
            r_text,                     //textRect
            5);                         //textIconGap

        // Paint the icon
        if (icon != null)
            icon.paintIcon(c, g, r_icon.x, r_icon.y);

        // Paint the text
        if (text != null)
            g.drawString(txt, r_text.x, r_text.y + fm.getAscent());

        return r_text;
    }

    public static int getWrappedTextHeight(Font font, FontRenderContext frc,
            String text, int width) {
        return getWrappedTextHeight(font, frc, text, width, 0, 0);
    }

    /**
     * Sums line heights until the measurer has consumed the whole text, e.g. three lines with no
     * maxRowHeight give three times ascent+descent+leading; an empty text returns 0.
     */
    public static int getWrappedTextHeight(Font font, FontRenderContext frc,
            String text, int width, int xClip, int maxRowHeight) {
        int y = 0;
        if (text.length() == 0)
            return y;
        AttributedString as = new AttributedString(text, font.getAttributes());
        LineBreakMeasurer lbm = new LineBreakMeasurer(as.getIterator(),
                BreakIterator.getLineInstance(), frc);
        float wrappingWidth = (float) width;
        int l_xClip = xClip;
        while (lbm.getPosition() < text.length()) {
            // The search starts one past the current position, so a '\n' sitting at the start of
            // this line is not taken as its own limit; "ab\ncd" yields limit 2 for the first line
            // and the text length for the second.
            int nextLineBreak = text.indexOf('\n', lbm.getPosition() + 1);
            if (nextLineBreak == -1) //couldn't find next line char, just take the whole text
                nextLineBreak = text.length();
            // With requireNextWord false the measurer always returns a layout, even if no word
            // fits, so every pass consumes characters and the loop ends.
            TextLayout layout = lbm.nextLayout(wrappingWidth - l_xClip, nextLineBreak, false);
            // Clearing these after the first line makes xClip and maxRowHeight apply to that line
            // alone.
            l_xClip = 0;
            if (maxRowHeight != 0)
                y += maxRowHeight;
            else
                y += layout.getAscent() + layout.getDescent()
                        + layout.getLeading();
            maxRowHeight = 0;
        }
        return y;
    }

    public static Rectangle drawWrappedText(Graphics g, String text,
            Rectangle drawRect, int alignment) {
        return drawWrappedText(g, text, drawRect, 0, 0, alignment,
                SwingUtilities.CENTER);
    }

    public static Rectangle drawWrappedText(Graphics g, String text,
            Rectangle drawRect, int xClip, int maxRowHeight, int alignment,
            int valAlignment) {
        Rectangle textRect = new Rectangle();

        // Null or empty text or a negative width paints nothing and returns an empty rectangle.
        if (text == null || text.length() == 0 || drawRect.width < 0)
            return textRect;

        // The cast requires the caller to pass a Graphics2D.
        Graphics2D g2D = (Graphics2D) g;
        FontRenderContext frc = g2D.getFontRenderContext();

        int y = 0;
        int l_xClip = xClip;
        int l_maxRowHeight = maxRowHeight;

        AttributedString as = new AttributedString(text, g2D.getFont()
                .getAttributes());
        LineBreakMeasurer lbm = new LineBreakMeasurer(as.getIterator(),
                BreakIterator.getLineInstance(), frc);

        AttributedString wrappedText = new AttributedString(text, g2D.getFont()
                .getAttributes());
        AttributedCharacterIterator wrappedTextIterator = wrappedText
                .getIterator();

        // measure the total height of the wrapped text
        while (lbm.getPosition() < text.length()) {

            int nextLineBreak = text.indexOf('\n', lbm.getPosition() + 1);
            if (nextLineBreak == -1)
                nextLineBreak = text.length();
            // A width smaller than xClip is clamped to 0, so the measurer never gets a negative
            // wrapping width.
            float wrappingWidth = (float) (drawRect.width - l_xClip) > 0 ? (float) (drawRect.width - l_xClip)
                    : 0;
            TextLayout layout = lbm.nextLayout(wrappingWidth, nextLineBreak, false);
            l_xClip = 0;
            if (l_maxRowHeight != 0)
                y += l_maxRowHeight;
            else
                y += layout.getAscent() + layout.getDescent()
                        + layout.getLeading();
            l_maxRowHeight = 0;
        }
        l_xClip = xClip;
        int l_y = 0;
        Point origin;
        // y now holds the total block height; with CENTER, a rect 50 high and a block 30 high
        // start 10 pixels below drawRect.y, and any other value aligns the block to the bottom.
        if (valAlignment == SwingUtilities.TOP)
            origin = new Point(drawRect.x + l_xClip, drawRect.y);
        else if (valAlignment == SwingUtilities.CENTER)
            origin = new Point(drawRect.x + l_xClip, drawRect.y
                    + (drawRect.height - y) / 2);
        else
            origin = new Point(drawRect.x + l_xClip, drawRect.y
                    + (drawRect.height - y));
        // A block taller than the rect is pinned to the top edge instead of starting above it.
        origin.y = origin.y < drawRect.y ? drawRect.y : origin.y;
        // Rewinding re-runs the same breaks with the same widths, so the painted lines match the
        // measured ones.
        lbm.setPosition(0);
        float lastX = 0.0f, yPos = 0.0f, advance = 0.0f;
        while (lbm.getPosition() < text.length()) {

            int nextLineBreak = text.indexOf('\n', lbm.getPosition() + 1);
            if (nextLineBreak == -1)
                nextLineBreak = text.length();
            float wrappingWidth = (float) (drawRect.width - l_xClip) > 0 ? (float) (drawRect.width - l_xClip)
                    : 0;
            TextLayout layout = lbm.nextLayout(wrappingWidth, nextLineBreak, false);
            boolean isLeftToRight = layout.isLeftToRight();

            origin.y += layout.getAscent();

            // Once a baseline falls below the rect, "..." is drawn just after the previous line's
            // end at its baseline and painting stops; if the first line already overflows, lastX,
            // yPos and advance are still 0.
            if (origin.y > drawRect.getMaxY()) {
                if (isLeftToRight)
                    g2D.drawString("...", lastX + advance, yPos);
                else
                    g2D.drawString("...", lastX - advance, yPos);
                break;
            }

            //drawing the string aligned to the line - consider the line's writing direction
            float xPos = 0.0f;
            // A first line shifted by xClip is always placed at the start, whatever the alignment.
            if (	(alignment == SwingUtilities.LEADING && isLeftToRight)
                  ||(alignment == SwingUtilities.TRAILING && !isLeftToRight)
                  ||(alignment == SwingUtilities.LEFT)
                  ||(l_xClip != 0))
                xPos = 0.0f;

            else if (	(alignment == SwingUtilities.TRAILING && isLeftToRight)
                  ||    (alignment == SwingUtilities.LEADING && !isLeftToRight)
                  ||    (alignment == SwingUtilities.RIGHT)
                    )
            {
                // On lines without xClip this difference is 0, so e.g. width 100 and advance 60
                // give xPos 40.
                float remainingSpace = (float) drawRect.width
                        - wrappingWidth;
                if (isLeftToRight)
                    xPos = remainingSpace + (wrappingWidth - layout.getAdvance());
                else
                    xPos = remainingSpace
                            + (wrappingWidth - layout.getAdvance());
            }
            else if (alignment == SwingUtilities.CENTER)
                xPos = ((float) drawRect.width - wrappingWidth)
                        + (wrappingWidth - layout.getAdvance()) / 2;

            // A separate iterator copies the characters; since each layout covers
            // getCharacterCount characters in order, it stays in step with the measurer.
            int numchars = layout.getCharacterCount();
            char[] lineChars = new char[numchars];
            for (int i = 0; i < lineChars.length; i++) {
                lineChars[i] = wrappedTextIterator.current();
                wrappedTextIterator.next();
            }
            String str = new String(lineChars);
            g2D.drawString(str, origin.x + xPos, origin.y);

            advance = layout.getAdvance();

            lastX = origin.x + xPos;
            yPos = origin.y;

            l_xClip = 0;
            // Lines after the first start at the left edge without the xClip offset.
            origin.x = drawRect.x;
            // textRect is overwritten on every line, so it ends up describing only the last line
            // painted, with y at its top edge and width its advance plus 1.
            textRect.x = (int) lastX;
            l_y = (int) (yPos - layout.getAscent());
            textRect.y = l_y;
            textRect.width = (int) advance + 1;
            textRect.height = (int) (layout.getAscent() + layout.getDescent() + layout.getLeading());

            // The ascent is already added, so a maxRowHeight of 20 with ascent 12 moves down 8
            // more; other lines add descent and leading.
            if (maxRowHeight != 0)
                origin.y += maxRowHeight
                        - layout.getAscent();
            else
                origin.y += layout.getDescent() + layout.getLeading();
            maxRowHeight = 0;

        }

        return textRect;
    }
}
