/*
 * Purchase version of the extras window: it adds a supplier bill number row filled from the
 * master's REF_NO, and on save stores the trimmed text as REF_NO before the base class saves the
 * extra charge and adjustment.
 */
package px.dordatix.ui.pos.entr.parts;

import javax.swing.JTextField;

import px.dordatix.ui.pos.entr.utils.POS_Components;

public class XtraWin__Purchase extends XtraWin__Sale {

    JTextField TF_RefNo = new JTextField(10);

    public XtraWin__Purchase(POS_Components pos) {
        super(pos);
        setTitle("Purchase extras");
        TF_RefNo.setText(pos.getMaster().getRefNo());
        addRow("Supplier bill no.", TF_RefNo);
        pack();
    }

    @Override
    void save() {
        pos.getMaster().setRefNo(TF_RefNo.getText().trim());
        super.save();
    }
}
