package uiAction.win;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Window-level shortcut helpers; codes are KeyEvent virtual keys and 128 is the Ctrl mask.
 */
public class WinKeysAction extends WinKeys {
    public WinKeysAction(JInternalFrame frame) {
        super(frame);
    }


    public void setFocusOnSearch(JTextField tf_Search){

        // 114 is F3, matching the label.
        setKey(114,"F3")
                .setAction(new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tf_Search.grabFocus();
                    }
                });
    }

    public void setFocusOnTable(JTable table) {

        Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // An empty table is left untouched, since selecting row 0 would fail when there
                // are no rows.
                if (table.getRowCount() > 0) {
                    table.grabFocus();
                    table.setRowSelectionAllowed(true);
                    // Selects the first row so arrow navigation starts at the top.
                    table.setRowSelectionInterval(0, 0);
                }
            }
        };

        /* CTRL + SPACE OR DOWN KEY DOES SAME */
        setKey(32, 128, "CTRL_SPACE").setAction(focus);
        // Arrow Down gives the same focus action, so any other Down binding on this window is
        // replaced.
        setKey(40, "DOWN").setAction(focus);

    }
    public void setFocusDuration(JXDatePicker picker){

        Action focus = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                picker.grabFocus();
            }
        };

        /* CTRL + D */
        setKey(68, 128, "CTRL_D").setAction(focus);

    }

    /**
     * Shares the "CTRL_SPACE" name with setFocusOnTable, so whichever is called last wins.
     */
    public void setCTRL_SPACE(OnWinKey press){
        runOnKey(32, 128, "CTRL_SPACE", press);
    }


    /** ACTIONS **/
    public void setF2(OnWinKey press) {
        // Function key codes run 113 for F2 through 123 for F12.
        runOnKey(113, "F2", press);
    }

    public void setF3(OnWinKey press) {
        runOnKey(114, "F3", press);
    }
    public void setF4(OnWinKey press) {
        runOnKey(115, "F4", press);
    }
    public void setF5(OnWinKey press) {
        runOnKey(116, "F5", press);
    }
    public void setF6(OnWinKey press) {
        runOnKey(117, "F6", press);
    }
    public void setF7(OnWinKey press) {
        runOnKey(118, "F7", press);
    }

    public void setF8(OnWinKey press) {
        runOnKey(119, "F8", press);
    }

    public void setF9(OnWinKey press) {
        runOnKey(120, "F9", press);
    }
    public void setF10(OnWinKey press) {
        runOnKey(121, "F10", press);
    }

    public void setF11(OnWinKey press) {
        runOnKey(122, "F11", press);
    }

    public void setF12(OnWinKey press) {
        runOnKey(123, "F12", press);
    }

    public void setCTRL_E(OnWinKey press) {
        runOnKey(69, 128, "CTRL_E", press);
    }
    public void setCTRL_D(OnWinKey press) {
        // Same name as the date picker shortcut, so this and setFocusDuration replace each other.
        runOnKey(68, 128, "CTRL_D", press);
    }
    public void setCTRL_G(OnWinKey press) {
        runOnKey(71, 128, "CTRL_G", press);
    }
    public void setCTRL_H(OnWinKey press) {
        runOnKey(72, 128, "CTRL_H", press);
    }
    public void setCTRL_M(OnWinKey press) {
        runOnKey(77, 128, "CTRL_M", press);
    }

    public void setCTRL_N(OnWinKey press) {
        runOnKey(78, 128, "CTRL_N", press);
    }
    public void setCTRL_P(OnWinKey press) {
        runOnKey(80, 128, "CTRL_P", press);
    }

    public void setCTRL_R(OnWinKey press) {
        runOnKey(82, 128, "CTRL_R", press);
    }
    public void setCTRL_T(OnWinKey press) {
        runOnKey(84, 128, "CTRL_T", press);
    }
    public void setCTRL_U(OnWinKey press) {
        runOnKey(85, 128, "CTRL_U", press);
    }

    /**
     * Wraps the callback in a Swing Action; the label is the action-map key, so labels must be
     * unique per window.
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
     * Plain key with no modifier; same label rule applies.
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
