/*
 * Runs the start-up schema steps in a fixed order: the table check, then each view by name and
 * query, then a seed ledger row. Implementing the three view interfaces brings their name and
 * query constants into scope without qualification. run is static and keeps no state of its own.
 */
package px.dordatix.db.schema.check;

import com.dordatix.desktop.db2.query.DbLoader;
import com.dordatix.desktop.db2.query.DbUpdater;
import com.dordatix.desktop.db2.schema.DbTables;

import px.dordatix.db.schema.views.V_InvVoucherMaster;
import px.dordatix.db.schema.views.V_Inventory;
import px.dordatix.db.schema.views.V_StockIO;

/**
 * Brings a database up to date at start: missing tables, then missing views, then the Cash ledger
 * (ID 1) that the counter sale books to.
 */
public class DbSetup implements V_Inventory, V_InvVoucherMaster, V_StockIO {

    public static void run() {
        // The table check runs before the count below, which queries LEDGER_MASTER.
        new DordaTixTables().check();

        DbTables tables = new DbTables();
        // Each call pairs a view name with its query. Some names are string literals and others
        // are interface constants.
        tables.createView(VIEW_INVENTORY_MIN_LIST, Q_VIEW_INVENTORY_MIN_LIST);
        tables.createView("VIEW_INVENTORY", VIEW_INVENTORY);
        tables.createView("VIEW_INVENTORY_POS", VIEW_INVENTORY_POS);

        tables.createView(VIEW_INV_VOUCHER_MASTER, Q_VIEW_INV_VOUCHER_MASTER);
        tables.createView(VIEW_SALE_MASTER, Q_VIEW_SALE_MASTER);
        tables.createView(VIEW_PURCHASE_MASTER, Q_VIEW_PURCHASE_MASTER);
        tables.createView(VIEW_SALE_RETURN_MASTER, Q_VIEW_SALE_RETURN_MASTER);
        tables.createView(VIEW_PURCHASE_RETURN_MASTER, Q_VIEW_PURCHASE_RETURN_MASTER);
        tables.createView("PURCHASE_ESTIMATE", Q_PURCHASE_ESTIMATE);
        tables.createView(VIEW_CHALLAN, Q_VIEW_CHALLAN);
        tables.createView(VIEW_SALE_ORDER, Q_VIEW_SALE_ORDER);
        tables.createView(VIEW_PURCHASE_ORDER, Q_VIEW_PURCHASE_ORDER);
        tables.createView("VIEW_STOCK_JOURNAL", Q_VIEW_STOCK_JOURNAL);
        tables.createView(VIEW_PROFORMA, Q_VIEW_PROFORMA);
        tables.createView(VIEW_QUOTATION, Q_VIEW_QUOTATION);
        tables.createView(VIEW_DR_NOTE, Q_VIEW_DR_NOTE);
        tables.createView(VIEW_CR_NOTE, Q_VIEW_CR_NOTE);
        tables.createView(VIEW_STOCK_IO, Q_VIEW_STOCK_IO);

        long ledgers = new DbLoader().setQuery("SELECT COUNT(*) FROM LEDGER_MASTER").getLongValue(1);
        // The seed runs only when LEDGER_MASTER is empty. If any ledger exists, even one without
        // ID 1, nothing is inserted.
        if (ledgers == 0) {
            // ID is bound as the long 1L, matching the BIGINT key, and the name is bound as the
            // text Cash.
            new DbUpdater().setQuery("INSERT INTO LEDGER_MASTER (ID, LEDGER_NAME) VALUES (?, ?)")
                    .bindParam(1L)
                    .bindParam("Cash")
                    .execute();
        }
    }
}
