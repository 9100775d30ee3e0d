import java.io.InputStream;

public class ConsoleHandle {
    public Console console;

    /**
     * Copies the app's console when built. A later console change needs a new handle.
     */
    public ConsoleHandle(BoggleApp boggleApp) {
        InputStream inputstream = System.in;
        this.console = boggleApp.console;
    }

    private ConsoleHandle() {
    }

    public static double toRadians(double d) {
        return d * 3.141592653589793D / 180.0D;
    }
}
