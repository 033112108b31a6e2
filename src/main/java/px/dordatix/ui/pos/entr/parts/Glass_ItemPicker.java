/*
 * Drives an item search popup: a document listener on the field calls search() on each insert or
 * removal, which queries InventoryList.searchPOS and fills a four-column table in a scroll pane
 * placed by hand on the frame's glass pane. Down moves focus into the table and Escape hides it,
 * but only while the popup is visible; Enter, Ctrl+Enter or a double-click in the table passes the
 * selected ViewInventory to the OnItemPicked callback. That callback must be set through AddAction
 * before an item is picked.
 */
package px.dordatix.ui.pos.entr.parts;

import com.dordatix.desktop.utils.xtra.Decimals;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

import px.dordatix.db.db.inv.master.InventoryList;
import px.dordatix.db.models.inv.ViewInventory;

import uiAction.table.TableKeysAction;
import uiAction.tfield.TFieldKeys;

/**
 * Lists the items matching what the user types in a field, in a table on the frame's glass pane
 * just below the field. Text set by the program while the field has no focus is not searched.
 */
public class Glass_ItemPicker {

    JTextField field;
    JInternalFrame frame;
    OnItemPicked picked;
    /**
     * Results of the last search, in the same order as the table rows, so a selected row index
     * picks the matching item.
     */
    ArrayList<ViewInventory> list = new ArrayList<>();

    DefaultTableModel model = new DefaultTableModel(new String[]{"Code", "Item", "Stock", "Price"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    };
    JTable table = new JTable(model);
    JScrollPane scroll = new JScrollPane(table);

    public Glass_ItemPicker(JTextField field, JInternalFrame frame) {
        this.field = field;
        this.frame = frame;

        // The glass pane gets a null layout so the scroll pane is placed only by the bounds that
        // search() computes.
        JComponent glass = (JComponent) frame.getGlassPane();
        glass.setLayout(null);
        glass.add(scroll);
        scroll.setVisible(false);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                search();
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                search();
            }

            // Left empty because in plain text fields this event reports attribute changes, not
            // text changes.
            @Override
            public void changedUpdate(DocumentEvent e) {
            }
        });

        // Down focuses the table and selects its first row; the popup is only visible with at
        // least one row, so row 0 exists. While it is hidden the action is disabled and the key is
        // not taken.
        new TFieldKeys(field).setKey(KeyEvent.VK_DOWN, "DOWN").setAction(whenShown(() -> {
            table.requestFocusInWindow();
            table.setRowSelectionInterval(0, 0);
        }));
        new TFieldKeys(field).setKey(KeyEvent.VK_ESCAPE, "ESCAPE").setAction(whenShown(() -> hide(true)));

        TableKeysAction keys = new TableKeysAction(table);
        keys.onENTER(() -> pick(false));
        keys.onCtrlEnter(() -> pick(true));
        keys.runOnKey(KeyEvent.VK_ESCAPE, () -> hide(true));
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    pick(false);
                }
            }
        });
    }

    public void AddAction(OnItemPicked picked) {
        this.picked = picked;
    }

    /**
     * Wraps r in an action whose isEnabled follows the popup's visibility; Swing does not run a
     * disabled action bound to a key.
     */
    private AbstractAction whenShown(Runnable r) {
        return new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                r.run();
            }

            @Override
            public boolean isEnabled() {
                return scroll.isVisible();
            }
        };
    }

    private void search() {
        String text = field.getText().trim();
        // Empty or blank text hides the popup without refocusing, even when the program set the
        // text.
        if (text.isEmpty()) {
            hide(false);
            return;
        }
        // Text changed while the field lacks focus is not searched, and any popup already shown
        // stays as it was.
        if (!field.isFocusOwner()) {
            return;
        }
        // Each insert or removal runs searchPOS again and replaces list, then the rows are rebuilt
        // from it.
        list = new InventoryList().searchPOS(text);
        model.setRowCount(0);
        for (ViewInventory v : list) {
            model.addRow(new Object[]{v.getItemCode(), v.getItemName(),
                Decimals.get2(v.getClosingStock()), Decimals.get2(v.getPriceWithTax())});
        }
        // With no matches the table is already empty, and the popup is hidden without refocusing.
        if (list.isEmpty()) {
            hide(false);
            return;
        }
        JComponent glass = (JComponent) frame.getGlassPane();
        // Converts the field's bottom-left corner from its parent's coordinates into the glass
        // pane's, so the popup sits right under the field.
        Point p = SwingUtilities.convertPoint(field.getParent(), field.getX(), field.getY() + field.getHeight(), glass);
        // Fits up to 8 rows plus the header and 4 pixels; e.g. 20 matches with a row height of 16
        // and a header of 20 give 16 * 8 + 20 + 4 = 152, and the rest scroll. The width is the
        // field's width but at least 480.
        int height = table.getRowHeight() * Math.min(list.size(), 8) + table.getTableHeader().getPreferredSize().height + 4;
        scroll.setBounds(p.x, p.y, Math.max(field.getWidth(), 480), height);
        scroll.setVisible(true);
        scroll.revalidate();
        // The glass pane itself must be visible too, or the scroll pane on it is not painted.
        glass.setVisible(true);
        glass.repaint();
    }

    /**
     * Escape and plain Enter call this with refocus true so typing can go on in the field; an
     * empty text or no matches call it with false.
     */
    private void hide(boolean refocus) {
        scroll.setVisible(false);
        frame.getGlassPane().setVisible(false);
        if (refocus) {
            field.requestFocusInWindow();
        }
    }

    /**
     * ui is true for Ctrl+Enter: the item goes to processUi and focus is not sent back to the
     * field; Enter and double-click use process and refocus the field.
     */
    private void pick(boolean ui) {
        int row = table.getSelectedRow();
        if (row < 0) {
            return;
        }
        // The row index reads list directly because no row sorter is set and the rows are built in
        // list order.
        ViewInventory v = list.get(row);
        // The popup is hidden before the callback runs.
        hide(!ui);
        if (ui) {
            picked.processUi(v);
        } else {
            picked.process(v);
        }
    }
}
