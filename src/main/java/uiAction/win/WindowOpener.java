/*
 * Adds a window to the parent's desktop pane, packs it if it has never been sized, shows it and
 * selects it, then places it. Open centres it; OpenDown centres it horizontally at the top edge.
 * With a desktop 1000 wide and a window 400 wide, x is 300. The parent must already sit in a
 * desktop pane.
 */
package uiAction.win;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;

/**
 * Opens a window on the desktop of its parent window, centred or at the top centre.
 */
public class WindowOpener {

    JInternalFrame parent;

    public WindowOpener(JInternalFrame parent) {
        this.parent = parent;
    }

    public void Open(JInternalFrame window) {
        JDesktopPane desktop = show(window);
        window.setLocation((desktop.getWidth() - window.getWidth()) / 2,
                (desktop.getHeight() - window.getHeight()) / 2);
    }

    public void OpenDown(JInternalFrame window) {
        JDesktopPane desktop = show(window);
        window.setLocation((desktop.getWidth() - window.getWidth()) / 2, 0);
    }

    private JDesktopPane show(JInternalFrame window) {
        JDesktopPane desktop = parent.getDesktopPane();
        // Only a window with no size is packed, so a size set beforehand is kept.
        if (window.getWidth() == 0) {
            window.pack();
        }
        desktop.add(window);
        window.setVisible(true);
        try {
            window.setSelected(true);
        } catch (PropertyVetoException ex) {
            System.out.println("Window not selected: " + ex.toString());
        }
        return desktop;
    }
}
