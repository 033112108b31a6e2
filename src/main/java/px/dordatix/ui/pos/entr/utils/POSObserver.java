/*
 * Callback that POS_Components runs at the end of every totals recalculation.
 */
package px.dordatix.ui.pos.entr.utils;

public interface POSObserver {

    void refresh();
}
