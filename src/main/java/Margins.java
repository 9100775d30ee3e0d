/**
 * The left, top, width and height all stay 0.0 until assigned.
 */
final class Margins {
    double left;
    double top;
    double width;
    double height;
    public static Object foo;

    private Margins() {
    }

    Margins(BoggleGUI boggleGUI) {
        this();
    }
}
