/*
 * Checks the database layer against an in-memory Derby database that is built once for the class
 * and seeded with a small fixed data set. The tests then compare the loaders, updaters and list
 * queries with results worked out by hand from those seed rows. Every test shares the one
 * database, so the rows a test writes (stock moves, customers, receipts, voucher 44) stay visible
 * to the others. Any new insert here can therefore change counts that another test asserts.
 */
package px.dordatix.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordatix.desktop.db2.DbConnection;
import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.DbUpdater;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;

import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.db.inv.stock.StkIOSummaryList;
import px.dordatix.db.db.inv.stock.Stock_Updater_POS;
import px.dordatix.db.db.pos.customer.CustListLoader;
import px.dordatix.db.db.pos.customer.CustomerLoader;
import px.dordatix.db.db.pos.customer.Customer_Save;
import px.dordatix.db.db.pos.sale.SalesList;
import px.dordatix.db.db.pos.vchmaster.VchMaster_Updater;
import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.pos.InvCustomers;
import px.dordatix.db.models.pos.InvVoucher;
import px.dordatix.db.models.pos.InvVoucherMaster;
import px.dordatix.db.schema.check.DbSetup;

public class DbJobsTest {

    @BeforeClass
    public static void setUp() {
        // The property is set before DbSetup.run, the first database access in the class, and
        // "create=true" lets Derby create the in-memory database on that first connect.
        System.setProperty("db.url", "jdbc:derby:memory:dbjobs;create=true");
        DbSetup.run();
        // Seed data: item 10 (AB100 Sugar) has stock rows in both godowns (30 and 33), and ledger
        // 1 is not inserted here, so its 'Cash' row comes from DbSetup. Voucher 40 is an active
        // 'O' voucher of group 1 at time 1000 holding two lines of item 10 (qty 2 and 1) and one
        // of item 12. Voucher 42 is group 1 at time 5000 for ledger 2, 41 is an 'I' voucher of
        // group 3, and 43 is inactive.
        exec("INSERT INTO INVENTORY_CATEGORY (ID, CATEGORY_NAME) VALUES (1, 'Grocery'), (2, 'Dairy')",
                "INSERT INTO INVENTORY_GODOWN (ID, GODOWN_NAME) VALUES (1, 'Main'), (2, 'Back')",
                "INSERT INTO INVENTORY_MASTER (ID, ITEM_CODE, ITEM_NAME, GROUP_ID, CATEGORY_ID) VALUES "
                + "(10, 'AB100', 'Sugar', 1, 1), (11, 'XAB200', 'Salt', 2, 2), (12, 'CD300', 'Jam AB', 2, 1)",
                "INSERT INTO INVENTORY_PRICING (ID, INV_ID, PRICE_WITH_TAX) VALUES (20, 10, 50), (21, 11, 20), (22, 12, 80)",
                "INSERT INTO INVENTORY_STOCKS (ID, INV_ID, PRICING_ID, GODOWN_ID) VALUES "
                + "(30, 10, 20, 1), (31, 11, 21, 1), (32, 12, 22, 2), (33, 10, 20, 2)",
                "INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (2, 'Ravi')",
                "INSERT INTO INV_VOUCHER_MASTER (ID, VCH_GROUP, VCH_NO, SL_NO, LONGDATE, LEDGER_ID, INVENTORY_IO, GRAND_TOTAL, IS_ACTIVE) VALUES "
                + "(40, 1, '1', 1, 1000, 1, 'O', 30, 'Y'), (41, 3, 'P1', 1, 1000, 1, 'I', 100, 'Y'), "
                + "(42, 1, '2', 2, 5000, 2, 'O', 70, 'Y'), (43, 1, '3', 3, 1000, 1, 'O', 90, 'N')",
                "INSERT INTO INV_VOUCHER_ITEM (ID, MASTER_ID, ITEM_ID, QNTY_BILLED, ITEM_TOTAL_INCL_TAX) VALUES "
                + "(50, 40, 10, 2, 20), (51, 40, 10, 1, 10), (52, 40, 12, 3, 30), (53, 41, 11, 5, 100), "
                + "(54, 42, 10, 7, 70), (55, 43, 10, 9, 90)");
    }

    static void exec(String... sqls) {
        for (String sql : sqls) {
            // Each statement must report at least one affected row, so a seed insert that silently
            // does nothing fails the setup with its SQL text as the message.
            assertTrue(sql, new DbUpdater().runQuery(sql) > 0);
        }
    }

