package uiAction.table;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

/**
 * Binds table key presses to callbacks; numeric codes are KeyEvent virtual key codes, and modifier
 * 128 is the Ctrl down mask.
 */
public class TableKeysAction extends TableKeys {
    JInternalFrame parent;
    JInternalFrame target;

    public TableKeysAction(JInternalFrame parent, JTable table) {
        super(table);
        this.parent = parent;
    }

    public TableKeysAction(JTable table) {
        super(table);
    }

    public void runOnKey(int k, OnTableKey tKey) {
        // The key code doubles as the action-map name, so binding the same key again replaces the
        // earlier callback.
        setKey(k, String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void runOnKey(int k, int m, OnTableKey tKey) {
        // The name gets a "ctrl" prefix so a Ctrl binding does not overwrite the plain binding of
        // the same key.
        setKey(k,m, "ctrl"+String.valueOf(k)).setAction(
                new AbstractAction() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        tKey.run();
                    }
                });
    }

    public void onEnter(OnTableKey tKey) {
        // 10 is the Enter key code; onENTER binds exactly the same key.
        runOnKey(10, tKey);
    }

    public void onENTER(OnTableKey tKey) {
        runOnKey(10, tKey);
    }

    public void onCtrlEnter(OnTableKey tKey){
        // Ctrl+Enter, kept apart from plain Enter by its distinct map name.
        runOnKey(10, 128, tKey);
    }

    public void onDELETE(OnTableKey tKey) {
        // 127 is Delete and 8 is Backspace.
        runOnKey(127, tKey);
    }

    public void onBACKSPACE(OnTableKey tKey) {
        runOnKey(8, tKey);
    }

    public void onSPACE_BAR(OnTableKey tKey) {
        runOnKey(32, tKey);
    }

    /**
     * Letter codes equal the uppercase ASCII letter, so 66 is B.
     */
    public void onB(OnTableKey tKey) {
        runOnKey(66, tKey);
    }

    public void onC(OnTableKey tKey) {
        runOnKey(67, tKey);
    }

    public void onI(OnTableKey tKey) {
        runOnKey(73, tKey);
    }

    public void onJ(OnTableKey tKey) {
        runOnKey(74, tKey);
    }

    public void onK(OnTableKey tKey) {
        runOnKey(75, tKey);
    }

    public void onL(OnTableKey tKey) {
        runOnKey(76, tKey);
    }

    public void onM(OnTableKey tKey) {
        runOnKey(77, tKey);
    }

    public void onN(OnTableKey tKey) {
        runOnKey(78, tKey);
    }

    public void onU(OnTableKey tKey) {
        runOnKey(85, tKey);
    }

    public void onP(OnTableKey tKey) {
        runOnKey(80, tKey);
    }


    public void onO(OnTableKey tKey) {
        runOnKey(79, tKey);
    }

    public void onS(OnTableKey tKey) {
        runOnKey(83, tKey);
    }

}
