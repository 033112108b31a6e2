/*
 * A Swing internal frame that works as a database console on the shared connection. The upper text
 * area holds SQL, the table below shows results, and a text area at the bottom shows status.
 * Ctrl+Enter, bound through WinKeysAction, passes the text to LoadSQL, and the table's popup menu
 * is built with this frame as its SQLLoader.
 */
package dev.jalviren.ui;

import com.dordatix.desktop.db2.DbConnection;

import dev.jalviren.util.POPUp;
import dev.jalviren.util.SQLLoader;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;

import uiAction.win.WinKeysAction;

/**
 * Runs the SQL typed in its text area on Ctrl+Enter: a query's rows fill the table, any other
 * statement reports the rows changed, and a failure shows its message.
 */
public class Console extends JInternalFrame implements SQLLoader {

    JTextArea TA_Sql;
    JTable table;
    DefaultTableModel model;
    JTextArea TA_Message;

    public Console() {
        super("Database Console", true, true, true, true);
        init();
        actions();
    }

    private void init() {
        TA_Sql = new JTextArea();
        TA_Sql.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 14));
        TA_Sql.setLineWrap(true);
        model = new DefaultTableModel();
        table = new JTable(model);
        // A null default editor for Object keeps every cell read-only.
        table.setDefaultEditor(Object.class, null);
        table.setFillsViewportHeight(true);
        TA_Message = new JTextArea("Ctrl+Enter runs the SQL");
        TA_Message.setEditable(false);
        TA_Message.setLineWrap(true);
        TA_Message.setWrapStyleWord(true);
        TA_Message.setOpaque(false);

        JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(TA_Sql), new JScrollPane(table));
        split.setDividerLocation(150);
        add(split, BorderLayout.CENTER);
        add(TA_Message, BorderLayout.SOUTH);
        setSize(800, 500);
    }

    private void actions() {
        new WinKeysAction(this).runOnKey(KeyEvent.VK_ENTER, InputEvent.CTRL_DOWN_MASK, "CTRL_ENTER",
                () -> LoadSQL(TA_Sql.getText()));
        table.setComponentPopupMenu(new POPUp(this));
    }

    @Override
    public void LoadSQL(String sql) {
        try (Statement st = DbConnection.get().createStatement()) {
            // Trims the text and strips one trailing semicolon, so "SELECT 1;" runs as "SELECT 1".
            // execute returns true only when the first result is a ResultSet.
            if (st.execute(sql.trim().replaceAll(";$", ""))) {
                showRows(st.getResultSet());
            } else {
                // Statements that change no rows, such as DDL, report an update count of 0.
                showMessage("Rows changed: " + st.getUpdateCount(), false);
            }
        } catch (SQLException ex) {
            showMessage(ex.getMessage(), true);
        }
    }

    /**
     * Column labels become the headers. setDataVector replaces the whole model, so earlier results
     * disappear, and an empty result still shows its headers with Rows: 0.
     */
    private void showRows(ResultSet rs) throws SQLException {
        ResultSetMetaData meta = rs.getMetaData();
        Vector<String> columns = new Vector<>();
        for (int i = 1; i <= meta.getColumnCount(); i++) {
            columns.add(meta.getColumnLabel(i));
        }
        Vector<Vector<Object>> rows = new Vector<>();
        while (rs.next()) {
            Vector<Object> row = new Vector<>();
            for (int i = 1; i <= columns.size(); i++) {
                row.add(rs.getObject(i));
            }
            rows.add(row);
        }
        model.setDataVector(rows, columns);
        showMessage("Rows: " + rows.size(), false);
    }

    /**
     * Errors show in red and other messages in black, so one text area serves both.
     */
    private void showMessage(String message, boolean error) {
        TA_Message.setForeground(error ? Color.RED : Color.BLACK);
        TA_Message.setText(message);
    }
}
