/*
 * An overlay panel for entering one bill line: item code, name, quantity and price, with Save and
 * Update. A caller sets an inventory item and calls loadItemDetails for a new line, or calls
 * loadForEdit with a bill index, which rebuilds the inventory from the saved line. save reads both
 * fields, rejects bad values with a beep, prices the line through POS_Counter in the bill's
 * current tax mode, and then adds it to or replaces it on POS_Components. editIndex and which
 * button is enabled together decide whether Enter in the price field saves or updates, and clear
 * resets both after each save.
 */
package px.dordatix.ui.pos.entr.utils;

import com.dordatix.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.pos.InvVoucher;

import uiAction.focus.TField;
import uiAction.tfield.TFieldValue;

/**
 * The item entry layer: one line with its own quantity and price, added with Save or, for a line
 * opened from the bill, changed with Update.
 */
public class Pos_EntryUI {

    POS_Components pos;
    ViewInventory inventory;
    /**
     * -1 means a new line; otherwise it is the position of the line being edited in
     * pos.getItems().
     */
    int editIndex = -1;

    /**
     * Paints translucent black over its whole area (alpha 90 of 255) to dim whatever lies under
     * the entry box.
     */
    JPanel glassPanel = new JPanel(new GridBagLayout()) {
        @Override
        protected void paintComponent(Graphics g) {
            g.setColor(new Color(0, 0, 0, 90));
            g.fillRect(0, 0, getWidth(), getHeight());
        }
    };

    JTextField TF_ItemCode = new JTextField(14);
    JLabel L_ItemName = new JLabel(" ");
    JTextField TF_Qnty = new JTextField(8);
    JTextField TF_Price = new JTextField(10);
    JButton BtnSave = new JButton("Save");
    JButton BtnUpdate = new JButton("Update");
    JLabel L_LayerCloser = new JLabel(" X ");