    /**
     * Keeps list order, so comparing against List.of also checks the order the loader returned.
     */
    static List<Long> ids(ArrayList<ViewInventory> list) {
        return list.stream().map(ViewInventory::getId).collect(Collectors.toList());
    }

    @Test
    public void setupCreatesEveryTableAndViewOnce() throws Exception {
        // Running setup a second time must leave exactly 30 tables, 18 views and a single 'Cash'
        // ledger row, so repeated setup neither fails nor duplicates its default ledger.
        DbSetup.run();
        assertEquals(30, count("TABLE"));
        assertEquals(18, count("VIEW"));
        assertEquals(1, new DbLoader().setQuery("SELECT COUNT(*) FROM LEDGER_MASTER WHERE LEDGER_NAME = 'Cash'").getLongValue(1));
    }

    static int count(String type) throws Exception {
        int n = 0;
        // Counts metadata entries of the given type in the APP schema; only the metadata result
        // set is closed, not the shared connection from DbConnection.get.
        try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", "%", new String[]{type})) {
            while (rs.next()) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void inventoryLists() {
        InventoryList list = new InventoryList();
        // The ids are stock-row ids, and latest() lists them highest first.
        assertEquals(List.of(33L, 32L, 31L, 30L), ids(list.latest()));
        assertEquals(4, list.all().size());
        // Only item 11 is in category 2, so only its stock row 31 matches, carrying the joined
        // category and godown names.
        assertEquals(List.of(31L), ids(list.byCategory(2)));
        assertEquals("Dairy Main", list.byCategory(2).get(0).getCategoryName() + " " + list.byCategory(2).get(0).getGodownName());
        // Items 11 and 12 are in group 2, giving stock rows 32 and 31.
        assertEquals(List.of(32L, 31L), ids(list.byGroup(2)));
        // 'XAB200' is not matched although it contains AB, while 'Jam AB' is found by its name and
        // Sugar twice by code AB100, once per stock row.
        ArrayList<ViewInventory> found = list.search("AB");
        assertEquals(List.of("Jam AB", "Sugar", "Sugar"), found.stream().map(ViewInventory::getItemName).collect(Collectors.toList()));
        assertEquals(50.0, found.get(1).getPriceWithTax(), 0);
        assertEquals(3, list.searchPOS("AB").size());
    }

    @Test
    public void stockUpdatesOnlyTheirRow() {
        // Pricing 20 with godown 1 selects stock row 30; row 33 has the same pricing in godown 2.
        Stock_Updater_POS stock = new Stock_Updater_POS(20, 1);
        // The flag tells whether closing stock rises. Traced: inward +5/+50 with true, then -2/-20
        // with false, gives inward 3/30 and closing 3/30.
        stock.updateInward(5, 50, true);
        stock.updateInward(2, 20, false);
        assertStock(30, "3.0 30.0 0.0 0.0 3.0 30.0");
        // For outward, false raises outward to 1/10 and drops closing to 2/20, and true below
        // undoes it.
        stock.updateOutward(1, 10, false);
        assertStock(30, "3.0 30.0 1.0 10.0 2.0 20.0");
        stock.updateOutward(1, 10, true);
        assertStock(30, "3.0 30.0 0.0 0.0 3.0 30.0");
        assertStock(33, "0.0 0.0 0.0 0.0 0.0 0.0");
    }

    /**
     * Joins the six columns with spaces using Double's text form, so expected strings must be
     * written as "3.0", not "3".
     */
    static void assertStock(long id, String expected) {
        StringBuilder got = new StringBuilder();
        new DbLoader().setQuery("SELECT INWARD_STOCK, INWARD_VALUE, OUTWARD_STOCK, OUTWARD_VALUE, CLOSING_STOCK, CLOSING_VALUE FROM INVENTORY_STOCKS WHERE ID = ?")
                .bindParam(id)
                .load(rs -> {
                    rs.next();
                    for (int i = 1; i <= 6; i++) {
                        got.append(i > 1 ? " " : "").append(rs.getDouble(i));
                    }
                });
        assertEquals(expected, got.toString());
    }

    @Test
    public void stockSummaryByGroupAndDirectionInRange() {
        StkIOSummaryList summary = new StkIOSummaryList();
        // Group 1 between 0 and 2000 covers only voucher 40, because 42 is at 5000 and 43 is
        // inactive. Its two item-10 lines aggregate into one row (qty 3, total 30) next to item
        // 12.
        ArrayList<InvVoucher> sale = summary.getItemSummary(1, 0, 2000);
        assertEquals(2, sale.size());
        InvVoucher sugar = sale.stream().filter(v -> v.getItemId() == 10).findFirst().get();
        assertEquals("AB100 Sugar 3.0 30.0", sugar.getItemCode() + " " + sugar.getItemName() + " " + sugar.getQntyBilled() + " " + sugar.getItemTotalInclTax());
        assertEquals(2, summary.getItemOutSummary(0, 2000).size());
        // Only voucher 41 is an 'I' voucher, giving one row of item 11 with qty 5.
        ArrayList<InvVoucher> in = summary.getItemInSummary(0, 2000);
        assertEquals(1, in.size());
        assertEquals(5.0, in.get(0).getQntyBilled(), 0);
        assertEquals(7.0, summary.getItemSummary(1, 4000, 6000).get(0).getQntyBilled(), 0);
    }

    @Test
    public void customers() {
        Customer_Save save = new Customer_Save();
        InvCustomers cust = new InvCustomers();
        cust.setPhoneNo("9876543210");
        cust.setCustName("Asha");
        long id = save.insert(cust);
        assertTrue(id > 0);
        // A second insert with the same phone returns 0 instead of a new id.
        assertEquals(0, save.insert(cust));
        assertEquals(id, save.checkPhone("9876543210"));

        cust.setCustName("Asha K");
        assertEquals(1, save.update(cust));
        assertEquals("Asha K", new CustomerLoader().getCustomer("9876543210").getCustName());
        // An unknown phone yields a customer object with id 0, not null.
        assertEquals(0, new CustomerLoader().getCustomer("1111111111").getId());

        InvCustomers other = new InvCustomers();
        other.setId(id + 1000);
        other.setPhoneNo("9000000000");
        // The first save creates the row and the second updates it, each reporting one row.
        assertEquals(1, save.save(other));
        other.setCustAddrs("Main Road");
        assertEquals(1, save.save(other));
        assertEquals(2, new CustListLoader().getCustomers().size());
        assertEquals("Main Road", new CustomerLoader().getCustomer("9000000000").getCustAddrs());
    }

    @Test
    public void salesLists() {
        // Voucher 41 (group 3) and inactive 43 are left out of the date range, and 42 is outside
        // it.
        assertEquals(List.of("1"), vchNos(new SalesList().byDate(0, 2000).get()));
        assertEquals(List.of("2"), vchNos(new SalesList().byParty(2, 0, 9999).get()));
        // The search matches the party's ledger name, 'Ravi'.
        assertEquals(List.of("2"), vchNos(new SalesList().search("Rav").get()));
        // An empty search returns both active sales, the later voucher 42 first.
        assertEquals(List.of("2", "1"), vchNos(new SalesList().search("").get()));
        ArrayList<InvVoucherMaster> parties = new SalesList().partySummary(0, 9999).get();
        assertEquals(2, parties.size());
        InvVoucherMaster cash = parties.stream().filter(m -> m.getLedgerId() == 1).findFirst().get();
        // Inactive voucher 43 is not counted, so Cash has one invoice totalling 30.
        assertEquals("Cash 1 30.0", cash.getLedgerName() + " " + cash.getInvoiceCount() + " " + cash.getGrandTotal());
    }

    static List<String> vchNos(ArrayList<InvVoucherMaster> list) {
        return list.stream().map(InvVoucherMaster::getVchNo).collect(Collectors.toList());
    }

    @Test
    public void totalPaidSumsReceiptsOfTheVoucher() {
        // Receipts 60 and 61 belong to voucher 42 and add to 65.5; receipt 62 belongs to voucher
        // 40 and must not be counted.
        exec("INSERT INTO AC_VOUCHER (ID, AE_ID, TOTAL_AMOUNT) VALUES (60, 42, 40), (61, 42, 25.5), (62, 40, 7)");
        assertEquals(1, new VchMaster_Updater().updateTotalPaid(42));
        assertEquals(65.5, new SalesList().byParty(2, 0, 9999).get().get(0).getTotalPaid(), 0);
    }

    @Test
    public void writerSkipsViewOnlyFieldsAndFailsSoftly() {
        InvVoucherMaster master = new InvVoucherMaster();
        master.setId(44);
        master.setLedgerName("not a column");
        master.setInvoiceCount(3);
        // The insert succeeds although ledger name and invoice count are set, values that the list
        // queries fill from a join and a count.
        assertEquals(1, new DbUpdater().insert(master));
        // Re-inserting id 44 returns 0 rather than throwing, and so does an update of a missing
        // table.
        assertEquals(0, new DbUpdater().insert(master));
        assertEquals(0, new DbUpdater().runQuery("UPDATE NO_SUCH_TABLE SET A = 1"));
    }
}
