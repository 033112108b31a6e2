/*
 * Lays a panel over a frame's content at the layered pane's palette layer and keeps it the size of
 * the content pane, including when the content pane is resized. build must be called before
 * isVisible, showLayer or hideLayer, since they all use the panel it stores. showLayer fits the
 * bounds again before showing, and each show or hide runs its callback afterwards.
 */
package uiAction.win;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * Lays a panel over the window's content in its layered pane, shown and hidden on demand.
 */
public class LayerManager {

    JInternalFrame frame;
    JPanel panel;

    public LayerManager(JInternalFrame frame) {
        this.frame = frame;
    }

    public LayerManager build(JPanel panel, boolean visible) {
        this.panel = panel;
        JLayeredPane layered = frame.getLayeredPane();
        layered.add(panel, JLayeredPane.PALETTE_LAYER);
        // The panel is sized by hand here because the layered pane has no layout manager by
        // default.
        panel.setBounds(frame.getContentPane().getBounds());
        frame.getContentPane().addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                panel.setBounds(frame.getContentPane().getBounds());
            }
        });
        panel.setVisible(visible);
        return this;
    }

    public boolean isVisible() {
        return panel.isVisible();
    }

    public void showLayer(Runnable afterShow) {
        panel.setBounds(frame.getContentPane().getBounds());
        panel.setVisible(true);
        panel.revalidate();
        // Runs after the panel is visible and laid out, so the callback acts on the shown layer.
        afterShow.run();
    }

    public void hideLayer(Runnable afterHide) {
        panel.setVisible(false);
        afterHide.run();
    }
}
