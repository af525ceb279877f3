package com.qualara.uitools.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.qualara.uitools.res.UIToolResUtil;

/** Integer field and combo, decimal field. Needs a display (Xvfb). */
public class NumberFieldsTest {
    private Locale savedLocale;
    private Ui.Alerts alerts;
    private JFrame frame;

    @Before
    public void setUp() {
        // The locale is global, so it is saved and put back after each test; US fixes "." as the
        // decimal separator.
        savedLocale = UIToolResUtil.getSPSSLocale();
        UIToolResUtil.setSPSSLocale(Locale.US);
        // Warnings are collected in alerts.messages, where the tests check them.
        alerts = new Ui.Alerts().register();
    }

    @After
    public void tearDown() throws Exception {
        // a field left with a bad value may still warn while its window goes
        Ui.edt(() -> frame.dispose());
        // Lets late warnings arrive before the collector is removed.
        Ui.flush();
        alerts.unregister();
        UIToolResUtil.setSPSSLocale(savedLocale);
    }

    /** Selects all the text of the field and types the given text over it. */
    private static void retype(JTextField field, String text) {
        field.selectAll();
        Ui.type(field, text);
    }

    @Test
    public void integerFieldAndComboRefuseLettersAndReportOutOfRange() throws Exception {
        IntTextField field = Ui.edt(() -> new IntTextField(1, 100));
        IntComboBox combo = Ui.edt(() -> new IntComboBox(new Object[] { "1", "5", "10" }, 0, 10));
        JButton other = Ui.edt(() -> new JButton("x"));
        frame = Ui.edt(() -> {
            combo.setEditable(true);
            field.setText("50"); // before the frame shows, so the first focus takes it as the old value
            return Ui.show(field, combo, other);
        });
        Ui.focus(field);
        Ui.edt(() -> {
            // With the caret after "50", the minus would not come first, so it is refused like the
            // letter.
            field.setCaretPosition(2);
            Ui.type(field, "x-");
            assertEquals("letters and a late minus are refused", "50", field.getText());
            // An out-of-range value is accepted while typing; the range is checked when the focus
            // leaves.
            retype(field, "500");
            assertEquals("500", field.getText());
        });
        Ui.focus(other);
        Ui.edt(() -> assertEquals("the old value is put back", "50", field.getText()));
        assertEquals(Collections.singletonList(
                MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), "1", "100")), alerts.messages);

        alerts.messages.clear();
        JTextField editor = (JTextField) combo.getEditor().getEditorComponent();
        Ui.focus(editor);
        Ui.edt(() -> {
            // The letter is dropped, leaving 20, which is outside the combo's range of 0 to 10.
            retype(editor, "2a0");
            assertEquals("20", combo.getText());
        });
        Ui.focus(other);
        assertEquals(Collections.singletonList(
                MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), "0", "10")), alerts.messages);

        // a value in range passes without a warning
        alerts.messages.clear();
        Ui.edt(() -> {
            retype(field, "100");
            // The maximum of 100 is included in the range.
            assertTrue(field.checkRange());
        });
        Ui.flush();
        assertTrue(alerts.messages.isEmpty());

        // Enter on a good value, then a bad one: leaving the combo still warns
        Ui.focus(editor);
        Ui.edt(() -> {
            retype(editor, "5");
            Ui.key(editor, KeyEvent.VK_ENTER, 0);
        });
        Ui.flush();
        // Enter on 5 does not stop the check of a later bad value when the combo loses the focus.
        Ui.edt(() -> retype(editor, "20"));
        Ui.focus(other);
        assertEquals(1, alerts.messages.size());
    }

    @Test
    public void decimalFieldChecksExclusiveRangeAndTakesAnExponent() throws Exception {
        FloatTextField field = Ui.edt(() -> new FloatTextField(0, 1, 2));
        JButton other = Ui.edt(() -> new JButton("x"));
        frame = Ui.edt(() -> {
            // With the maximum excluded, 1 itself fails, and the warning is the one that includes
            // only the minimum.
            field.setIncludeMaxRange(false);
            field.setText("0.5"); // before the frame shows, so the first focus takes it as the old value
            return Ui.show(field, other);
        });
        Ui.focus(field);
        Ui.edt(() -> {
            // The second separator and the letter are dropped, leaving 1.05.
            retype(field, "1.0.x5");
            assertEquals("a second separator and letters are refused", "1.05", field.getText());
            retype(field, "1");
        });
        Ui.focus(other);
        Ui.edt(() -> assertEquals("the excluded maximum is put back", "0.5", field.getText()));
        assertEquals(Arrays.asList(
                MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MSG_INCLUDE_MIN"), "0", "1")), alerts.messages);

        alerts.messages.clear();
        Ui.edt(() -> {
            // An exponent is accepted and kept as typed; 25e-2 is 0.25, inside the range.
            retype(field, "25e-2");
            assertEquals("25e-2", field.getText());
            Ui.key(field, KeyEvent.VK_ENTER, 0);
            assertEquals("25e-2", field.getText());
            // Enter checks the range too
            retype(field, "-1.5E0");
            Ui.key(field, KeyEvent.VK_ENTER, 0);
            // The value put back is 0.5, from when the field took the focus, not the 25e-2 that
            // Enter accepted.
            assertEquals("0.5", field.getText());
        });
        Ui.flush();
        assertEquals(1, alerts.messages.size());
    }

    @Test
    public void decimalFieldRoundsAFractionLongerThanSixteenDigits() throws Exception {
        FloatTextField field = Ui.edt(() -> new FloatTextField());
        frame = Ui.edt(() -> Ui.show(field));
        Ui.edt(() -> {
            // 17 fraction digits are rounded to 15: the trailing 567 becomes 6.
            field.setText("2.12345678901234567");
            assertEquals("2.123456789012346", field.getText());
            // rounding up carries into the whole part, away from zero
            field.setText("-1.99999999999999999");
            assertEquals("-2.000000000000000", field.getText());
        });
    }
}
