/*
 * Connects the fields, tables, shortcut keys and listeners of a point-of-sale entry form to one
 * shared POS_Components model, whose master record collects the phone, name, address, customer id
 * and date. The constructor takes the frame. setPosComponent and prepareTextField must run before
 * prepareGlass, and prepareEntryLayer must run before prepareGlass, setActions and layerActions,
 * because those use the layer manager, entry fields and search field it stores. setupUI must
 * precede setActions, which adds a listener to the checkbox it stores. Customer lookup and insert
 * run in submission order on one static background worker.
 */
package px.dordatix.ui.pos.entr.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXDatePicker;

import px.dordatix.db.db.pos.customer.CustomerLoader;
import px.dordatix.db.db.pos.customer.Customer_Save;
import px.dordatix.db.db.xtra.vch.VchGroupIds;
import px.dordatix.db.models.inv.ViewInventory;
import px.dordatix.db.models.pos.InvCustomers;
import px.dordatix.ui.pos.entr.parts.Change_InvoiceNumber;
import px.dordatix.ui.pos.entr.parts.Change_VchType;
import px.dordatix.ui.pos.entr.parts.Glass_ItemPicker;
import px.dordatix.ui.pos.entr.parts.OnItemPicked;
import px.dordatix.ui.pos.entr.parts.Sale_Receipt;
import px.dordatix.ui.pos.entr.parts.XtraWin__Purchase;
import px.dordatix.ui.pos.entr.parts.XtraWin__Sale;

import uiAction.focus.TField;
import uiAction.table.OnTableKey;
import uiAction.table.TableKeysAction;
import uiAction.win.LayerManager;
import uiAction.win.OnWinKey;
import uiAction.win.WinKeysAction;
import uiAction.win.WindowOpener;

public class POS_CounterSaleActions {

  /**
   * Shared sale model; every handler reads or writes it, so it must be set before any field or key
   * handler can fire.
   */
  POS_Components pos;
  POSObserver observer;

  JInternalFrame frame;
  JTable partyTable;
  JPanel partyGlass;
  JPanel itemGlass;
  JPanel layerPanel;

  JTextField TF_LedgerName;
  JTextField TF_Address;
  JTextField TF_PhoneNo;
  JTextField TF_ItemSearch;

  JTextField TF_Code;
  JTextField TF_Qnty;

  JComboBox Box_Batch;
  JButton BtnSave;
  JButton BtnUpdate;
  JLabel L_LayerCloser;
  JLabel L_LedgerBalance;
  JCheckBox pricePolicy;

  Pos_EntryUI itemEntry;

  JTable itemTable;

  /**
   * Only the frame is stored here; every other field stays null until the matching prepare or
   * setup method runs.
   */
  public POS_CounterSaleActions(JInternalFrame frame) {
    this.frame = frame;
  }

  public void setPosComponent(POS_Components pos, POSObserver observer) {
    this.pos = pos;
    this.observer = observer;
  }

  /**
   * The callbacks given to TField copy each field's text into the master record: phone, then name,
   * then address. Leaving the phone field queues a lookup, and leaving the address field queues an
   * insert.
   */
  public void prepareTextField(JTextField TF_LedgerName, JTextField TF_Address,
      JTextField TF_PhoneNo, JTextField TF_ItemSearch) {
    this.TF_LedgerName = TF_LedgerName;
    this.TF_Address = TF_Address;
    this.TF_PhoneNo = TF_PhoneNo;
    this.TF_ItemSearch = TF_ItemSearch;

    new TField(TF_PhoneNo).moveTo(TF_LedgerName, () -> {
      pos.getMaster().setPhoneNo(TF_PhoneNo.getText());
      // Lookup runs on the customer worker, off the event thread, so the database call does not
      // freeze the form; the save below runs after it on the same worker, and the name and address
      // fields are written on the event thread.
      customerWorker.execute(() -> loadCustomer());
    });

    new TField(TF_LedgerName, TF_LedgerName).moveTo(TF_Address,
        () -> pos.getMaster().setName(TF_LedgerName.getText()));

    new TField(TF_Address, TF_Address).moveTo(TF_ItemSearch, () -> {
      pos.getMaster().setAddress(TF_Address.getText());

      // create new customer
      customerWorker.execute(() -> saveCustomer());
    });

    new TField(TF_ItemSearch).remember(TF_Address);

  }

