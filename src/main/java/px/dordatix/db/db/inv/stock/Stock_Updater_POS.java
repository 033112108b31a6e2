/*
 * Changes stock counters in INVENTORY_STOCKS for the pricing and godown pair given to the
 * constructor. Each update method copies the QUERY prefix into a new builder and appends four
 * column adjustments plus the WHERE clause built from those ids. It then runs the finished text as
 * a single UPDATE statement.
 */
package px.dordatix.db.db.inv.stock;

import com.dordatix.desktop.db2.query.DbUpdater;

import px.dordatix.db.models.inv.ViewInventory;

public class Stock_Updater_POS {
    
    public Stock_Updater_POS(long pricingId, long godownId) {
        this.priceId = pricingId;
        this.godownId = godownId;
    }

    public synchronized void updateInward(double qnty, double value, boolean addClosing) {

        // The ids are written into the text as numbers; pricing 12 and godown 3 give " WHERE
        // PRICING_ID = 12 AND GODOWN_ID = 3".
        String where = " WHERE PRICING_ID = " + priceId + " AND GODOWN_ID = " + godownId;

        StringBuilder qB = new StringBuilder(QUERY);

        if (addClosing) {
            // With addClosing true, inward and closing rise by the same amounts; with false, both
            // fall. For qnty 5 this appends "INWARD_STOCK = INWARD_STOCK + 5.0", since a double
            // prints with its decimal.
            qB = qB.append("INWARD_STOCK = INWARD_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("INWARD_VALUE = INWARD_VALUE + ").append(value).append(" , ");

            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ").append(value).append(where);

            new DbUpdater().runQuery(qB.toString());

        } else {

            qB = qB.append("INWARD_STOCK = INWARD_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("INWARD_VALUE = INWARD_VALUE - ").append(value).append(" , ");

            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ").append(value).append(where);

            new DbUpdater().runQuery(qB.toString());

        }

    }

    public void updateOutward(double qnty, double value, boolean addClosing) {

        String where = " WHERE PRICING_ID = " + priceId + " AND GODOWN_ID = " + godownId;

        StringBuilder qB = new StringBuilder(QUERY);

        // Here addClosing true lowers the outward columns and raises the closing ones, and false
        // does the reverse, so a call with true undoes one with false for the same amounts.
        if (addClosing) {
            qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE - ").append(value).append(" , ");

            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE + ").append(value).append(where);

            int row = new DbUpdater().runQuery(qB.toString());

            System.out.println("Stock updated: " + row);

        } else {

            qB = qB.append("OUTWARD_STOCK = OUTWARD_STOCK + ").append(qnty).append(" , ");
            qB = qB.append("OUTWARD_VALUE = OUTWARD_VALUE + ").append(value).append(" , ");

            qB = qB.append("CLOSING_STOCK = CLOSING_STOCK - ").append(qnty).append(" , ");
            qB = qB.append("CLOSING_VALUE = CLOSING_VALUE - ").append(value).append(where);

            int row = new DbUpdater().runQuery(qB.toString());

            System.out.println("Stock updated: " + row);

        }

    }

    /**
     * The methods never change this prefix, since each copies it into its own StringBuilder.
     */
    String QUERY = "UPDATE INVENTORY_STOCKS SET ";

    long priceId = 0;
    long godownId = 0;
    boolean success = true;
    ViewInventory batch;
}
