/*
 * Starts the program: DbSetup.run() runs on the main thread before any window exists, then the
 * frame is built on the event dispatch thread, shown, and given a Counter Sale window. The frame's
 * content pane is a JDesktopPane, and open() adds, centres and selects internal frames on it; both
 * menu items and main() go through open().
 */
package px.dordatix.ui;

import dev.jalviren.ui.Console;

import java.beans.PropertyVetoException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import px.dordatix.db.schema.check.DbSetup;
import px.dordatix.ui.pos.entr.POS_CounterSale;

/**
 * The start: brings the database up to date, then shows the main window, whose menu opens each
 * screen as a window on its desktop.
 */
public class Main extends JFrame {

    /**
     * Every window passed to open() becomes a child of this pane.
     */
    JDesktopPane desktop;

    public Main() {
        super("Point of Sale");
        desktop = new JDesktopPane();
        setContentPane(desktop);
        setJMenuBar(menus());
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        setSize(1200, 800);
        setLocationRelativeTo(null);
    }

    private JMenuBar menus() {
        JMenu pos = new JMenu("POS");
        JMenuItem counterSale = new JMenuItem("Counter Sale");
        // Each click builds a new window, so several Counter Sale windows can be open at once.
        counterSale.addActionListener(e -> open(new POS_CounterSale()));
        pos.add(counterSale);

        JMenu tools = new JMenu("Tools");
        JMenuItem console = new JMenuItem("Console");
        console.addActionListener(e -> open(new Console()));
        tools.add(console);

        JMenuBar bar = new JMenuBar();
        bar.add(pos);
        bar.add(tools);
        return bar;
    }

    public void open(JInternalFrame window) {
        desktop.add(window);
        // Centres the window on the desktop, clamped at 0 so a window larger than the desktop
        // starts at the top-left corner; e.g. desktop 1000 wide and window 1200 gives (1000 -
        // 1200) / 2 = -100, clamped to 0.
        window.setLocation(Math.max(0, (desktop.getWidth() - window.getWidth()) / 2),
                Math.max(0, (desktop.getHeight() - window.getHeight()) / 2));
        window.setVisible(true);
        try {
            // A vetoed selection is only printed; the window stays added and visible.
            window.setSelected(true);
        } catch (PropertyVetoException ex) {
            System.out.println("Window not selected: " + ex.toString());
        }
    }

    public static void main(String[] args) {
        DbSetup.run();
        SwingUtilities.invokeLater(() -> {
            Main main = new Main();
            main.setVisible(true);
            // Opened after the frame is shown, at the point where open() reads the desktop's size
            // for centring.
            main.open(new POS_CounterSale());
        });
    }
}
