/*
 * A callback with no arguments and no result.
 */
package uiAction.tfield;

public interface OnTFieldKey {

    void run();
}
