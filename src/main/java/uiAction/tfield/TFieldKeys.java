/*
 * Binds keystrokes on one text field through the field's WHEN_FOCUSED input map and its action
 * map, so they fire only while that field has focus. setKey stores a pending KeyStroke and label
 * in fields and returns this; setAction then maps keystroke to label and label to action, so each
 * binding is a setKey call chained to setAction. onKeyRelease uses a key listener instead of the
 * maps.
 */
package uiAction.tfield;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

public class TFieldKeys {
    KeyStroke key;
    String keyStr;
    Action action;
    InputMap iMap;
    ActionMap aMap;

    JTextField tField;

    public TFieldKeys(JTextField tField) {
        this.tField = tField;
    }

    public TFieldKeys setKey(int key, String label) {
        // The false argument builds a key-pressed stroke, not a key-released one.
        this.key = KeyStroke.getKeyStroke(key, 0, false);
        keyStr = label;
        return this;
    }

    public TFieldKeys setKey(int key, int modifier, String label) {
        this.key = KeyStroke.getKeyStroke(key, modifier, false);
        keyStr = label;
        return this;
    }

    public void runOnKey(int k, OnTFieldKey tKey) {
        // Labels by decimal code, e.g. VK_ENTER gives "10" where setENTER uses "ENTER"; both names
        // stay in the action map, but the Enter keystroke points to whichever was put last.
        setKey(k, String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setENTER(OnTFieldKey tKey) {

        setKey(KeyEvent.VK_ENTER, "ENTER").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setUP(OnTFieldKey tKey) {

        setKey(KeyEvent.VK_UP, "UP").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    /**
     * Shares the label "UP" with the other setUP, so whichever runs later replaces the action for
     * that label.
     */
    public void setUP(JTextField tf) {

        setKey(KeyEvent.VK_UP, "UP").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tf.grabFocus();
                    }
                });
    }

    public void setDOWN(OnTFieldKey tKey) {

        setKey(KeyEvent.VK_DOWN, "DOWN").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void setCtrlN(OnTFieldKey tKey) {

        setKey(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK, "CTRL_N").setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }


    /**
     * Acts on the key and label from the latest setKey; before any setKey both are null.
     */
    public void setAction(Action action) {
        getIMap().put(key, keyStr);
        getAction().put(keyStr, action);
    }

    /**
     * Points the current keystroke at "none" and puts a null action under "none", which ActionMap
     * treats as removing that entry; the old label's action stays in the map.
     */
    public void removeAction() {
        getIMap().put(key, "none");
        getAction().put("none", null);
    }

    public InputMap getIMap() {
        iMap = tField.getInputMap(JComponent.WHEN_FOCUSED);
        return iMap;
    }

    /** Get Action Map from target Component **/
    public ActionMap getAction() {
        aMap = tField.getActionMap();
        return aMap;
    }

    public void onKeyRelease(Runnable r){
        // Each call adds another listener, and r runs on every key release, including keys bound
        // above.
        tField.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
               r.run();
            }
        });
    }


}
