/**
 * Holds the console a BoggleApp had when built, plus a degrees-to-radians helper.
 */
public class ConsoleHandle {
    public Console console;

    public ConsoleHandle(BoggleApp boggleApp) {
        this.console = boggleApp.console;
    }

    private ConsoleHandle() {
    }

    public static double toRadians(double d) {
        return d * Math.PI / 180.0D;
    }
}
