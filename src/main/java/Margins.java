/**
 * The left, top, right and bottom margins all stay 0.0 until assigned.
 */
final class Margins {
    double left;
    double top;
    double right;
    double bottom;
    public static Object foo;

    private Margins() {
    }

    Margins(BoggleGUI boggleGUI) {
        this();
    }
}
