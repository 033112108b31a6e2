/*
 * Drives the counter sale window end to end. Each test gets its own in-memory Derby database with
 * two items (A1 Apple priced 118 with tax, 100 without; B2 Bread 42 and 40), ten of each in stock,
 * and a JFrame hosting a POS_CounterSale. Input goes through the components' own key bindings,
 * buttons and fields on the event thread (ui, key, enter, pick) rather than real key events.
 * Results are read back with SQL (num, row, stock) or from the sale's model. Conditions that come
 * true only after the triggering action returns are polled with waitFor. The later tests use
 * POS_Components and POS_Counter directly, without the window.
 */
package px.dordatix.ui.pos.entr;

import static org.junit.Assert.*;

import com.dordatix.desktop.db2.DbConnection;
import com.dordatix.desktop.db2.query.DbUpdater;

import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import javax.swing.*;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

import org.junit.*;

import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.db.inv.stock.StkIOSummaryList;
import px.dordatix.db.db.pos.sale.SalesList;
import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.pos.*;
import px.dordatix.db.schema.check.DbSetup;
import px.dordatix.ui.pos.entr.parts.*;
import px.dordatix.ui.pos.entr.utils.*;

public class POS_CounterSaleTest {

    /**
     * CTRL equals InputEvent.CTRL_DOWN_MASK. The key codes used below are standard KeyEvent
     * values: 10 Enter, 27 Escape, 32 Space, 40 Down, 70 F, 77 M, 85 U, 114 F3, 119 F8, 122 F11,
     * 127 Delete.
     */
    static final int F = JComponent.WHEN_FOCUSED, A = JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, CTRL = 128;
    static int db;
    JFrame win;
    POS_CounterSale s;

    @Before
    public void open() {
        // The counter gives every test a new database name (pos1, pos2, ...), so no rows carry
        // over between tests.
        System.setProperty("db.url", "jdbc:derby:memory:pos" + ++db + ";create=true");
        DbSetup.run();
        sql("INSERT INTO INVENTORY_CATEGORY VALUES (1, 'General')");
        sql("INSERT INTO INVENTORY_GODOWN VALUES (1, 'Shop')");
        sql("INSERT INTO INVENTORY_MASTER (ID, ITEM_CODE, ITEM_NAME, GROUP_ID, CATEGORY_ID) VALUES (1, 'A1', 'Apple', 1, 1), (2, 'B2', 'Bread', 1, 1)");
        sql("INSERT INTO INVENTORY_PRICING (ID, INV_ID, PRICE_WITH_TAX, PRICE_WITHOUT_TAX, TAX_PERCENTAGE, MRP) VALUES (1, 1, 118, 100, 18, 120), (2, 2, 42, 40, 5, 45)");
        sql("INSERT INTO INVENTORY_STOCKS (ID, INV_ID, PRICING_ID, GODOWN_ID, CLOSING_STOCK) VALUES (1, 1, 1, 1, 10), (2, 2, 2, 1, 10)");
        ui(() -> {
            win = new JFrame();
            // A JDesktopPane content pane gives the internal frame a desktop pane, which frame()
            // searches for the dialogs the sale opens.
            win.setContentPane(new JDesktopPane());
            win.setSize(1100, 700);
            win.add(s = new POS_CounterSale());
            s.setVisible(true);
            win.setVisible(true);
        });
    }

    @After
    public void close() {
        ui(win::dispose);
    }

    @Test
    public void customerByPhone() {
        enter(s.TF_PhoneNo, "9000000001");
        enter(s.TF_LedgerName, "Asha");
        enter(s.TF_Address, "Lake Rd");
        // The customer id is set only after the save finishes, so it is polled.
        waitFor(() -> master().getCustomerId() > 0);
        assertEquals(1, num("SELECT COUNT(*) FROM INV_CUSTOMERS WHERE CUST_NAME = 'Asha'"), 0);
        // Columns in table order: id, phone, name, address.
        sql("INSERT INTO INV_CUSTOMERS VALUES (5, '9876543210', 'Ravi', 'Hill Rd')");
        enter(s.TF_PhoneNo, "9876543210");
        waitFor(() -> "Ravi".equals(s.TF_LedgerName.getText()) && "Hill Rd".equals(s.TF_Address.getText()));
        assertEquals(5, master().getCustomerId());
        enter(s.TF_LedgerName, "Walk-in");
        enter(s.TF_PhoneNo, "98765");
        // A partial phone must not overwrite the typed name; the pause gives any late lookup time
        // to do so before the check.
        LockSupport.parkNanos(300000000);
        assertEquals("Walk-in", s.TF_LedgerName.getText());
    }

