/*
 * Checks ContextEnabledTextField. Its right-click menu runs undo, redo, cut, copy and paste
 * against the system clipboard, a byte-limited document cuts typing off at its limit, Delete after
 * "C:" removes one character, and the static doReplaceSelection works on a plain JTextField. The
 * menu helper opens the popup with a right-button press, finds the item by its localized text,
 * clicks it and hides the popup, so each step takes the user's path. tearDown clears any open menu
 * path before disposing the frame.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.font.TextAttribute;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;

import org.junit.After;
import org.junit.Test;

import com.qualara.uitools.res.UIToolResUtil;

/** The edit menu of a text field, and a byte-limited field. Needs a display (Xvfb). */
public class TextFieldEditMenuTest {
    /**
     * Stays null in the doReplaceSelection test, which shows no frame.
     */
    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        Ui.edt(() -> {
            // Clears the menu path so a menu left open by a failing test cannot carry over into
            // the next test.
            MenuSelectionManager.defaultManager().clearSelectedPath();
            if (frame != null) {
                frame.dispose();
            }
        });
    }

    /** Right-clicks the field and clicks the menu item with the given text key. */
    private static void menu(ContextEnabledTextField field, String key) throws Exception {
        Ui.edt(() -> {
            // The press is marked as a popup trigger and uses BUTTON3 at (5, 5), which opens the
            // field's context menu.
            field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
        });
        Ui.flush();
        Ui.edt(() -> {
            MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
            // The open popup is the first element of the selected menu path.
            assertTrue("the context menu is up", path.length > 0 && path[0] instanceof TextCompContextMenu);
            assertTrue("the caret is kept while the menu is up", field.isPopupisVisible());
            JPopupMenu popup = (JPopupMenu) path[0];
            JMenuItem item = null;
            for (Component c : popup.getComponents()) {
                // Items are matched by the text UIToolResUtil gives for the key, so the lookup
                // follows the current resources; each match must be enabled.
                if (c instanceof JMenuItem && UIToolResUtil.getString(key).equals(((JMenuItem) c).getText())) {
                    assertTrue(key + " enabled", c.isEnabled());
                    item = (JMenuItem) c;
                }
            }
            // Fails with the key when no item carries that text.
            assertNotNull(key, item);
            item.doClick(0);
            popup.setVisible(false);
        });
        Ui.flush();
    }

    @Test
    public void typeUndoRedoCutCopyPasteThroughTheMenu() throws Exception {
        ContextEnabledTextField field = Ui.edt(() -> new ContextEnabledTextField(20));
        frame = Ui.edt(() -> Ui.show(field));
        Ui.focus(field);

        Ui.edt(() -> Ui.type(field, "abc"));
        // Undo after typing "abc" gives "ab", so each typed character is its own undo step.
        menu(field, "IDS_UNDO");
        Ui.edt(() -> assertEquals("ab", field.getText()));
        menu(field, "IDS_REDO");
        Ui.edt(() -> assertEquals("abc", field.getText()));

        Ui.edt(() -> field.select(1, 3));
        // select(1, 3) covers "bc", so cutting leaves "a" and puts "bc" on the clipboard.
        menu(field, "IDS_CUT");
        Ui.edt(() -> assertEquals("a", field.getText()));
        assertEquals("bc", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        Ui.edt(() -> field.setCaretPosition(1));
        // Pasting "bc" at caret 1 in "a" gives "abc" again.
        menu(field, "IDS_PASTE");
        Ui.edt(() -> assertEquals("abc", field.getText()));

        Ui.edt(() -> field.select(0, 1));
        menu(field, "IDS_COPY");
        assertEquals("a", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        // pasting over a selection is one undo step
        Ui.edt(() -> field.select(1, 3));
        menu(field, "IDS_PASTE");
        Ui.edt(() -> assertEquals("aa", field.getText()));
        menu(field, "IDS_UNDO");
        Ui.edt(() -> assertEquals("abc", field.getText()));
    }

    @Test
    public void byteLimitedFieldStopsAtItsLimit() throws Exception {
        ContextEnabledTextField field = Ui.edt(() -> new ContextEnabledTextField(10));
        frame = Ui.edt(() -> Ui.show(field));
        Ui.edt(() -> {
            // With a limit of 5, typing the seven ASCII letters stops after "abcde".
            field.setDocument(ContextEnabledTextField.createLimitBytesDocument(5));
            Ui.type(field, "abcdefg");
            assertEquals("abcde", field.getText());
            // the undo manager follows the new document
            assertTrue(field.getUndoManger().canUndo());
        });
    }

    @Test
    public void deleteAfterADriveLetterLeavesThreeCharacters() throws Exception {
        ContextEnabledTextField field = Ui.edt(() -> new ContextEnabledTextField("C:bc", 10));
        frame = Ui.edt(() -> Ui.show(field));
        Ui.edt(() -> {
            // The caret sits just after "C:", so Delete removes the 'b'.
            field.setCaretPosition(2);
            Ui.key(field, KeyEvent.VK_DELETE, 0);
            assertEquals("C:c", field.getText());
            // The assertion also requires the document to carry the right-to-left run direction.
            assertEquals(TextAttribute.RUN_DIRECTION_RTL, field.getDocument().getProperty(TextAttribute.RUN_DIRECTION));
        });
    }

    @Test
    public void pasteOverTheTailOrTheHeadOfAPathKeepsTheRest() throws Exception {
        Ui.edt(() -> {
            JTextField field = new JTextField("abcdef");
            field.select(3, 6);
            // The tail "def" (3 to 6) is replaced by "xy", giving "abcxy"; then the head "abc" (0
            // to 3) is replaced by "q", giving "qxy".
            ContextEnabledTextField.doReplaceSelection(field, "xy");
            assertEquals("abcxy", field.getText());
            field.select(0, 3);
            ContextEnabledTextField.doReplaceSelection(field, "q");
            assertEquals("qxy", field.getText());
        });
    }
}
