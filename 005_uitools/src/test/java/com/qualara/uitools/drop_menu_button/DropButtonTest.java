/*
 * Exercises DropButton and DropButtonEx end to end. Each button is placed in a shown frame with a
 * seven-colour palette and black preselected. Synthetic mouse and key events then open its
 * ColorMenuPicker popup, move the active cell and pick colours. A listener added in show records
 * the colour of every DropApplyEvent, so each check reads the last entry of applied. The helpers
 * run every Swing call through invokeAndWait, and idle drains the queue a few times so that events
 * queued by the handlers have run before the next assertion. The face drawers are checked by
 * painting the button into an image and sampling its pixels.
 */
package com.qualara.uitools.drop_menu_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

public class DropButtonTest {

    private static final Color[] GRID = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA, Color.ORANGE};

    private JFrame frame;
    /**
     * Filled by the listener on the event thread and read by the test thread after an
     * invokeAndWait, which orders the accesses.
     */
    private final List<Color> applied = new ArrayList<>();

    @After
    public void close() throws Exception {
        SwingUtilities.invokeAndWait(() -> { if (frame != null) frame.dispose(); });
    }

    private <T extends DropButton> T show(T b) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            b.setColors(GRID);
            b.setUserSelectedColor(Color.BLACK);
            b.addActionListener(e -> { if (e instanceof DropApplyEvent) applied.add(((DropApplyEvent) e).getColor()); });
            frame = new JFrame();
            frame.getContentPane().setLayout(new FlowLayout(FlowLayout.LEFT));
            frame.getContentPane().add(b);
            frame.setSize(320, 320);
            frame.setVisible(true);
        });
        idle();
        return b;
    }

    /**
     * Three empty invokeAndWait rounds with short sleeps let events queued by earlier handlers,
     * such as showing the popup, run before the test looks.
     */
    private static void idle() throws Exception {
        for (int i = 0; i < 3; i++) {
            SwingUtilities.invokeAndWait(() -> { });
            Thread.sleep(30);
        }
    }

    private static void mouse(Component c, int id, Point p) throws Exception {
        // Dispatched straight to the component, so no real mouse or focus is needed. The button
        // mask and BUTTON1 make it a left click.
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1)));
    }

    private static void key(Component c, int code) throws Exception {
        SwingUtilities.invokeAndWait(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED,
                System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
        idle();
    }

    private static Point center(Rectangle r) {
        return new Point(r.x + r.width / 2, r.y + r.height / 2);
    }

    private static ColorMenuPicker openByArrow(DropButton b) throws Exception {
        // Presses at 90% of the width, where the test expects the arrow part that opens the popup
        // rather than the face.
        Point arrow = new Point(b.getWidth() * 9 / 10, b.getHeight() / 2);
        mouse(b, MouseEvent.MOUSE_PRESSED, arrow);
        mouse(b, MouseEvent.MOUSE_RELEASED, arrow);
        idle();
        assertTrue(b.getPopup().isVisible());
        // The picker is taken to be the popup's first child.
        return (ColorMenuPicker) b.getPopup().getComponent(0);
    }

    /** The button painted with a face drawer and a colour */
    private static BufferedImage paint(DropButton b, Color color, DropButtonDrawer drawer) throws Exception {
        BufferedImage img = new BufferedImage(b.getWidth(), b.getHeight(), BufferedImage.TYPE_INT_RGB);
        SwingUtilities.invokeAndWait(() -> {
            // mDrawer is replaced directly, so the same button instance is painted with each face
            // drawer.
            b.mDrawer = drawer;
            b.setUserSelectedColor(color);
            Graphics g = img.getGraphics();
            b.paint(g);
            g.dispose();
        });
        return img;
    }

    /** Colour of the middle of the button face */
    private static int faceRGB(DropButton b, Color color, DropButtonDrawer drawer) throws Exception {
        // Samples at x = (int)(0.7 × width) / 2, the middle of the left 70% of the button. For a
        // 40-pixel button that is x 14. Alpha is masked off so the value compares with 0xRRGGBB.
        return paint(b, color, drawer).getRGB((int) (b.getWidth() * 0.7f) / 2, b.getHeight() / 2) & 0xFFFFFF;
    }

    @Test
    public void pickByMouseAndKeyboardRecoloursTheFaceAndSendsTheColour() throws Exception {
        DropButton b = show(new DropButton(new FillButtonDrawer()));

        // The grid: White, Black and None on top (double width), then six colours a line
        ColorMenuPicker picker = openByArrow(b);
        assertEquals(6, picker.getColumnCount());
        assertEquals(3, picker.getRowCount());
        // Index 1 is the second cell, Black, in the order White, Black, None.
        assertEquals(1, picker.getSelIndex()); // black is the current colour

        // Mouse: release on the blue cell
        mouse(picker, MouseEvent.MOUSE_RELEASED, center(b.mDescriptors[3 + 2].getBounds()));
        idle();
        assertFalse(b.getPopup().isVisible());
        assertEquals(Color.BLUE, b.getUserSelectedColor());
        assertEquals(Color.BLUE, applied.get(applied.size() - 1));
        assertEquals(Color.BLUE.getRGB() & 0xFFFFFF, faceRGB(b, Color.BLUE, new FillButtonDrawer()));

        // Keyboard: Down opens, the blue cell (line 1, slot 2) is active; Right goes to yellow, Enter picks it
        key(b, KeyEvent.VK_DOWN);
        assertTrue(b.getPopup().isVisible());
        assertEquals(1, picker.getActiveRow());
        assertEquals(2, picker.getActiveColumn());
        key(picker, KeyEvent.VK_RIGHT);
        key(picker, KeyEvent.VK_ENTER);
        assertFalse(b.getPopup().isVisible());
        assertEquals(Color.YELLOW, b.getUserSelectedColor());
        assertEquals(Color.YELLOW, applied.get(applied.size() - 1));

        // Up reaches the wide cells; Right steps over a whole wide cell (White -> Black -> None)
        key(b, KeyEvent.VK_DOWN);
        key(picker, KeyEvent.VK_LEFT);
        key(picker, KeyEvent.VK_LEFT);
        key(picker, KeyEvent.VK_LEFT);
        key(picker, KeyEvent.VK_UP);
        assertEquals(0, picker.getActiveColumn());
        key(picker, KeyEvent.VK_RIGHT);
        assertEquals(2, picker.getActiveColumn());
        key(picker, KeyEvent.VK_RIGHT);
        key(picker, KeyEvent.VK_ENTER);
        // None is sent as a colour with alpha 0, not as null.
        assertEquals(0, applied.get(applied.size() - 1).getAlpha()); // "None"

        // Escape (and Space, turned into Escape) closes the grid without a pick
        int events = applied.size();
        key(b, KeyEvent.VK_DOWN);
        key(picker, KeyEvent.VK_SPACE);
        assertFalse(b.getPopup().isVisible());
        // No DropApplyEvent was sent, so the count is unchanged.
        assertEquals(events, applied.size());

        // A colour in no cell: the first cell is active, so the arrows and Enter still pick one
        SwingUtilities.invokeAndWait(() -> b.setUserSelectedColor(new Color(1, 2, 3)));
        key(b, KeyEvent.VK_DOWN);
        // -1 means that no cell holds the current colour.
        assertEquals(-1, picker.getSelIndex());
        key(picker, KeyEvent.VK_DOWN);
        key(picker, KeyEvent.VK_RIGHT);
        key(picker, KeyEvent.VK_ENTER);
        assertFalse(b.getPopup().isVisible());
        assertEquals(Color.GREEN, b.getUserSelectedColor());
        assertEquals(Color.GREEN, applied.get(applied.size() - 1));

        // The faces paint the colour: fill, node, and text ("A" on white)
        assertEquals(0x00FF00, faceRGB(b, Color.GREEN, new NodeButtonDrawer()));
        BufferedImage img = paint(b, Color.GREEN, new TextButtonDrawer(TextButtonDrawer.NODE_TEXT));
        // Pixel (8, 7) is expected to be on the white background of the text face.
        assertEquals(0xFFFFFF, img.getRGB(8, 7) & 0xFFFFFF);
        boolean green = false;
        // Scans the left 70% of the image for any exactly green pixel, since the positions of the
        // letter's strokes are not fixed.
        for (int x = 0; x < b.getWidth() * 7 / 10; x++)
            for (int y = 0; y < b.getHeight(); y++)
                green |= (img.getRGB(x, y) & 0xFFFFFF) == 0x00FF00;
        assertTrue("the sample letter is drawn in the colour", green);
    }

    @Test
    public void exFormOffersOtherAndFaceClickSendsTheCurrentColour() throws Exception {
        DropButtonEx b = show(new DropButtonEx(new FillButtonDrawer()));
        ColorMenuPicker picker = openByArrow(b);
        // The Ex button is expected to open the Ex picker, whose first child is the "Other..."
        // button.
        assertTrue(picker instanceof ColorMenuPickerEx);
        JButton other = (JButton) picker.getComponent(0);
        assertEquals("Other...", other.getText());
        // The picker must reach more than 16 pixels below the bottom of the last cell, which
        // leaves room for the extra button.
        assertTrue(picker.getPreferredSize().height > b.mDescriptors[b.mDescriptors.length - 1].getBounds().getMaxY() + 16);

        key(picker, KeyEvent.VK_ESCAPE);
        assertFalse(b.getPopup().isVisible());
        // A click at a quarter of the width hits the face, which sends the current colour, BLACK,
        // as an apply event.
        Point face = new Point(b.getWidth() / 4, b.getHeight() / 2);
        mouse(b, MouseEvent.MOUSE_PRESSED, face);
        mouse(b, MouseEvent.MOUSE_RELEASED, face);
        assertEquals(Color.BLACK, applied.get(applied.size() - 1));
    }
}
