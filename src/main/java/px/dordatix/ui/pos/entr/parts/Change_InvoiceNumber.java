/*
 * A small window that edits the current voucher's number: it opens with the master's number, and
 * Save or Enter trims the text, stores it on the master when it is not empty, calls
 * pos.updateMaster(false, true) and closes. A blank entry closes the window with nothing changed.
 */
package px.dordatix.ui.pos.entr.parts;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import px.dordatix.ui.pos.entr.utils.POS_Components;

import uiAction.tfield.TFieldKeys;

public class Change_InvoiceNumber extends JInternalFrame {

    public Change_InvoiceNumber(POS_Components pos) {
        super("Invoice number", false, true);
        JTextField TF_VchNo = new JTextField(pos.getMaster().getVchNo(), 14);
        JButton BtnSave = new JButton("Save");
        BtnSave.addActionListener(e -> {
            String vchNo = TF_VchNo.getText().trim();
            if (!vchNo.isEmpty()) {
                pos.getMaster().setVchNo(vchNo);
                pos.updateMaster(false, true);
            }
            dispose();
        });
        // Enter in the field clicks Save, so both paths run the same listener.
        new TFieldKeys(TF_VchNo).setENTER(BtnSave::doClick);

        setLayout(new FlowLayout(FlowLayout.LEFT, 8, 8));
        add(new JLabel("Invoice no."));
        add(TF_VchNo);
        add(BtnSave);
        pack();
    }
}
