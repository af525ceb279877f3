/*
 * Tests two helpers of UIToolDialogUtil. The first is normalizeButtonWidths, which is expected to
 * give every button in a panel the widest button's width while leaving other components alone. The
 * second is CommonLAFFileChooser.showOpenDialog with the native flag, which is expected to open an
 * AWT FileDialog in load mode at the chooser's folder, with a filename filter built from the Swing
 * extension filter. The modal dialog is opened through invokeLater and found by polling
 * Window.getWindows from the test thread. It is closed by hiding it, and the test then waits for
 * the returned option.
 */
package com.qualara.uitools.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UIToolDialogUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void normalizeButtonWidthsGivesEveryButtonTheWidestWidth() {
        JPanel panel = new JPanel();
        JButton ok = new JButton("OK");
        // The long text makes this the widest button. The label is wider still, but it must not
        // set the width.
        JButton apply = new JButton("Apply to every selected variable");
        JLabel label = new JLabel("a label that is wider than any button here");
        panel.add(ok);
        panel.add(label);
        panel.add(apply);
        // Widths are read before normalizing, so the expected values are the natural preferred
        // sizes.
        int widest = apply.getPreferredSize().width;
        int labelWidth = label.getPreferredSize().width;

        UIToolDialogUtil.normalizeButtonWidths(panel);

        // Preferred, minimum and maximum widths are all expected to match, so any layout that
        // honours one of them keeps the buttons equal.
        assertEquals(widest, ok.getPreferredSize().width);
        assertEquals(widest, ok.getMinimumSize().width);
        assertEquals(widest, apply.getMaximumSize().width);
        assertEquals(labelWidth, label.getPreferredSize().width);

        // Small buttons get at least the minimum push button width
        JPanel small = new JPanel();
        JButton x = new JButton();
        small.add(x);
        UIToolDialogUtil.normalizeButtonWidths(small);
        // An empty button is narrower than getPushbuttonMinWidth, so its width is raised to that
        // minimum even though it is the widest button in its panel.
        assertEquals(UIToolDialogUtil.getPushbuttonMinWidth(), x.getPreferredSize().width);
    }

    @Test
    public void nativeFileDialogFiltersByExtensionAndCancels() throws Exception {
        File dir = tmp.getRoot();
        assertTrue(new File(dir, "data.sav").createNewFile());
        assertTrue(new File(dir, "sub").mkdir());
        JFrame[] frame = new JFrame[1];
        // MIN_VALUE marks that showOpenDialog has not returned yet. It differs from every
        // JFileChooser option.
        AtomicInteger result = new AtomicInteger(Integer.MIN_VALUE);
        SwingUtilities.invokeAndWait(() -> frame[0] = new JFrame());
        UIToolDialogUtil.CommonLAFFileChooser chooser = new UIToolDialogUtil.CommonLAFFileChooser(dir);
        chooser.setFileFilter(new FileNameExtensionFilter("Data", "sav"));
        // With true the test expects an AWT FileDialog rather than a Swing chooser. The call
        // blocks while the modal dialog is up, so it is queued with invokeLater.
        SwingUtilities.invokeLater(() -> result.set(chooser.showOpenDialog(frame[0], true)));

        FileDialog fd = null;
        // Polls up to 200 times at 50 ms, about 10 s, because a native dialog can be slow to
        // appear.
        for (int i = 0; i < 200 && fd == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows())
                if (w instanceof FileDialog && w.isShowing())
                    fd = (FileDialog) w;
        }
        assertNotNull("the native file dialog opened", fd);
        assertEquals(FileDialog.LOAD, fd.getMode());
        assertEquals(dir.getAbsolutePath(), new File(fd.getDirectory()).getAbsolutePath());
        FilenameFilter filter = fd.getFilenameFilter();
        // The filter is expected to match the extension regardless of case and to accept the
        // folder "sub", so subfolders can still be opened.
        assertTrue(filter.accept(dir, "data.sav"));
        assertTrue(filter.accept(dir, "OTHER.SAV"));
        assertFalse(filter.accept(dir, "data.csv"));
        assertTrue("folders stay visible", filter.accept(dir, "sub"));

        FileDialog shown = fd;
        // Hiding the FileDialog ends its modal show without a file, which showOpenDialog is
        // expected to report as CANCEL_OPTION.
        SwingUtilities.invokeAndWait(() -> shown.setVisible(false));
        for (int i = 0; i < 100 && result.get() == Integer.MIN_VALUE; i++)
            Thread.sleep(50);
        assertEquals(JFileChooser.CANCEL_OPTION, result.get());
        SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
}
