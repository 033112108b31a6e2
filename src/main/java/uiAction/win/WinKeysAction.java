/*
 * Registers shortcuts for an internal frame on top of WinKeys: each helper wraps a callback or a
 * focus change in an AbstractAction and attaches it through the object returned by the inherited
 * setKey, under a fixed label. The function-key and Ctrl helpers go through the two runOnKey
 * overloads, while the focus helpers build their actions inline.
 */
package uiAction.win;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Window-level shortcut helpers; codes are KeyEvent virtual keys.
 */
public class WinKeysAction extends WinKeys {
    public WinKeysAction(JInternalFrame frame) {
        super(frame);
    }


    /**
     * Uses the same F3 keystroke and label as setF3, so both target one binding.
     */
    public void setFocusOnSearch(JTextField tf_Search){

        setKey(KeyEvent.VK_F3,"F3")
                .setAction(new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tf_Search.grabFocus();
                    }
                });
    }

    /**
     * One Action serves both Ctrl+Space and plain Down, so either key moves focus to the table and
     * selects its first row.
     */
    public void setFocusOnTable(JTable table) {

        Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // setRowSelectionInterval(0, 0) throws on an empty table, so with no rows the keys
                // do nothing.
                if (table.getRowCount() > 0) {
                    table.grabFocus();
                    table.setRowSelectionAllowed(true);
                    table.setRowSelectionInterval(0, 0);
                }
            }
        };

        /* CTRL + SPACE OR DOWN KEY DOES SAME */
        setKey(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, "CTRL_SPACE").setAction(focus);
        setKey(KeyEvent.VK_DOWN, "DOWN").setAction(focus);

    }
    /**
     * Shares the Ctrl+D keystroke and the CTRL_D label with setCTRL_D.
     */
    public void setFocusDuration(JXDatePicker picker){

        Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                picker.grabFocus();
            }
        };

        /* CTRL + D */
        setKey(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK, "CTRL_D").setAction(focus);

    }

    /**
     * Shares the Ctrl+Space keystroke and the CTRL_SPACE label with setFocusOnTable.
     */
    public void setCTRL_SPACE(OnWinKey press){
        runOnKey(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, "CTRL_SPACE", press);
    }


    /** ACTIONS **/
    public void setF2(OnWinKey press) {
        // Function-key helpers bind the bare key with no modifier, named after the key itself,
        // e.g. F2 as "F2".
        runOnKey(KeyEvent.VK_F2, "F2", press);
    }

    public void setF3(OnWinKey press) {
        runOnKey(KeyEvent.VK_F3, "F3", press);
    }
    public void setF4(OnWinKey press) {
        runOnKey(KeyEvent.VK_F4, "F4", press);
    }
    public void setF5(OnWinKey press) {
        runOnKey(KeyEvent.VK_F5, "F5", press);
    }
    public void setF6(OnWinKey press) {
        runOnKey(KeyEvent.VK_F6, "F6", press);
    }
    public void setF7(OnWinKey press) {
        runOnKey(KeyEvent.VK_F7, "F7", press);
    }

    public void setF8(OnWinKey press) {
        runOnKey(KeyEvent.VK_F8, "F8", press);
    }

    public void setF9(OnWinKey press) {
        runOnKey(KeyEvent.VK_F9, "F9", press);
    }
    public void setF10(OnWinKey press) {
        runOnKey(KeyEvent.VK_F10, "F10", press);
    }

    public void setF11(OnWinKey press) {
        runOnKey(KeyEvent.VK_F11, "F11", press);
    }

    public void setF12(OnWinKey press) {
        runOnKey(KeyEvent.VK_F12, "F12", press);
    }

    /**
     * Ctrl helpers pass CTRL_DOWN_MASK, the extended modifier, and name the binding "CTRL_" plus
     * the letter.
     */
    public void setCTRL_E(OnWinKey press) {
        runOnKey(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK, "CTRL_E", press);
    }
    public void setCTRL_D(OnWinKey press) {
        runOnKey(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK, "CTRL_D", press);
    }
    public void setCTRL_G(OnWinKey press) {
        runOnKey(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK, "CTRL_G", press);
    }
    public void setCTRL_H(OnWinKey press) {
        runOnKey(KeyEvent.VK_H, InputEvent.CTRL_DOWN_MASK, "CTRL_H", press);
    }
    public void setCTRL_M(OnWinKey press) {
        runOnKey(KeyEvent.VK_M, InputEvent.CTRL_DOWN_MASK, "CTRL_M", press);
    }

    public void setCTRL_N(OnWinKey press) {
        runOnKey(KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK, "CTRL_N", press);
    }
    public void setCTRL_P(OnWinKey press) {
        runOnKey(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, "CTRL_P", press);
    }

    public void setCTRL_R(OnWinKey press) {
        runOnKey(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, "CTRL_R", press);
    }
    public void setCTRL_T(OnWinKey press) {
        runOnKey(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK, "CTRL_T", press);
    }
    public void setCTRL_U(OnWinKey press) {
        runOnKey(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK, "CTRL_U", press);
    }

    /**
     * Builds a fresh Action around the callback on each call; press.run executes when Swing
     * dispatches the bound key, on the event dispatch thread.
     */
    public void runOnKey(int key, int modifier, String keyString, OnWinKey press) {

        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press.run();
            }
        };

        setKey(key, modifier, keyString)
                .setAction(act);

    }


    /**
     * Same as the overload above but with no modifier, for keys such as F2 that are bound bare.
     */
    public void runOnKey(int key, String keyString, OnWinKey press) {
        Action act = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                press.run();
            }
        };

        setKey(key, keyString)
                .setAction(act);
    }


}
