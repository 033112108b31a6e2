/*
 * A picker that switches the voucher between the four groups in GROUPS, shown under the matching
 * names in NAMES. It opens with the master's current group selected, and Enter, a double-click or
 * the Change button each call change(), which sets the new group through pos and asks the observer
 * to refresh. The static nameOf() is the lookup the counter sale title uses.
 */
package px.dordatix.ui.pos.entr.parts;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.KeyStroke;

import px.dordatix.db.db.xtra.vch.VchGroupIds;
import px.dordatix.ui.pos.entr.utils.POSObserver;
import px.dordatix.ui.pos.entr.utils.POS_Components;

public class Change_VchType extends JInternalFrame {

    /**
     * GROUPS and NAMES are parallel arrays: index i of one matches index i of the other, so both
     * must change together.
     */
    static final int[] GROUPS = {VchGroupIds.SALE, VchGroupIds.SALE_RETURN, VchGroupIds.PURCHASE,
        VchGroupIds.PURCHASE_RETURN};
    static final String[] NAMES = {"Sale", "Sale Return", "Purchase", "Purchase Return"};

    POS_Components pos;
    POSObserver observer;
    JList<String> list = new JList<>(NAMES);

    public Change_VchType(POS_Components pos, POSObserver observer) {
        super("Voucher type", false, true);
        this.pos = pos;
        this.observer = observer;

        // If the master's group is not one of the four, no row starts selected.
        for (int i = 0; i < GROUPS.length; i++) {
            if (GROUPS[i] == pos.getMaster().getVchGroup()) {
                list.setSelectedIndex(i);
            }
        }
        list.setBorder(BorderFactory.createEmptyBorder(6, 10, 6, 10));
        list.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "CHANGE");
        list.getActionMap().put("CHANGE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                change();
            }
        });
        list.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    change();
                }
            }
        });
        JButton BtnChange = new JButton("Change");
        BtnChange.addActionListener(e -> change());

        add(list, BorderLayout.CENTER);
        add(BtnChange, BorderLayout.SOUTH);
        setSize(240, 170);
    }

    public static String nameOf(int vchGroup) {
        for (int i = 0; i < GROUPS.length; i++) {
            if (GROUPS[i] == vchGroup) {
                return NAMES[i];
            }
        }
        // An unlisted group gives an empty name rather than null.
        return "";
    }

    private void change() {
        int i = list.getSelectedIndex();
        // Nothing changes when no row is selected (-1) or the chosen group equals the current one;
        // the window closes in every case.
        if (i >= 0 && GROUPS[i] != pos.getMaster().getVchGroup()) {
            pos.setVchGroup(GROUPS[i]);
            observer.refresh();
        }
        dispose();
    }
}