  // phone-based customer lookup / insert

        private void loadCustomer() {
          // Runs on the worker thread and reads the field text there. Only input exactly 10
          // characters long is looked up, so "98765" (5 characters) does nothing.
          String phoneNo = TF_PhoneNo.getText();
          if (phoneNo.length() == 10) {
            InvCustomers cust = new CustomerLoader().getCustomer(phoneNo);

            // An id above zero means a match; on no match the master's customer id and the name
            // and address fields are left as they were.
            if (cust.getId() > 0) {
              pos.getMaster().setCustomerId(cust.getId());
              // The worker is not the event thread, so the Swing text updates are posted to it.
              SwingUtilities.invokeLater(() -> {
                TF_LedgerName.setText(cust.getCustName());
                TF_Address.setText(cust.getCustAddrs());
              });
            }
          }
        }

  private void saveCustomer() {
    // Inserts only while the master has no customer id (0). A lookup hit queued earlier on the
    // same single-thread worker has already set the id, so a found customer is not inserted again.
    if (pos.getMaster().getCustomerId() == 0) {
      InvCustomers cust = new InvCustomers();
      cust.setPhoneNo(TF_PhoneNo.getText());
      cust.setCustName(TF_LedgerName.getText());
      cust.setCustAddrs(TF_Address.getText());
      // Storing the new id makes a second pass through the address field skip the insert.
      long id = new Customer_Save().insert(cust);
      pos.getMaster().setCustomerId(id);
    }
  }

  public void prepareEntryLayer(Pos_EntryUI itemEntry) {
    this.itemEntry = itemEntry;
    this.layerPanel = itemEntry.getGlassPanel();

    this.TF_Code = itemEntry.getTF_ItemCode();
    this.TF_Qnty = itemEntry.getTF_Qnty();

    this.BtnSave = itemEntry.getSaveButton();
    this.BtnUpdate = itemEntry.getUpdateButton();
    this.L_LayerCloser = itemEntry.getL_LayerCloser();

    // The layer manager created here is used by the Ctrl+Space check, by showLayer, by
    // showlayerToEdit and by hideLayer.
    layerManager = new LayerManager(frame).build(layerPanel, false);

  }

  public void prepareGlass() {
    // The search-field picker either adds the picked item straight to the counter or opens the
    // entry layer, depending on the sale mode.
    Glass_ItemPicker iPicker = new Glass_ItemPicker(TF_ItemSearch, frame);
    iPicker.AddAction(new OnItemPicked() {
      @Override
      public void process(ViewInventory vInventory) {
        // counter mode adds the item directly, otherwise open the entry layer
        if (pos.isCounterSale()) {
          addToCounter(vInventory);
        } else {
          showLayer(vInventory);
        }
      }

      @Override
      public void processUi(ViewInventory vInventory) {
        showLayer(vInventory);
      }
    });

    // The code-field picker sits inside the entry layer, and both of its callbacks load the picked
    // item into the open entry.
    Glass_ItemPicker lPicker = new Glass_ItemPicker(TF_Code, frame);
    lPicker.AddAction(new OnItemPicked() {
      @Override
      public void process(ViewInventory vInventory) {
        itemEntry.setInventory(vInventory);
        itemEntry.loadItemDetails();
      }

      @Override
      public void processUi(ViewInventory vInventory) {
        itemEntry.setInventory(vInventory);
        itemEntry.loadItemDetails();
      }
    });
  }

  public void setupUI(JTable itemTable, JCheckBox pricePolicy) {
    this.itemTable = itemTable;
    this.pricePolicy = pricePolicy;
    // The checkbox starts from the model's tax setting; if setActions has not yet added its
    // listener, this initial sync does not reset the entry configuration.
    this.pricePolicy.setSelected(pos.isInclusiveOfTax());

  }

