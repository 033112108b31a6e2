/*
 * Creates the application's database tables by handing each table-definition interface to
 * DbTables.createTable, one call per table. The calls cover system, user, print, accounting,
 * inventory, VSN, voucher and customer tables. check is the single entry point and always runs the
 * calls in the same fixed sequence.
 */
package px.dordatix.db.schema.check;

import com.dordatix.desktop.db2.schema.DbTables;
import com.dordatix.desktop.print.db.T__PrintFormats;
import com.dordatix.desktop.print.db.T__PrintPref;
import com.dordatix.desktop.user.tables.T__UserLogin;
import com.dordatix.desktop.user.tables.T__Users;

import px.accounts.v3.schema.tables.T__AcVchRef;
import px.accounts.v3.schema.tables.T__AcVoucher;
import px.accounts.v3.schema.tables.T__AddressBook;
import px.accounts.v3.schema.tables.T__LedgerAccount;
import px.accounts.v3.schema.tables.T__LedgerGroup;
import px.accounts.v3.schema.tables.T__LedgerMaster;
import px.accounts.v3.schema.tables.T__Statutory;
import px.dordatix.db.schema.tables.inv.T__InventoryCategory;
import px.dordatix.db.schema.tables.inv.T__InventoryGodown;
import px.dordatix.db.schema.tables.inv.T__InventoryHsn;
import px.dordatix.db.schema.tables.inv.T__InventoryMaster;
import px.dordatix.db.schema.tables.inv.T__InventoryPricing;
import px.dordatix.db.schema.tables.inv.T__InventoryStocks;
import px.dordatix.db.schema.tables.inv.T__InventoryUnits;
import px.dordatix.db.schema.tables.invvch.T__InvCustomers;
import px.dordatix.db.schema.tables.invvch.T__InvVoucherItem;
import px.dordatix.db.schema.tables.invvch.T__InvVoucherMaster;
import px.dordatix.db.schema.tables.invvch.T__InvVoucherSetup;
import px.dordatix.db.schema.tables.invvch.T__VoucherMaster;
import px.dordatix.db.schema.tables.vsn.T__VSN_LenseDetail;
import px.dordatix.db.schema.tables.vsn.T__VSN_Masters;
import px.dordatix.db.schema.tables.xtra.T__AppPreference;
import px.dordatix.db.schema.tables.xtra.T__Company;
import px.dordatix.db.schema.tables.xtra.T__CompanyInfo;
import px.dordatix.db.schema.tables.xtra.T__DbLog;
import px.dordatix.db.schema.tables.xtra.T__SyncLog;

public class DordaTixTables {

    public void check() {

        // One DbTables instance serves every createTable call below, so all the tables go through
        // the same schema handler.
        DbTables tables = new DbTables();

        // Application-level tables come first: sync and database logs, company records,
        // preferences, users and logins, and print settings.
        tables.createTable(T__SyncLog.class);
        tables.createTable(T__DbLog.class);
        tables.createTable(T__Company.class);
        tables.createTable(T__CompanyInfo.class);
        tables.createTable(T__AppPreference.class);
        tables.createTable(T__Users.class);
        tables.createTable(T__UserLogin.class);
        tables.createTable(T__PrintPref.class);
        tables.createTable(T__PrintFormats.class);

        // Accounting tables, which come from the px.accounts.v3 schema package rather than this
        // project's own table package.
        tables.createTable(T__Statutory.class);
        tables.createTable(T__LedgerGroup.class);
        tables.createTable(T__LedgerMaster.class);
        tables.createTable(T__AddressBook.class);
        tables.createTable(T__AcVoucher.class);
        tables.createTable(T__AcVchRef.class);
        tables.createTable(T__LedgerAccount.class);

        // Inventory master data: categories, godowns, units, items, pricing, stocks and HSN
        // records.
        tables.createTable(T__InventoryCategory.class);
        tables.createTable(T__InventoryGodown.class);
        tables.createTable(T__InventoryUnits.class);
        tables.createTable(T__InventoryMaster.class);
        tables.createTable(T__InventoryPricing.class);
        tables.createTable(T__InventoryStocks.class);
        tables.createTable(T__InventoryHsn.class);

        // The two VSN tables for masters and lens details.
        tables.createTable(T__VSN_Masters.class);
        tables.createTable(T__VSN_LenseDetail.class);

        // Voucher type definitions and inventory voucher setup.
        tables.createTable(T__VoucherMaster.class);
        tables.createTable(T__InvVoucherSetup.class);

        // The inventory voucher header table and its item table, whose rows carry the header's id
        // in MASTER_ID.
        tables.createTable(T__InvVoucherMaster.class);
        tables.createTable(T__InvVoucherItem.class);

        // The customer table is created last, after all the voucher tables.
        tables.createTable(T__InvCustomers.class);
    }
}
