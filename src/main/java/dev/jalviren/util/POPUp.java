/*
 * Builds a right-click menu for an internal frame: six items are created in a 16-point Tahoma font
 * and added in a fixed order, which is the order they appear. Create Row and Show Table Detail
 * open a new CreateRow or TableDetail window through a WindowOpener tied to the frame, with a
 * fresh opener and window on each click.
 */
package dev.jalviren.util;

import dev.jalviren.ui.CreateRow;
import dev.jalviren.ui.TableDetail;

import java.awt.Font;

import javax.swing.JInternalFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import uiAction.win.WindowOpener;

public class POPUp extends JPopupMenu {
    JInternalFrame frame;

    JMenuItem createRow, createTable;
    JMenuItem renameTable, renameColumn, addColumn;
    JMenuItem tableDefinition;

    public POPUp(JInternalFrame frame) {
        this.frame = frame;
        // init must run before actions, because actions attaches listeners to the items that init
        // creates; reversed, those fields would still be null.
        init();
        actions();
    }

    private void init() {
        Font f = new Font("Tahoma", Font.PLAIN, 16);
        createTable = new JMenuItem("Create Table");
        tableDefinition = new JMenuItem("Show Table Detail");
        renameTable = new JMenuItem("Rename Table");
        renameColumn = new JMenuItem("Rename Column");
        addColumn = new JMenuItem("Add Column");
        createRow = new JMenuItem("Create Row");
        createTable.setFont(f);
        tableDefinition.setFont(f);
        renameTable.setFont(f);
        renameColumn.setFont(f);
        addColumn.setFont(f);
        createRow.setFont(f);
        add(createTable);
        add(tableDefinition);
        add(renameTable);
        add(renameColumn);
        add(addColumn);
        add(createRow);
    }

    private void actions() {
        createRow.addActionListener(e -> {
            new WindowOpener(frame).OpenDown(new CreateRow());
        });
        tableDefinition.addActionListener(e -> new WindowOpener(frame).OpenDown(new TableDetail()));
    }
}
