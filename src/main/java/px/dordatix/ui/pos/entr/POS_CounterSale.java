/*
 * The counter sale window: a party row (phone, name, address, date), an item search row, a
 * read-only table of the bill's items and a totals strip. It owns a POS_Components built on this
 * frame, which supplies the voucher master and its items, and hands its fields, table and date
 * picker to POS_CounterSaleActions, which wires the keys, the item entry layer, the glass pane and
 * the receipt. As a POSObserver it redraws itself in refresh(), which rebuilds the table from
 * pos.getItems() and the labels from the master.
 */
package px.dordatix.ui.pos.entr;

import com.dordatix.desktop.utils.xtra.Decimals;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.models.pos.InvVoucher;
import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.ui.pos.entr.parts.Change_VchType;
import px.dordatix.ui.pos.entr.utils.POSObserver;
import px.dordatix.ui.pos.entr.utils.POS_Components;
import px.dordatix.ui.pos.entr.utils.POS_CounterSaleActions;
import px.dordatix.ui.pos.entr.utils.Pos_EntryUI;

public class POS_CounterSale extends JInternalFrame implements POSObserver {

    /**
     * Source of the master and the item list that refresh() reads; built with this frame as its
     * argument.
     */
    POS_Components pos;
    POS_CounterSaleActions actions;
    Pos_EntryUI itemEntry;

    JPanel partyPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
    JTextField TF_PhoneNo = new JTextField(11);
    JTextField TF_LedgerName = new JTextField(16);
    JTextField TF_Address = new JTextField(22);
    /**
     * Set from the master's long date once pos exists, then handed to actions.setAction.
     */
    JXDatePicker dt = new JXDatePicker();

    JTextField TF_ItemSearch = new JTextField(28);
    JCheckBox pricePolicy = new JCheckBox("Price inclusive of tax");
    JButton BtnEntry = new JButton("Item entry");

    /**
     * All cells are read-only, so typing or a double-click never opens an in-table editor; the
     * rows are only rebuilt by refresh().
     */
    DefaultTableModel model = new DefaultTableModel(new String[]{"Code", "Item", "Qnty", "Price", "Tax %", "Total"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    JTable itemTable = new JTable(model);
    JLabel L_Totals = new JLabel();
    JLabel L_GrandTotal = new JLabel();

    public POS_CounterSale() {
        super("Counter Sale", true, true, true, true);

        partyPanel.add(new JLabel("Phone"));
        partyPanel.add(TF_PhoneNo);
        partyPanel.add(new JLabel("Name"));
        partyPanel.add(TF_LedgerName);
        partyPanel.add(new JLabel("Address"));
        partyPanel.add(TF_Address);
        partyPanel.add(new JLabel("Date"));
        partyPanel.add(dt);

        JPanel searchPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 6, 6));
        searchPanel.add(new JLabel("Item (F3)"));
        searchPanel.add(TF_ItemSearch);
        searchPanel.add(BtnEntry);
        searchPanel.add(pricePolicy);

        JPanel top = new JPanel(new BorderLayout());
        top.add(partyPanel, BorderLayout.NORTH);
        top.add(searchPanel, BorderLayout.SOUTH);

        itemTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        itemTable.setRowHeight(24);
        // Maps F8 to "none" for the table while focus is inside it, so F8, listed as the receipt
        // key in the legend, is not handled by the table's own bindings.
        itemTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                .put(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0), "none");

        L_GrandTotal.setFont(L_GrandTotal.getFont().deriveFont(Font.BOLD, 24f));
        JLabel keys = new JLabel("F3 search  Ctrl+Space bill  Enter edit  Del remove  F8 receipt  "
                + "F11 type  Ctrl+U number  Ctrl+M extras  Ctrl+F party");
        keys.setFont(keys.getFont().deriveFont(Font.PLAIN, 11f));
        JPanel totals = new JPanel(new BorderLayout(12, 0));
        totals.setBorder(BorderFactory.createEmptyBorder(6, 8, 6, 8));
        totals.add(keys, BorderLayout.NORTH);
        totals.add(L_Totals, BorderLayout.CENTER);
        totals.add(L_GrandTotal, BorderLayout.EAST);

        add(top, BorderLayout.NORTH);
        add(new JScrollPane(itemTable), BorderLayout.CENTER);
        add(totals, BorderLayout.SOUTH);

        // Created before the date is set and before any actions call, since both use it.
        pos = new POS_Components(this);
        dt.setDate(new Date(pos.getMaster().getLongDate()));

        // setPosComponent gives the actions pos and this window as observer before any of the
        // prepare and setup calls that follow.
        actions = new POS_CounterSaleActions(this);
        actions.setPosComponent(pos, this);
        actions.prepareTextField(TF_LedgerName, TF_Address, TF_PhoneNo, TF_ItemSearch);
        itemEntry = new Pos_EntryUI(pos);
        actions.prepareEntryLayer(itemEntry);
        actions.prepareGlass();
        actions.setupUI(itemTable, pricePolicy);
        actions.setActions();
        actions.fullScreen(partyPanel);
        actions.setAction(dt);
        actions.openReceipt();
        actions.layerActions();
        // The button opens the entry layer with a null argument.
        BtnEntry.addActionListener(e -> actions.showLayer(null));

        setSize(1000, 620);
        // Fills the table and totals once at the end of construction, after pos and the actions
        // exist.
        refresh();
    }

    @Override
    public void refresh() {
        // refresh() may be called from another thread; it then re-posts itself to the event
        // dispatch thread and returns, so the Swing models are only changed there.
        if (!SwingUtilities.isEventDispatchThread()) {
            SwingUtilities.invokeLater(this::refresh);
            return;
        }
        // Remembers the selected row before the rows are cleared so the selection can be put back.
        int row = itemTable.getSelectedRow();
        model.setRowCount(0);
        for (InvVoucher item : pos.getItems()) {
            // Each item becomes one row, with quantity, price, tax % and total formatted by
            // Decimals.get2.
            model.addRow(new Object[]{item.getItemCode(), item.getItemName(), Decimals.get2(item.getQntyBilled()),
                Decimals.get2(item.getPrice()), Decimals.get2(item.getTaxPercentage()),
                Decimals.get2(item.getItemTotalInclTax())});
        }
        // Restores the selection, clamped to the last row when the list got shorter; e.g. row 4
        // selected and 3 rows left selects row 2. With nothing selected before (row -1) or no rows
        // left, nothing is selected.
        if (row >= 0 && model.getRowCount() > 0) {
            row = Math.min(row, model.getRowCount() - 1);
            itemTable.setRowSelectionInterval(row, row);
        }

        InvVoucherMaster master = pos.getMaster();
        L_Totals.setText("Taxable " + Decimals.get2(master.getTaxableValue())
                + "    Tax " + Decimals.get2(master.getTaxAmount())
                + "    Extra " + Decimals.get2(master.getExtraCharge())
                + "    Adjustment " + Decimals.get2(master.getAdjustment())
                + "    Paid " + Decimals.get2(master.getTotalPaid()));
        L_GrandTotal.setText("Grand total " + Decimals.get2(master.getGrandTotal()));
        // The title shows the group name from Change_VchType.nameOf, which is empty for a group it
        // does not list, and adds the number only once the master's ID is above 0.
        setTitle("Counter Sale - " + Change_VchType.nameOf(master.getVchGroup())
                + (master.getId() > 0 ? " No. " + master.getVchNo() : ""));
    }
}
