/*
 * Starts the whole application twice on one on-disk Derby database in a temporary folder: the
 * first start creates it and the second reopens it. Each start must select the counter sale
 * window, open a Console from the second menu's first item, and leave 48 tables and views with one
 * LEDGER_MASTER row. The window is then disposed and Derby shut down so the next start reopens
 * from disk.
 */
package px.dordatix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dordatix.desktop.db2.DbConnection;

import dev.jalviren.ui.Console;

import java.awt.Frame;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import px.dordatix.ui.pos.entr.POS_CounterSale;

public class MainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startsTwiceOnAFreshFolder() throws Exception {
        String db = "jdbc:derby:" + folder.getRoot() + "/posdb";
        System.setProperty("db.url", db + ";create=true");
        for (int start = 0; start < 2; start++) {
            Main.main(new String[0]);
            // Lets work that Main.main placed on the event thread finish before the frames are
            // inspected.
            SwingUtilities.invokeAndWait(() -> { });
            Main main = null;
            for (Frame frame : Frame.getFrames()) {
                // The window from the first start was disposed and no longer shows, so only the
                // current Main is taken.
                if (frame instanceof Main && frame.isShowing()) {
                    main = (Main) frame;
                }
            }
            assertTrue(main.desktop.getSelectedFrame() instanceof POS_CounterSale);
            Main shown = main;
            SwingUtilities.invokeAndWait(() -> shown.getJMenuBar().getMenu(1).getItem(0).doClick());
            assertTrue(main.desktop.getSelectedFrame() instanceof Console);
            ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", "%", new String[]{"TABLE", "VIEW"});
            int objects = 0;
            while (rs.next()) {
                objects++;
            }
            // 30 tables plus 18 views, the counts DbJobsTest expects after setup.
            assertEquals(48, objects);
            rs = DbConnection.get().createStatement().executeQuery("SELECT COUNT(*) FROM LEDGER_MASTER");
            rs.next();
            assertEquals(1, rs.getInt(1));
            main.dispose();
            try {
                // Derby reports a successful shutdown of a single database by throwing
                // SQLException with state 08006, which releases the files before the second start.
                DriverManager.getConnection(db + ";shutdown=true");
            } catch (SQLException shutdown) {
                assertEquals("08006", shutdown.getSQLState());
            }
        }
    }
}
