package px.dordatix.db;

import static org.junit.Assert.assertEquals;

import com.dordatix.desktop.db2.DbConnection;

import java.sql.ResultSet;

import org.junit.Test;

import px.dordatix.db.schema.check.DbSetup;

public class DbSetupTest {

    @Test
    public void createsEveryTableAndViewOnce() throws Exception {
        System.setProperty("db.url", "jdbc:derby:memory:setup;create=true");
        DbSetup.run();
        DbSetup.run();
        assertEquals(30, count("TABLE"));
        assertEquals(18, count("VIEW"));
        assertEquals(1, rows("SELECT * FROM LEDGER_MASTER"));
    }

    static int count(String type) throws Exception {
        int n = 0;
        try (ResultSet rs = DbConnection.get().getMetaData().getTables(null, "APP", "%", new String[]{type})) {
            while (rs.next()) {
                n++;
            }
        }
        return n;
    }

    static int rows(String sql) throws Exception {
        int n = 0;
        try (ResultSet rs = DbConnection.get().createStatement().executeQuery(sql)) {
            while (rs.next()) {
                n++;
            }
        }
        return n;
    }
}
