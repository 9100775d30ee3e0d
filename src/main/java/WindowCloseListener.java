/*
 * Exits the JVM with status 0 when the window starts closing; if exit is denied, nothing happens.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener extends WindowAdapter {

    WindowCloseListener(BoggleGUI gui) {
    }

    public final void windowClosing(WindowEvent windowevent) {
        try {
            System.exit(0);
        } catch( SecurityException securityexception ) {
        }
    }
}