    public Pos_EntryUI(POS_Components pos) {
        this.pos = pos;

        JPanel form = new JPanel(new GridLayout(0, 2, 8, 6));
        form.add(new JLabel("Item code"));
        form.add(TF_ItemCode);
        form.add(new JLabel("Item"));
        form.add(L_ItemName);
        form.add(new JLabel("Qnty"));
        form.add(TF_Qnty);
        form.add(new JLabel("Price"));
        form.add(TF_Price);
        form.add(BtnSave);
        form.add(BtnUpdate);

        JLabel title = new JLabel("Item entry");
        title.setFont(title.getFont().deriveFont(Font.BOLD));
        L_LayerCloser.setFont(L_LayerCloser.getFont().deriveFont(Font.BOLD, 16f));
        JPanel head = new JPanel(new BorderLayout());
        head.add(title, BorderLayout.WEST);
        head.add(L_LayerCloser, BorderLayout.EAST);

        JPanel box = new JPanel(new BorderLayout(0, 10));
        box.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.GRAY),
                BorderFactory.createEmptyBorder(10, 14, 14, 14)));
        box.add(head, BorderLayout.NORTH);
        box.add(form, BorderLayout.CENTER);

        glassPanel.setOpaque(false);
        // An empty listener still makes the panel receive the mouse clicks that land on it, so
        // they do not reach the components underneath.
        glassPanel.addMouseListener(new MouseAdapter() {
        });
        glassPanel.add(box);

        BtnSave.addActionListener(e -> save(false));
        BtnUpdate.addActionListener(e -> save(true));
        // Enter in quantity only moves on to price.
        new TField(TF_Qnty).moveTo(TF_Price, () -> {
        });
        // Enter in price clicks whichever of Update or Save is enabled and then returns focus to
        // item code; Up arrow goes back to quantity.
        new TField(TF_Price, TF_Qnty).moveTo(TF_ItemCode,
                () -> (BtnUpdate.isEnabled() ? BtnUpdate : BtnSave).doClick());
        // Starts empty, with Save enabled and Update disabled.
        clear();
    }

    /**
     * Only stores the item; loadItemDetails has to be called to fill the fields.
     */
    public void setInventory(ViewInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * A new line is shown with quantity 1; with no inventory set, the form is cleared instead.
     */
    public void loadItemDetails() {
        editIndex = -1;
        show(1);
    }

    /**
     * An invalid index is ignored. The stored unit prices before and after tax become the
     * inventory prices, so the price shown is the line's own price, not the current catalogue
     * price.
     */
    public void loadForEdit(int index) {
        if (index < 0 || index >= pos.getItems().size()) {
            return;
        }
        InvVoucher item = pos.getItems().get(index);
        ViewInventory v = new ViewInventory();
        v.setId(item.getStockId());
        v.setInvId(item.getItemId());
        v.setPricingId(item.getPricingId());
        v.setGodownId(item.getGodownId());
        v.setItemCode(item.getItemCode());
        v.setItemName(item.getItemName());
        v.setUnit(item.getUnit());
        v.setMrp(item.getMrp());
        v.setTaxPercentage(item.getTaxPercentage());
        v.setPriceWithTax(item.getPriceInclTax());
        v.setPriceWithoutTax(item.getPriceExclTax());
        inventory = v;
        editIndex = index;
        show(item.getQntyBilled());
    }

    /**
     * Refills only the price after the tax mode changes, so the shown price matches the new mode;
     * quantity is left as it is.
     */
    public void resetConfig() {
        if (inventory != null) {
            TF_Price.setText(Decimals.get2(price()));
        }
    }

    private void show(double qnty) {
        if (inventory == null) {
            clear();
            return;
        }
        TF_ItemCode.setText(inventory.getItemCode());
        L_ItemName.setText(inventory.getItemName());
        TF_Qnty.setText(Decimals.get2(qnty));
        TF_Price.setText(Decimals.get2(price()));
        BtnSave.setEnabled(editIndex < 0);
        BtnUpdate.setEnabled(editIndex >= 0);
        TF_Qnty.requestFocusInWindow();
        TF_Qnty.selectAll();
    }

    private double price() {
        return pos.isInclusiveOfTax() ? inventory.getPriceWithTax() : inventory.getPriceWithoutTax();
    }

    /**
     * Unparseable text becomes 0 and is rejected: "abc" as quantity beeps and returns focus to
     * quantity. Quantity must be above 0, while a price of 0 is accepted.
     */
    private void save(boolean update) {
        if (inventory == null) {
            return;
        }
        double qnty;
        double price;
        try {
            qnty = TFieldValue.getDouble(TF_Qnty);
            price = TFieldValue.getDouble(TF_Price);
        } catch (NumberFormatException ex) {
            qnty = 0;
            price = 0;
        }
        if (qnty <= 0 || price < 0) {
            Toolkit.getDefaultToolkit().beep();
            TF_Qnty.requestFocusInWindow();
            return;
        }
        // A new POS_Counter in the current mode reads the typed price in the same mode that
        // price() used to show it.
        InvVoucher item = new POS_Counter(pos, pos.isInclusiveOfTax()).setInventory(inventory).getItem(qnty, price);
        if (update) {
            pos.updateItem(editIndex, item);
        } else {
            pos.addItem(item);
        }
        clear();
    }

    /**
     * Dropping the inventory makes any later save do nothing until a new item is loaded.
     */
    private void clear() {
        inventory = null;
        editIndex = -1;
        TF_ItemCode.setText("");
        L_ItemName.setText(" ");
        TF_Qnty.setText("");
        TF_Price.setText("");
        BtnSave.setEnabled(true);
        BtnUpdate.setEnabled(false);
        TF_ItemCode.requestFocusInWindow();
    }

    public JPanel getGlassPanel() {
        return glassPanel;
    }

    public JTextField getTF_ItemCode() {
        return TF_ItemCode;
    }

    public JTextField getTF_Qnty() {
        return TF_Qnty;
    }

    public JButton getSaveButton() {
        return BtnSave;
    }

    public JButton getUpdateButton() {
        return BtnUpdate;
    }

    public JLabel getL_LayerCloser() {
        return L_LayerCloser;
    }
}
