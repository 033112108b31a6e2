/*
 * Tests the SQL Console window and the two windows it opens from its table's popup menu, against
 * an in-memory Derby database. The tests read the windows' package-visible fields directly. open
 * places a Console on a new desktop, clicks the popup item with the given text and returns the
 * frame of the requested type from that desktop.
 */
package dev.jalviren.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordatix.desktop.db2.DbConnection;

import dev.jalviren.util.POPUp;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

import org.junit.BeforeClass;
import org.junit.Test;

public class ConsoleTest {

    @BeforeClass
    public static void items() throws Exception {
        System.setProperty("db.url", "jdbc:derby:memory:console;create=true");
        // ITEMS is created once for the class and is used by both the row-creation test and the
        // table-detail test.
        DbConnection.get().createStatement().execute("CREATE TABLE ITEMS (ID BIGINT PRIMARY KEY, NAME VARCHAR(20))");
    }

    @Test
    public void runsSqlOnCtrlEnter() {
        Console console = new Console();
        console.LoadSQL("CREATE TABLE NOTES (ID INT, TXT VARCHAR(10))");
        console.LoadSQL("INSERT INTO NOTES VALUES (1, 'a'), (2, 'b')");
        assertEquals("Rows changed: 2", console.TA_Message.getText());
        console.TA_Sql.setText("SELECT TXT FROM NOTES ORDER BY ID;");
        // Fetches the action bound to Ctrl+Enter in the window's ancestor input map and runs it,
        // which exercises the binding without a real key event.
        Object name = console.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK));
        console.getActionMap().get(name).actionPerformed(null);
        assertEquals("[[a], [b]]", console.model.getDataVector().toString());
        console.LoadSQL("SELECT * FROM NOPE");
        assertTrue(console.TA_Message.getText().contains("'NOPE' does not exist"));
        assertTrue(console.table.getComponentPopupMenu() instanceof POPUp);
    }

    @Test
    public void createRowBindsValuesBlankIsNull() {
        CreateRow row = open("Create Row", CreateRow.class);
        row.Box_Table.setSelectedItem("ITEMS");
        row.values.get(0).setText("7");
        // NAME is left blank in this first save, and the later SELECT shows it stored as NULL.
        row.BtnSave.doClick();
        row.values.get(0).setText("8");
        row.values.get(1).setText("it's");
        row.BtnSave.doClick();
        assertEquals("Rows inserted: 1", row.TA_Message.getText());
        // A non-number in the BIGINT column must produce an error message that names the type.
        row.values.get(0).setText("x");
        row.BtnSave.doClick();
        assertTrue(row.TA_Message.getText().contains("BIGINT"));
        Console console = new Console();
        console.LoadSQL("SELECT NAME FROM ITEMS ORDER BY ID");
        assertEquals("[[null], [it's]]", console.model.getDataVector().toString());
    }

    @Test
    public void tableDetailListsColumns() {
        TableDetail detail = open("Show Table Detail", TableDetail.class);
        detail.Box_Table.setSelectedItem("ITEMS");
        // Each column is listed as name, type, size and nullable.
        assertEquals("[[ID, BIGINT, 19, NO], [NAME, VARCHAR, 20, YES]]", detail.model.getDataVector().toString());
    }

    static <T> T open(String item, Class<T> type) {
        JDesktopPane desktop = new JDesktopPane();
        Console console = new Console();
        desktop.add(console);
        // Casts every popup component to JMenuItem; if clicking adds no frame of the type to the
        // desktop, an AssertionError names the menu item.
        for (Component c : console.table.getComponentPopupMenu().getComponents()) {
            if (((JMenuItem) c).getText().equals(item)) {
                ((JMenuItem) c).doClick();
            }
        }
        for (JInternalFrame frame : desktop.getAllFrames()) {
            if (type.isInstance(frame)) {
                return type.cast(frame);
            }
        }
        throw new AssertionError(item + " opened nothing");
    }
}
