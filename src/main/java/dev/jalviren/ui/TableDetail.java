/*
 * Shows a read-only grid of the columns of a table picked from a combo box, filled from JDBC
 * metadata for the APP schema. loadColumns runs once at construction and again on every selection
 * change, and it empties the model before adding one row per column.
 */
package dev.jalviren.ui;

import com.dordatix.desktop.db2.DbConnection;

import java.awt.BorderLayout;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Lists the columns of the picked table with their type, size and whether they take NULL.
 */
public class TableDetail extends JInternalFrame {

    JComboBox<String> Box_Table;
    DefaultTableModel model;

    public TableDetail() {
        super("Table Detail", true, true, true, true);
        init();
        Box_Table.addActionListener(e -> loadColumns());
        loadColumns();
    }

    private void init() {
        Box_Table = new JComboBox<>(AppTables.names());
        model = new DefaultTableModel(new Object[]{"Column", "Type", "Size", "Nullable"}, 0);
        JTable table = new JTable(model);
        // No editor is registered for Object, and DefaultTableModel reports every column as
        // Object, so no cell can start editing.
        table.setDefaultEditor(Object.class, null);

        JPanel top = new JPanel(new BorderLayout(8, 0));
        top.add(new JLabel("Table"), BorderLayout.WEST);
        top.add(Box_Table, BorderLayout.CENTER);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(table), BorderLayout.CENTER);
        setSize(520, 400);
    }

    private void loadColumns() {
        // Emptying the model first means a null selection or a failed query leaves no rows from
        // the previous table.
        model.setRowCount(0);
        String table = (String) Box_Table.getSelectedItem();
        if (table == null) {
            return;
        }
        try (ResultSet rs = DbConnection.get().getMetaData().getColumns(null, "APP", table, null)) {
            while (rs.next()) {
                model.addRow(new Object[]{rs.getString("COLUMN_NAME"), rs.getString("TYPE_NAME"),
                        rs.getInt("COLUMN_SIZE"), rs.getString("IS_NULLABLE")});
            }
        } catch (SQLException ex) {
            // Failures only reach standard output, and any rows added before the error stay in the
            // grid.
            System.out.println("Error: " + ex.toString());
        }
    }
}
