/*
 * Checks that DlgFocusTraversalPolicy steps focus through a given order of components and button
 * groups instead of the panel's own order, skipping disabled entries and wrapping at both ends.
 * Every check runs inside one invokeAndWait on the event thread. The AtomicBoolean confirms that
 * the block reached its end, since an assertion failing inside it reaches the test thread wrapped
 * in an InvocationTargetException.
 */
package com.qualara.uitools.dialogs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DlgFocusTraversalPolicyTest {

    @Test
    public void focusPolicyFollowsTheGivenOrderSkippingDisabled() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        SwingUtilities.invokeAndWait(() -> {
            JTextField a = new JTextField("a");
            JCheckBox b = new JCheckBox("b");
            JButton c = new JButton("c");
            JRadioButton r1 = new JRadioButton("r1");
            JRadioButton r2 = new JRadioButton("r2");
            ButtonGroup group = new ButtonGroup();
            group.add(r1);
            group.add(r2);
            r2.setSelected(true);
            b.setEnabled(false);
            // The order mixes plain components with a ButtonGroup and runs c, b, group, a, which
            // differs from the order the components were added to the panel.
            Vector<Object> order = new Vector<>();
            order.add(c);
            order.add(b);
            order.add(group);
            order.add(a);
            JPanel p = new JPanel();
            p.add(a); p.add(b); p.add(c); p.add(r1); p.add(r2);
            DlgFocusTraversalPolicy policy = new DlgFocusTraversalPolicy(order, false);

            assertSame(c, policy.getDefaultComponent(p));
            assertSame(r2, policy.getComponentAfter(p, c));   // b is disabled; the group gives its selected button
            // r1 is not the selected button, yet moving on from it still reaches the entry after
            // its group.
            assertSame(a, policy.getComponentAfter(p, r1));
            assertSame(c, policy.getComponentAfter(p, a));    // wraps
            // Going back from the group's selected button skips the disabled b and lands on c.
            assertSame(c, policy.getComponentBefore(p, r2));
            // Going backwards from the first entry wraps to the last one.
            assertSame(a, policy.getComponentBefore(p, c));

            b.setEnabled(true);
            assertSame(b, policy.getComponentAfter(p, c));

            // Nothing enabled: no component, rather than endless recursion
            for (Component comp : p.getComponents()) comp.setEnabled(false);
            assertNull(policy.getComponentAfter(p, c));
            assertNull(policy.getComponentBefore(p, c));
            assertNull(policy.getDefaultComponent(p));
            done.set(true);
        });
        assertTrue(done.get());
    }
}
