/**
 * The left, top, width and height all stay 0.0 until assigned.
 */
final class Margins {
    double left;
    double top;
    double width;
    double height;

    private Margins() {
    }

    Margins(BoggleGUI boggleGUI) {
        this();
    }
}
