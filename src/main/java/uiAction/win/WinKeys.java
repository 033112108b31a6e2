package uiAction.win;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.KeyStroke;

/**
 * Binds keystrokes on a window through its WHEN_ANCESTOR_OF_FOCUSED_COMPONENT maps, so bindings
 * fire wherever the focus is inside the window.
 */
public class WinKeys {
    KeyStroke key;
    String keyStr;

    JInternalFrame frame;

    public WinKeys(JInternalFrame frame) {
        this.frame = frame;
    }

    /**
     * The key fires on press. The label names the action-map entry, and each label holds one
     * action per window.
     */
    public WinKeys setKey(int key, String label) {
        this.key = KeyStroke.getKeyStroke(key, 0, false);
        keyStr = label;
        return this;
    }

    public WinKeys setKey(int key, int modifier, String label) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        keyStr = label;
        return this;
    }

    /**
     * A focused child's own WHEN_FOCUSED binding for the same keystroke runs before this
     * window-level one.
     */
    public void setAction(Action action) {
        frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(key, keyStr);
        frame.getActionMap().put(keyStr, action);
    }
}
