/*
 * A form window for the master's extra charge and adjustment: both fields start from the master's
 * values, and Save or Enter in any row parses both, writes them to the master and calls
 * pos.updateMaster(false, true) before closing. addRow() and save() are package-visible so
 * XtraWin__Purchase can add a row and extend the save.
 */
package px.dordatix.ui.pos.entr.parts;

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

import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.ui.pos.entr.utils.POS_Components;

import uiAction.tfield.TFieldKeys;
import uiAction.tfield.TFieldValue;

/**
 * The extra charge and the adjustment of the bill; both go into its grand total.
 */
public class XtraWin__Sale extends JInternalFrame {

    POS_Components pos;
    JPanel form = new JPanel(new GridLayout(0, 2, 8, 6));
    JTextField TF_ExtraCharge = new JTextField(10);
    JTextField TF_Adjustment = new JTextField(10);

    /**
     * No pack() is called here; XtraWin__Purchase calls it after adding its row.
     */
    public XtraWin__Sale(POS_Components pos) {
        super("Extra charges", false, true);
        this.pos = pos;
        InvVoucherMaster master = pos.getMaster();
        TF_ExtraCharge.setText(Decimals.get2(master.getExtraCharge()));
        TF_Adjustment.setText(Decimals.get2(master.getAdjustment()));
        addRow("Extra charge", TF_ExtraCharge);
        addRow("Adjustment", TF_Adjustment);

        JButton BtnSave = new JButton("Save");
        BtnSave.addActionListener(e -> save());
        form.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        add(form, BorderLayout.CENTER);
        add(BtnSave, BorderLayout.SOUTH);
    }

    void addRow(String label, JTextField field) {
        form.add(new JLabel(label));
        form.add(field);
        // this::save dispatches to an overriding save, so in XtraWin__Purchase Enter also stores
        // the supplier bill number.
        new TFieldKeys(field).setENTER(this::save);
    }

    void save() {
        // Both values are parsed before either is set, so if one field does not parse the method
        // beeps and returns with neither stored and the window still open.
        try {
            double extra = TFieldValue.getDouble(TF_ExtraCharge);
            double adjustment = TFieldValue.getDouble(TF_Adjustment);
            pos.getMaster().setExtraCharge(extra);
            pos.getMaster().setAdjustment(adjustment);
        } catch (NumberFormatException ex) {
            Toolkit.getDefaultToolkit().beep();
            return;
        }
        // Reached only after both values are stored on the master.
        pos.updateMaster(false, true);
        dispose();
    }
}
