/*
 * A callback with no arguments and no result.
 */
package uiAction.table;

public interface OnTableKey {

    void run();
}
