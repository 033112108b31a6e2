/*
 * A callback with no arguments and no result.
 */
package uiAction.win;

public interface OnWinKey {

    void run();
}