    @Test
    public void customerFoundWhileTheUserTabsOn() {
        sql("INSERT INTO INV_CUSTOMERS VALUES (6, '9111111111', 'Mala', 'Bay Rd')");
        ArrayList<Boolean> onEdt = new ArrayList<>();
        ((AbstractDocument) s.TF_LedgerName.getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
                onEdt.add(SwingUtilities.isEventDispatchThread());
                super.replace(fb, offset, length, text, attrs);
            }
        });
        enter(s.TF_PhoneNo, "9111111111");
        key(s.TF_LedgerName, F, 10, 0);
        key(s.TF_Address, F, 10, 0);
        waitFor(() -> "Mala".equals(s.TF_LedgerName.getText()));
        LockSupport.parkNanos(300000000);
        assertFalse(onEdt.contains(false));
        // The found customer 6 must be reused rather than saved again from the typed fields.
        assertEquals(6, master().getCustomerId());
        assertEquals(1, num("SELECT COUNT(*) FROM INV_CUSTOMERS WHERE PHONE_NO = '9111111111'"), 0);
    }

    @Test
    public void searchAndPickAddsLineAndMovesStock() {
        // A plain Enter in the picker adds the line at once at the with-tax price, creating
        // voucher master serial 1, number '1', and taking one Apple out of stock.
        pick("App", 0);
        assertEquals("A1", s.itemTable.getValueAt(0, 0));
        assertEquals(118, items().get(0).getPrice(), 1e-9);
        assertEquals(1, num("SELECT COUNT(*) FROM INV_VOUCHER_MASTER WHERE SL_NO = 1 AND VCH_NO = '1'"), 0);
        assertEquals(1, num("SELECT COUNT(*) FROM INV_VOUCHER_ITEM"), 0);
        assertEquals(9, stock(1), 0);
        search("B2");
        assertEquals("Bread", pickerTable().getValueAt(0, 1));
        // Ctrl+Enter opens the entry layer filled with the item instead of adding a line.
        pick("B2", CTRL);
        assertTrue(s.itemEntry.getGlassPanel().isVisible());
        assertEquals("B2", s.itemEntry.getTF_ItemCode().getText());
        assertEquals(1, items().size());
    }

    @Test
    public void entryLayerSavesUpdatesAndCloses() {
        pick("Bre", CTRL);
        ui(() -> { s.itemEntry.getTF_Qnty().setText("3"); price().setText("42"); });
        ui(() -> s.itemEntry.getSaveButton().doClick());
        // 3 × 42 = 126, and stock falls from 10 to 7.
        assertEquals(126, items().get(0).getItemTotalInclTax(), 1e-9);
        assertEquals(7, stock(2), 0);
        editRow0();
        assertEquals("3.00", s.itemEntry.getTF_Qnty().getText());
        ui(() -> s.itemEntry.getTF_Qnty().setText("2"));
        ui(() -> s.itemEntry.getUpdateButton().doClick());
        assertEquals(2, items().get(0).getQntyBilled(), 0);
        // Lowering the quantity from 3 to 2 returns just the difference, so stock becomes 8.
        assertEquals(8, stock(2), 0);
        key(s.itemEntry.getGlassPanel(), A, 27, 0);
        assertFalse(s.itemEntry.getGlassPanel().isVisible());
        editRow0();
        JLabel x = s.itemEntry.getL_LayerCloser();
        ui(() -> x.dispatchEvent(new MouseEvent(x, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false)));
        assertFalse(s.itemEntry.getGlassPanel().isVisible());
        editRow0();
        waitFor(() -> s.itemEntry.getTF_Qnty().isFocusOwner());
        // Moving focus out of the layer closes it as well as Escape and the closer label do.
        ui(() -> s.TF_ItemSearch.requestFocusInWindow());
        waitFor(() -> !s.itemEntry.getGlassPanel().isVisible());
    }

    @Test
    public void deleteAsksThenPutsStockBack() {
        pick("A1", 0);
        ui(() -> s.itemTable.setRowSelectionInterval(0, 0));
        // The answer is scheduled before the key press because the confirm dialog is modal and
        // blocks inside key's invokeAndWait; the Timer still fires on the event thread while the
        // dialog pumps events.
        answer(JOptionPane.NO_OPTION);
        key(s.itemTable, F, 127, 0);
        assertEquals(1, items().size());
        answer(JOptionPane.YES_OPTION);
        key(s.itemTable, F, 127, 0);
        assertEquals(0, items().size());
        assertEquals(10, stock(1), 0);
        assertEquals(0, num("SELECT COUNT(*) FROM INV_VOUCHER_ITEM"), 0);
    }

    @Test
    public void shortcuts() {
        key(s, A, 32, CTRL);
        // Ctrl+Space does nothing while the table has no rows.
        assertEquals(-1, s.itemTable.getSelectedRow());
        pick("A1", 0);
        key(s, A, 32, CTRL);
        waitFor(() -> s.itemTable.isFocusOwner() && s.itemTable.getSelectedRow() == 0);
        key(s, A, 114, 0);
        waitFor(() -> s.TF_ItemSearch.isFocusOwner());
        key(s, A, 70, CTRL);
        assertFalse(s.partyPanel.isVisible());
        key(s, A, 70, CTRL);
        assertTrue(s.partyPanel.isVisible());
    }

    @Test
    public void taxSettingPricesNewLinesAndTheOpenLayer() {
        ui(() -> s.pricePolicy.setSelected(false));
        pick("A1", 0);
        // With the policy off, new lines take the without-tax price, 100 instead of 118.
        assertEquals(100, items().get(0).getPrice(), 1e-9);
        pick("A1", CTRL);
        assertEquals("100.00", price().getText());
        ui(() -> s.pricePolicy.setSelected(true));
        // Switching the policy back reprices the field in the open layer too.
        assertEquals("118.00", price().getText());
    }

    @Test
    public void voucherTypeInvoiceNumberAndExtras() {
        pick("A1", 0);
        key(s, A, 77, CTRL);
        fill(XtraWin__Sale.class, "10", "-0.5");
        // 118 + 10 - 0.5 = 127.5.
        assertEquals(127.5, num("SELECT GRAND_TOTAL FROM INV_VOUCHER_MASTER"), 1e-9);
        assertTrue(s.L_GrandTotal.getText().endsWith("127.50"));
        key(s, A, 122, 0);
        Container w = frame(Change_VchType.class);
        ui(() -> { find(w, JList.class).get(0).setSelectedIndex(1); find(w, JButton.class).get(0).doClick(); });
        assertEquals(1, num("SELECT COUNT(*) FROM INV_VOUCHER_MASTER WHERE VCH_GROUP = 2 AND INVENTORY_IO = 'I'"), 0);
        // Changing to type index 1 turns the voucher inward, so the Apple taken out comes back and
        // one more goes in: 9 becomes 11.
        assertEquals(11, stock(1), 0);
        key(s, A, 85, CTRL);
        fill(Change_InvoiceNumber.class, "R-7");
        key(s, A, 77, CTRL);
        // After the type change Ctrl+M opens the purchase extras, whose third field is the
        // reference number; zero extras leave the total at 118.
        fill(XtraWin__Purchase.class, "0", "0", "S-1");
        assertEquals(118, num("SELECT GRAND_TOTAL FROM INV_VOUCHER_MASTER WHERE VCH_NO = 'R-7' AND REF_NO = 'S-1'"), 1e-5);
    }

    @Test
    public void committedDateIsStored() {
        pick("A1", 0);
        // Day 19000 counted from the epoch; the time zone may move the stored value by up to a
        // day, hence the delta of 1 day.
        ui(() -> s.dt.getEditor().setValue(new Date(86400000L * 19000)));
        key(s.dt, A, 10, 0);
        assertEquals(s.dt.getDate().getTime(), (long) num("SELECT LONGDATE FROM INV_VOUCHER_MASTER"));
        assertEquals(19000, s.dt.getDate().getTime() / 86400000L, 1);
    }

    @Test
    public void receiptBooksThePayment() {
        pick("A1", 0);
        key(s, A, 119, 0);
        Container w = frame(Sale_Receipt.class);
        ui(() -> find(w, JTextField.class).get(0).setText("200"));
        assertEquals("118.00", find(w, JLabel.class).get(1).getText());
        // Tendered 200 against a bill of 118 shows 82.00.
        assertEquals("82.00", find(w, JLabel.class).get(4).getText());
        ui(() -> find(w, JButton.class).get(0).doClick());
        // The receipt books the bill amount, not the tendered 200, under group 27 and linked to
        // the master by AE_ID, and the master's paid total follows.
        assertEquals(118, num("SELECT TOTAL_AMOUNT FROM AC_VOUCHER WHERE VCH_GROUP = 27 AND AE_ID = " + master().getId()), 1e-9);
        assertEquals(118, num("SELECT TOTAL_PAID FROM INV_VOUCHER_MASTER"), 1e-9);
    }

    @Test
    public void finishedSaleShowsInSalesAndStockOut() {
        pick("A1", 0);
        pick("B2", 0);
        InvVoucherMaster sale = new SalesList().byDate(0, Long.MAX_VALUE).get().get(0);
        // 118 + 42, with the default Cash ledger.
        assertEquals(160, sale.getGrandTotal(), 1e-9);
        assertEquals("Cash", sale.getLedgerName());
        assertEquals(2, new StkIOSummaryList().getItemOutSummary(0, Long.MAX_VALUE).size());
    }

    @Test
    public void stockMovesByVoucherTypeAndBack() {
        // Each pair is a voucher group and the stock change one added Bread should cause: groups 1
        // and 5 take out, 2 and 3 bring in.
        for (int[] g : new int[][]{{1, -1}, {2, 1}, {3, 1}, {5, -1}}) {
            POS_Components pos = new POS_Components(() -> { });
            pos.setVchGroup(g[0]);
            new POS_Counter(pos, true).setInventory(inv("B2")).addItem();
            assertEquals(10 + g[1], stock(2), 0);
            pos.deleteItem(0);
            assertEquals(10, stock(2), 0);
        }
        // Groups 2 and 3 each have an inward master with serial 1, so their numbering is separate,
        // and masters remain after their only line is deleted.
        assertEquals(2, num("SELECT COUNT(*) FROM INV_VOUCHER_MASTER WHERE INVENTORY_IO = 'I' AND SL_NO = 1"), 0);
    }

    @Test
    public void linesPricedPerTaxSettingAndMasterTotals() {
        POS_Components pos = new POS_Components(() -> { });
        new POS_Counter(pos, true).setInventory(inv("A1")).addItem();
        new POS_Counter(pos, false).setInventory(inv("B2")).addItem();
        pos.getMaster().setExtraCharge(5);
        pos.getMaster().setAdjustment(-1);
        pos.updateMaster(false, true);
        // Apple and Bread give taxable 100+40, tax 18+2, total and billed 118+42, MRP 120+45, and
        // grand total 160+5-1 = 164, whichever price setting each line used.
        assertArrayEquals(new double[]{140, 20, 160, 165, 160, 164}, row("SELECT TAXABLE_VALUE, TAX_AMOUNT, TOTAL_AMOUNT,"
                + " SUM_MRP, SUM_BILLED_AMOUNT, GRAND_TOTAL FROM INV_VOUCHER_MASTER WHERE SL_NO = 1"), 1e-5);
        // A fresh POS_Components starts the next master, serial 2 and number '2'.
        new POS_Counter(new POS_Components(() -> { }), true).setInventory(inv("A1")).addItem();
        assertEquals(118, num("SELECT GRAND_TOTAL FROM INV_VOUCHER_MASTER WHERE SL_NO = 2 AND VCH_NO = '2'"), 1e-5);
    }

    static ViewInventory inv(String code) {
        return new InventoryList().searchPOS(code).get(0);
    }

    InvVoucherMaster master() {
        return s.pos.getMaster();
    }

    ArrayList<InvVoucher> items() {
        return s.pos.getItems();
    }

    JTextField price() {
        // The price field is taken by position: component 7 of the quantity field's parent, so
        // this breaks if that panel's layout order changes.
        return (JTextField) s.itemEntry.getTF_Qnty().getParent().getComponent(7);
    }

    JTable pickerTable() {
        // The picker's result table lives in the frame's glass pane.
        return find((Container) s.getGlassPane(), JTable.class).get(0);
    }

    void search(String text) {
        ui(() -> s.TF_ItemSearch.requestFocusInWindow());
        // The text is set only once the search field owns focus, as when a user types into it.
        waitFor(() -> s.TF_ItemSearch.isFocusOwner());
        ui(() -> s.TF_ItemSearch.setText(text));
    }

    void pick(String text, int modifier) {
        search(text);
        // Down moves from the search field into the picker, and Enter there adds the line or, with
        // Ctrl, opens the entry layer.
        key(s.TF_ItemSearch, F, 40, 0);
        key(pickerTable(), F, 10, modifier);
    }

    void editRow0() {
        ui(() -> s.itemTable.setRowSelectionInterval(0, 0));
        key(s.itemTable, F, 10, 0);
        assertTrue(s.itemEntry.getGlassPanel().isVisible());
    }

    void enter(JTextField field, String text) {
        ui(() -> field.setText(text));
        key(field, F, 10, 0);
    }

    /**
     * Values go into the text fields in component order, then the first button confirms.
     */
    void fill(Class<?> type, String... values) {
        Container w = frame(type);
        ui(() -> {
            for (int i = 0; i < values.length; i++) {
                find(w, JTextField.class).get(i).setText(values[i]);
            }
            find(w, JButton.class).get(0).doClick();
        });
    }

    Container frame(Class<?> type) {
        for (JInternalFrame f : s.getDesktopPane().getAllFrames()) {
            if (f.getClass() == type && f.isVisible()) {
                return f.getContentPane();
            }
        }
        // Fails with the class name when no visible internal frame of exactly that class is open.
        throw new AssertionError(type);
    }

    /**
     * Depth-first in component order, including nested containers, so indexes such as get(1)
     * depend on the layout order.
     */
    static <T> ArrayList<T> find(Container c, Class<T> type) {
        ArrayList<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    static void answer(int option) {
        Timer t = new Timer(50, null);
        t.addActionListener(e -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    t.stop();
                    // Setting the option pane's value closes its dialog with that answer, and the
                    // timer has already been stopped, so it answers only once.
                    find(w, JOptionPane.class).get(0).setValue(option);
                }
            }
        });
        t.start();
    }

    static void key(JComponent c, int condition, int code, int modifier) {
        // Invokes the action bound to the keystroke under that condition directly; a missing
        // binding throws NullPointerException, which ui turns into an AssertionError.
        ui(() -> c.getActionMap().get(c.getInputMap(condition).get(KeyStroke.getKeyStroke(code, modifier)))
                .actionPerformed(new ActionEvent(c, 0, "")));
    }

    static void ui(Runnable r) {
        try {
            SwingUtilities.invokeAndWait(r);
            // The second, empty call flushes events that the first runnable queued with
            // invokeLater.
            SwingUtilities.invokeAndWait(() -> { });
        } catch (Exception ex) {
            throw new AssertionError(ex);
        }
    }

    static void waitFor(BooleanSupplier ok) {
        // Polls up to 250 × 20 ms, about 5 s, flushing the event thread each round, then asserts
        // once more.
        for (int i = 0; i < 250 && !ok.getAsBoolean(); i++) {
            LockSupport.parkNanos(20000000);
            ui(() -> { });
        }
        assertTrue(ok.getAsBoolean());
    }

    static double stock(long id) {
        // In this data stock-row ids equal item ids.
        return num("SELECT CLOSING_STOCK FROM VIEW_INVENTORY WHERE ID = " + id);
    }

    static double num(String query) {
        return row(query)[0];
    }

    static double[] row(String query) {
        // Reads only the first row, with every column as a double; a query error becomes an
        // AssertionError.
        try (java.sql.ResultSet rs = DbConnection.get().createStatement().executeQuery(query)) {
            rs.next();
            double[] row = new double[rs.getMetaData().getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = rs.getDouble(i + 1);
            }
            return row;
        } catch (java.sql.SQLException ex) {
            throw new AssertionError(ex);
        }
    }

    static void sql(String query) {
        assertTrue(new DbUpdater().runQuery(query) > 0);
    }
}
