/*
 * Inserts a single row into a table picked from a combo box. loadColumns reads the table's columns
 * from JDBC metadata and lays out a label and a text field for each one. save turns those fields
 * into one parameterized INSERT. Both methods share the lists columns, types and values, which are
 * indexed together so that entry i in each list is the same column. init must run before
 * loadColumns, because loadColumns reads the combo box and fills the column panel.
 */
package dev.jalviren.ui;

import com.dordatix.desktop.db2.DbConnection;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Inserts one row into the picked table; each value is bound as a parameter and a blank one is
 * NULL.
 */
public class CreateRow extends JInternalFrame {

    JComboBox<String> Box_Table;
    JPanel P_Columns;
    JButton BtnSave;
    JTextArea TA_Message;

    /**
     * Parallel lists that loadColumns rebuilds together: column names, their java.sql.Types codes
     * from DATA_TYPE, and the text field for each column. save binds values.get(i) as parameter i
     * + 1 and uses types.get(i) when the text is blank.
     */
    ArrayList<String> columns = new ArrayList<>();
    ArrayList<Integer> types = new ArrayList<>();
    ArrayList<JTextField> values = new ArrayList<>();

    public CreateRow() {
        super("Create Row", true, true, true, true);
        init();
        actions();
        loadColumns();
    }

    private void init() {
        Box_Table = new JComboBox<>(AppTables.names());
        // Zero rows means any number of rows in two columns, so each label and field pair added by
        // loadColumns forms one row.
        P_Columns = new JPanel(new GridLayout(0, 2, 8, 4));
        BtnSave = new JButton("Save");
        TA_Message = new JTextArea();
        TA_Message.setEditable(false);
        TA_Message.setLineWrap(true);
        TA_Message.setWrapStyleWord(true);
        TA_Message.setOpaque(false);

        JPanel top = new JPanel(new BorderLayout(8, 0));
        top.add(new JLabel("Table"), BorderLayout.WEST);
        top.add(Box_Table, BorderLayout.CENTER);
        JPanel holder = new JPanel(new BorderLayout());
        // Placing the grid at NORTH keeps its rows at their preferred height. Put directly in the
        // scroll pane, the viewport would stretch the rows to fill its height.
        holder.add(P_Columns, BorderLayout.NORTH);
        JPanel bottom = new JPanel(new BorderLayout(8, 0));
        bottom.add(TA_Message, BorderLayout.CENTER);
        bottom.add(BtnSave, BorderLayout.EAST);

        add(top, BorderLayout.NORTH);
        add(new JScrollPane(holder), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
        setSize(460, 420);
    }

    private void actions() {
        Box_Table.addActionListener(e -> loadColumns());
        BtnSave.addActionListener(e -> save());
    }

    private void loadColumns() {
        // Clearing the panel and all three lists first keeps the lists the same length and stops
        // the previous table's columns from lingering.
        P_Columns.removeAll();
        columns.clear();
        types.clear();
        values.clear();
        String table = (String) Box_Table.getSelectedItem();
        if (table != null) {
            // A null catalog and a null column pattern match any catalog and every column. JDBC
            // returns the rows ordered by ordinal position, so the fields follow the table's
            // column order.
            try (ResultSet rs = DbConnection.get().getMetaData().getColumns(null, "APP", table, null)) {
                while (rs.next()) {
                    JTextField value = new JTextField();
                    columns.add(rs.getString("COLUMN_NAME"));
                    types.add(rs.getInt("DATA_TYPE"));
                    values.add(value);
                    P_Columns.add(new JLabel(rs.getString("COLUMN_NAME")));
                    P_Columns.add(value);
                }
            } catch (SQLException ex) {
                showMessage(ex.getMessage(), true);
            }
        }
        // Revalidate and repaint run even when nothing was added, so the fields removed above
        // disappear from the frame already on screen.
        P_Columns.revalidate();
        P_Columns.repaint();
    }

    private void save() {
        // For LEDGER_MASTER with columns ID and LEDGER_NAME, this builds INSERT INTO
        // APP."LEDGER_MASTER" ("ID", "LEDGER_NAME") VALUES (?, ?). The quotes keep each name
        // exactly as the metadata returned it.
        String sql = "INSERT INTO APP.\"" + Box_Table.getSelectedItem() + "\" (\"" + String.join("\", \"", columns)
                + "\") VALUES (" + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        try (PreparedStatement ps = DbConnection.get().prepareStatement(sql)) {
            for (int i = 0; i < values.size(); i++) {
                String value = values.get(i).getText();
                // isBlank is true for empty or whitespace-only text, and that is sent as a NULL of
                // the column's own type. Any other text goes as a string, and the driver converts
                // it.
                if (value.isBlank()) {
                    ps.setNull(i + 1, types.get(i));
                } else {
                    ps.setString(i + 1, value);
                }
            }
            // executeUpdate's count is shown in black. The fields keep their text, so pressing
            // Save again sends the same values.
            showMessage("Rows inserted: " + ps.executeUpdate(), false);
        } catch (SQLException ex) {
            showMessage(ex.getMessage(), true);
        }
    }

    private void showMessage(String message, boolean error) {
        TA_Message.setForeground(error ? Color.RED : Color.BLACK);
        TA_Message.setText(message);
    }
}
