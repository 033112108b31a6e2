package uiAction.table;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Binds keystrokes on one table through its WHEN_FOCUSED maps, so bindings fire only while the
 * table has focus.
 */
public class TableKeys {
    KeyStroke key;
    String keyStr;

    JTable table;

    public TableKeys(JTable table) {
        this.table = table;
    }

    /**
     * The key fires on press; the label names the action-map entry, so it must differ between
     * bindings on one table.
     */
    public TableKeys setKey(int key, String label) {
        this.key = KeyStroke.getKeyStroke(key, 0, false);
        keyStr = label;
        return this;
    }

    public TableKeys setKey(int key, int modifier, String label) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        keyStr = label;
        return this;
    }

    /**
     * setKey must run first, because this binds whichever key and label were set last.
     */
    public void setAction(Action action) {
        table.getInputMap(JComponent.WHEN_FOCUSED).put(key, keyStr);
        table.getActionMap().put(keyStr, action);
    }
}