  public void setActions() {
    WinKeysAction wKey = new WinKeysAction(frame);
    wKey.setFocusOnSearch(TF_ItemSearch);

    // Ctrl+Space moves focus from the form to the item table and selects its first row.
    wKey.runOnKey(KeyEvent.VK_SPACE, InputEvent.CTRL_DOWN_MASK, "CTRL_SPACE", new OnWinKey() {
      @Override
      public void run() {
        // do not focus if layer is in visible mode..
        if (layerManager.isVisible()) {
          return;
        }

        // With no rows, setRowSelectionInterval(0, 0) would throw IllegalArgumentException, so the
        // key does nothing.
        if (itemTable.getRowCount() == 0) {
          return;
        }

        itemTable.requestFocus();
        itemTable.grabFocus();
        itemTable.setRowSelectionAllowed(true);

        itemTable.setRowSelectionInterval(0, 0);
        itemTable.scrollRectToVisible(itemTable.getCellRect(0, 0, true));

      }
    });

    wKey.setF11(() -> new WindowOpener(frame).OpenDown(new Change_VchType(pos, observer)));

    wKey.runOnKey(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, "CTRL_R", new OnWinKey() {
      @Override
      public void run() {


      }
    });

    wKey.setCTRL_M(() -> {
      // Voucher group selects the extra window: sale opens the sale window, sale return, purchase
      // and purchase return open the purchase window, and any other group opens nothing.
      int vchGrp = pos.getMaster().getVchGroup();
      openXtra(vchGrp);
    });

    wKey.setCTRL_U(() -> new WindowOpener(frame).Open(new Change_InvoiceNumber(pos)));

    // Enter opens the entry layer on the selected row; Delete removes that row after confirmation.
    TableKeysAction tKey = new TableKeysAction(itemTable);
    tKey.runOnKey(KeyEvent.VK_ENTER, new OnTableKey() {
      @Override
      public void run() {
        showlayerToEdit(itemTable.getSelectedRow());
      }
    });

    tKey.runOnKey(KeyEvent.VK_DELETE, new OnTableKey() {
      @Override
      public void run() {
        int ans = JOptionPane.showConfirmDialog(null, "Item will be removed. Proceed? ");
        // Any answer other than Yes, including No, Cancel or closing the dialog, keeps the
        // row.
        if (ans != JOptionPane.YES_OPTION) {
          return;
        }

        pos.deleteItem(itemTable.getSelectedRow());
      }
    });

    pricePolicy.addItemListener(new ItemListener() {
      @Override
      public void itemStateChanged(ItemEvent e) {
        // itemStateChanged fires on both check and uncheck, so each toggle writes the new tax mode
        // into the model and then resets the entry configuration.
        if (e.getSource() == pricePolicy) {
          pos.setInclusiveOfTax(pricePolicy.isSelected());
          itemEntry.resetConfig();

          System.out.println("Price is inclusive of tax: "
              + (pos.isInclusiveOfTax() ? "YES" : "NO"));

        }
      }
    });

  }

  public void fullScreen(JPanel partyPanel) {
    KeyStroke CTRL_F = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, false);
    frame.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(CTRL_F, "CTRL_F");

