/*
 * Checks AbstractTextFieldPrompter through WordPrompter, a subclass that fills the prompt list
 * with the words that start with the field's text and writes a picked word into the field. As the
 * assertions show, typing fills and shows the list, Down and Up move the selection and wrap at
 * both ends, and Enter reports the pick together with how it was made and hides the list. Escape
 * hides the list, and text that matches no word shows none.
 */
package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

/** A prompt list under a text field. Needs a display (Xvfb). */
public class TextFieldPrompterTest {
    /**
     * "ap" matches only apple and apricot, because avocado starts with "av".
     */
    private static final String[] WORDS = { "apple", "apricot", "banana", "avocado" };

    private JFrame frame;

    @After
    public void tearDown() throws Exception {
        Ui.edt(() -> frame.dispose());
    }

    /** Prompts the words that start with the text typed so far. */
    static class WordPrompter extends AbstractTextFieldPrompter {
        /**
         * Records the how value of each pick in order.
         */
        final List<Integer> picks = new ArrayList<Integer>();
        /**
         * True while promptItemSelected writes into the field, so that this write does not fill
         * the list again.
         */
        private boolean picking;

        WordPrompter(JTextField field) {
            super(field);
        }

        protected boolean updateListOfPrompts() {
            // Returns false without touching the list while a pick is being written.
            if (picking) {
                return false;
            }
            List<String> prompts = new ArrayList<String>();
            for (String w : WORDS) {
                // startsWith is case-sensitive, and an empty field matches every word.
                if (w.startsWith(mPrompterTextField.getText())) {
                    prompts.add(w);
                }
            }
            mListOfPrompts.setListData(prompts.toArray());
            return true;
        }

        protected void promptItemSelected(String selectedItem, int how) {
            picks.add(how);
            picking = true;
            mPrompterTextField.setText(selectedItem);
            picking = false;
        }
    }

    @Test
    public void typingShowsPromptsAndDownEnterPicksOne() throws Exception {
        JTextField field = Ui.edt(() -> new JTextField(20));
        WordPrompter prompter = Ui.edt(() -> new WordPrompter(field));
        frame = Ui.edt(() -> Ui.show(field));
        Ui.focus(field);

        Ui.edt(() -> {
            Ui.type(field, "ap");
            assertTrue(prompter.isPrompterVisible());
            assertEquals(2, prompter.mListOfPrompts.getModel().getSize());
            // The first Down selects apple and the second selects apricot.
            Ui.key(field, KeyEvent.VK_DOWN, 0);
            Ui.key(field, KeyEvent.VK_DOWN, 0);
            assertEquals("apricot", prompter.mListOfPrompts.getSelectedValue());
            Ui.key(field, KeyEvent.VK_DOWN, 0);
            assertEquals("the list wraps", "apple", prompter.mListOfPrompts.getSelectedValue());
            Ui.key(field, KeyEvent.VK_UP, 0);
            // Up from apple wraps to apricot, and Enter picks it.
            Ui.key(field, KeyEvent.VK_ENTER, 0);
            assertEquals("apricot", field.getText());
            assertEquals(1, prompter.picks.size());
            assertEquals(AbstractTextFieldPrompter.SELECTED_BY_KEYBOARD, (int) prompter.picks.get(0));
            assertFalse(prompter.isPrompterVisible());

            // Escape hides the list; nothing matching shows none
            Ui.type(field, "x");
            field.setText("");
            Ui.type(field, "b");
            assertTrue(prompter.isPrompterVisible());
            Ui.key(field, KeyEvent.VK_ESCAPE, 0);
            assertFalse(prompter.isPrompterVisible());
            // "bx" matches no word, so the list stays hidden after Escape.
            Ui.type(field, "x");
            assertFalse(prompter.isPrompterVisible());
        });
    }
}
