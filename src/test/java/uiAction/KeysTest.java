/*
 * Checks the key-binding helpers by registering callbacks through each helper and then firing the
 * bound action straight from the component's input and action maps. Which callbacks ran, and in
 * what order, is read from a shared log. TFieldValue parsing is covered too: empty text gives 0
 * and blank text throws NumberFormatException. The TField test needs a real visible window,
 * because moving focus only works there and happens later.
 */
package uiAction;

import static java.awt.event.InputEvent.CTRL_DOWN_MASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

import org.junit.Test;

import uiAction.focus.TField;
import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldKeys;
import uiAction.tfield.TFieldValue;
import uiAction.win.WinKeysAction;

public class KeysTest {

    static final int FOCUSED = JComponent.WHEN_FOCUSED, WINDOW = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT;

    /**
     * JUnit creates a new test instance per test method, so each test starts with an empty log.
     */
    StringBuilder log = new StringBuilder();

    static void press(JComponent c, int condition, int key, int modifier) {
        Object name = c.getInputMap(condition).get(KeyStroke.getKeyStroke(key, modifier));
        // The event passed is null, so the actions tested here run without event data.
        c.getActionMap().get(name).actionPerformed(null);
    }

    @Test
    public void tableKeysKeepEnterAndCtrlEnterApart() {
        JTable table = new JTable();
        TableKeysAction keys = new TableKeysAction(table);
        keys.onEnter(() -> log.append("enter "));
        keys.onCtrlEnter(() -> log.append("ctrl "));
        keys.onDELETE(() -> log.append("del "));
        // Ctrl+Enter fires first and plain Enter second, and the log "ctrl enter" shows each
        // keystroke reaches only its own callback.
        press(table, FOCUSED, KeyEvent.VK_ENTER, CTRL_DOWN_MASK);
        press(table, FOCUSED, KeyEvent.VK_ENTER, 0);
        press(table, FOCUSED, KeyEvent.VK_DELETE, 0);
        assertEquals("ctrl enter del ", log.toString());
    }

    @Test
    public void windowKeysFireAndFocusTableOnlyWithRows() {
        JInternalFrame frame = new JInternalFrame();
        JTable table = new JTable(new DefaultTableModel(0, 1));
        WinKeysAction keys = new WinKeysAction(frame);
        keys.setF8(() -> log.append("f8 "));
        keys.setCTRL_E(() -> log.append("e"));
        keys.setFocusOnTable(table);
        press(frame, WINDOW, KeyEvent.VK_F8, 0);
        press(frame, WINDOW, KeyEvent.VK_E, CTRL_DOWN_MASK);
        // Down has a binding on the frame, or press would fail, yet with no rows it selects
        // nothing.
        press(frame, WINDOW, KeyEvent.VK_DOWN, 0);
        assertEquals(-1, table.getSelectedRow());
        ((DefaultTableModel) table.getModel()).setRowCount(3);
        // With three rows Ctrl+Space selects the first one.
        press(frame, WINDOW, KeyEvent.VK_SPACE, CTRL_DOWN_MASK);
        assertEquals(0, table.getSelectedRow());
        assertEquals("f8 e", log.toString());
    }

    @Test
    public void textFieldKeysAndValues() {
        JTextField field = new JTextField();
        TFieldKeys keys = new TFieldKeys(field);
        keys.setDOWN(() -> log.append("down "));
        keys.setCtrlN(() -> log.append("n "));
        keys.runOnKey(KeyEvent.VK_F2, () -> log.append("f2"));
        press(field, FOCUSED, KeyEvent.VK_DOWN, 0);
        press(field, FOCUSED, KeyEvent.VK_N, CTRL_DOWN_MASK);
        press(field, FOCUSED, KeyEvent.VK_F2, 0);
        assertEquals("down n f2", log.toString());

        // Empty text reads as 0 rather than failing.
        assertEquals(0, TFieldValue.getInt(field));
        field.setText("12");
        assertEquals(12.0, TFieldValue.getDouble(field), 0);
        assertEquals(new BigDecimal("12"), TFieldValue.getBigDecimal(field));
        // A single space must make all three readers throw NumberFormatException, and fail()
        // catches a reader that returns instead.
        field.setText(" ");
        for (Runnable read : new Runnable[]{() -> TFieldValue.getInt(field), () -> TFieldValue.getDouble(field),
                () -> TFieldValue.getBigDecimal(field)}) {
            try {
                read.run();
                fail();
            } catch (NumberFormatException expected) {
            }
        }
    }

    @Test
    public void tFieldMovesOnEnterAndBackOnUp() throws Exception {
        JTextField first = new JTextField(), second = new JTextField();
        // Enter on first runs the callback and moves focus to second; the second TField sends Up
        // back to first.
        new TField(first).moveTo(second, () -> log.append("saved"));
        new TField(second, first);
        JFrame window = new JFrame();
        window.add(first, BorderLayout.NORTH);
        window.add(second, BorderLayout.SOUTH);
        window.pack();
        // Focus requests succeed only in a displayable, visible window, so the fields are packed
        // into a shown frame.
        window.setVisible(true);
        press(first, FOCUSED, KeyEvent.VK_ENTER, 0);
        assertEquals("saved", log.toString());
        waitFocus(second);
        press(second, FOCUSED, KeyEvent.VK_UP, 0);
        waitFocus(first);
        window.dispose();
    }

    static void waitFocus(JComponent c) throws InterruptedException {
        // Focus moves later, so the check is retried for up to 50 × 100 ms.
        for (int i = 0; i < 50 && !c.isFocusOwner(); i++) {
            Thread.sleep(100);
        }
        assertTrue(c.isFocusOwner());
    }
}