    frame.getActionMap().put("CTRL_F", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // The first press turns the flag on and hides the party panel; the second turns it off and
        // shows the panel again.
        inFullScreen = !inFullScreen;

        // An open glass pane is hidden before the layout changes.
        if (frame.getGlassPane().isVisible()) {
          frame.getGlassPane().setVisible(false);
        }

        partyPanel.setVisible(!inFullScreen);
        frame.repaint();
        frame.getContentPane().repaint();
        // Revalidation lays the content out again, so other components take up the space of the
        // hidden panel.
        frame.getContentPane().revalidate();
      }
    });
  }

  public void setAction(JXDatePicker dt) {
    dt.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        // Only the commit command is handled; other picker action commands are ignored.
        if ("datePickerCommit".equals(e.getActionCommand())) {
          // The date is stored as epoch milliseconds. A master already saved (id above 0) is
          // updated at once, while an unsaved one keeps the date until it is saved.
          pos.getMaster().setLongDate(dt.getDate().getTime());
          if (pos.getMaster().getId() > 0) {
            pos.updateMaster(false, true);
          }
        }
      }
    });
  }

  public void openReceipt() {
    // F8 is registered through its own WinKeysAction on the same frame, separate from the keys set
    // in setActions.
    WinKeysAction wKey = new WinKeysAction(frame);

    wKey.setF8(() -> {
      new WindowOpener(frame).Open(new Sale_Receipt(pos));
    });
  }

  private void addToCounter(ViewInventory inventory) {
    try {

      Runnable r = new Runnable() {
        @Override
        public void run() {
          // The inclusive-of-tax flag is read when the item is added, so items added after a
          // checkbox toggle use the new mode.
          new POS_Counter(pos, pos.isInclusiveOfTax()).setInventory(inventory).addItem();

          TF_ItemSearch.setText("");
        }
      };

      Thread t = new Thread(r);
      t.start();

      // join blocks the calling thread until the item is added and the search field is cleared, so
      // the work finishes before the picker callback returns.
      t.join();

    } catch (InterruptedException ex) {
      // If the wait is interrupted, only a message is printed; the started thread is not stopped.
      System.out.println("Thread cannot be joined." + ex.toString());
    }
  }

  /**
   * The entry layer closes in three ways: focus returning to the search field, a click on the
   * closer label, or Escape pressed inside the layer.
   */
  public void layerActions() {
    TF_ItemSearch.addFocusListener(new FocusAdapter() {
      @Override
      public void focusGained(FocusEvent e) {
        hideLayer();
      }
    });

    L_LayerCloser.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        hideLayer();
      }
    });

    layerPanel.getInputMap(JPanel.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(
        KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), "ESCAPE");
    layerPanel.getActionMap().put("ESCAPE", new AbstractAction() {
      @Override
      public void actionPerformed(ActionEvent e) {
        hideLayer();
      }
    });

  }

  private void openXtra(int vchGroup) {
    switch (vchGroup) {
      case VchGroupIds.SALE:
        new WindowOpener(frame).Open(new XtraWin__Sale(pos));
        break;

      case VchGroupIds.SALE_RETURN:
        new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
        break;

      case VchGroupIds.PURCHASE:
        new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
        break;

      case VchGroupIds.PURCHASE_RETURN:
        new WindowOpener(frame).Open(new XtraWin__Purchase(pos));
        break;
    }
  }

  /**
   * listIndex is the selected table row, which the entry loads for editing once the layer is
   * shown.
   */
  private void showlayerToEdit(int listIndex) {
    layerManager.showLayer(() -> {
      itemEntry.loadForEdit(listIndex);
    });
  }

  /**
   * The inventory is set before its details are loaded, so the entry reads details of the item
   * just picked.
   */
  public void showLayer(ViewInventory inventory) {
    layerManager.showLayer(() -> {

      itemEntry.setInventory(inventory);
      itemEntry.loadItemDetails();

    });
  }

  private void hideLayer() {
    // After the layer hides, the search field is cleared and focused for the next item.
    layerManager.hideLayer(() -> {
      TF_ItemSearch.setText("");
      TF_ItemSearch.requestFocusInWindow();
      TF_ItemSearch.grabFocus();

    });
  }

  /**
   * Starts false, so the party panel is visible until the first Ctrl+F.
   */
  boolean inFullScreen = false;
  JPanel p;
  LayerManager layerManager;
  /**
   * Static, so all instances share this one thread; tasks run in the order queued. As a daemon
   * thread it does not keep the JVM running at exit.
   */
  static ExecutorService customerWorker = Executors.newSingleThreadExecutor(task -> {
    Thread thread = new Thread(task);
    thread.setDaemon(true);
    return thread;
  });

}
