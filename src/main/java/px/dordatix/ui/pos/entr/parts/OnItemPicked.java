/*
 * Callback that Glass_ItemPicker calls with the chosen item: process for Enter or a double-click,
 * processUi for Ctrl+Enter.
 */
package px.dordatix.ui.pos.entr.parts;

import px.dordatix.db.models.inv.ViewInventory;

public interface OnItemPicked {

    void process(ViewInventory vInventory);

    void processUi(ViewInventory vInventory);
}
