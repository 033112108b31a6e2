/*
 * A receipt window on the current voucher: due is computed once in the constructor as grand total
 * minus amount paid, the Received field starts at that value, and a document listener keeps the
 * Change label at received minus due. Save inserts an AC_VOUCHER receipt row linked to the master,
 * calls VchMaster_Updater.updateTotalPaid for it, adds the amount to the master in memory and
 * calls pos.updateMaster(false, false) before closing. Saving is enabled only for a master whose
 * ID is above 0.
 */
package px.dordatix.ui.pos.entr.parts;

import com.dordatix.desktop.db2.query.AutoIncrement;
import com.dordatix.desktop.db2.query.DbUpdater;
import com.dordatix.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import px.dordatix.db.db.pos.vchmaster.VchMaster_Updater;
import px.dordatix.db.db.xtra.vch.VchGroupIds;
import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.ui.pos.entr.utils.POS_Components;

import uiAction.tfield.TFieldKeys;
import uiAction.tfield.TFieldValue;

/**
 * Takes the cash for the bill. The amount booked is what was received, up to what is still due;
 * the rest goes back as change.
 */
public class Sale_Receipt extends JInternalFrame {

    POS_Components pos;
    /**
     * Fixed when the window opens; later changes to the master are not seen here.
     */
    double due;
    JTextField TF_Received = new JTextField(10);
    JLabel L_Change = new JLabel();

    public Sale_Receipt(POS_Components pos) {
        super("Receipt", false, true);
        this.pos = pos;
        InvVoucherMaster master = pos.getMaster();
        due = master.getGrandTotal() - master.getTotalPaid();

        // Pre-filled with the full amount due and selected, so typing replaces it.
        TF_Received.setText(Decimals.get2(due));
        TF_Received.selectAll();
        TF_Received.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                showChange();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                showChange();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });
        // Fills the Change label once, because the text above was set before the listener was
        // added; with the default text it shows 0.00.
        showChange();

        JButton BtnSave = new JButton("Save");
        // Enter goes through doClick, which does nothing on a disabled button, so a master without
        // an ID above 0 cannot be saved by either path.
        BtnSave.setEnabled(master.getId() > 0);
        BtnSave.addActionListener(e -> save());
        new TFieldKeys(TF_Received).setENTER(BtnSave::doClick);

        JPanel form = new JPanel(new GridLayout(0, 2, 8, 6));
        form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        form.add(new JLabel("Grand total"));
        form.add(new JLabel(Decimals.get2(master.getGrandTotal())));
        form.add(new JLabel("Received"));
        form.add(TF_Received);
        form.add(new JLabel("Change"));
        form.add(L_Change);
        add(form, BorderLayout.CENTER);
        add(BtnSave, BorderLayout.SOUTH);
        pack();
    }

    private void showChange() {
        try {
            // Change is received minus due; e.g. due 340.50 and 500 received shows 159.50, and
            // less than due shows a negative number. When getDouble throws NumberFormatException
            // the label is blanked.
            L_Change.setText(Decimals.get2(TFieldValue.getDouble(TF_Received) - due));
        } catch (NumberFormatException ex) {
            L_Change.setText("");
        }
    }

    private void save() {
        double received;
        try {
            received = TFieldValue.getDouble(TF_Received);
        } catch (NumberFormatException ex) {
            // Unreadable text counts as 0, which the check below rejects with a beep.
            received = 0;
        }
        // The booked amount is capped at due, so change handed back is not recorded; e.g. due
        // 340.50 and 500 received books 340.50. Nothing is saved when the result is 0 or less,
        // which also covers a bill already fully paid.
        double amount = Math.min(received, due);
        if (amount <= 0) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        InvVoucherMaster master = pos.getMaster();
        // ID comes from AutoIncrement; AE_ID holds the voucher's ID, VCH_GROUP marks the row as a
        // receipt, and it carries the voucher's date.
        new DbUpdater().setQuery("INSERT INTO AC_VOUCHER (ID, AE_ID, VCH_GROUP, LONGDATE, TOTAL_AMOUNT) VALUES (?, ?, ?, ?, ?)")
                .bindParam(AutoIncrement.get().getId())
                .bindParam(master.getId())
                .bindParam(VchGroupIds.VCH_RECEIPT)
                .bindParam(master.getLongDate())
                .bindParam(amount)
                .execute();
        new VchMaster_Updater().updateTotalPaid(master.getId());
        // The same amount is added to the master held by pos, which is not reloaded here.
        master.setTotalPaid(master.getTotalPaid() + amount);
        pos.updateMaster(false, false);
        dispose();
    }
}
