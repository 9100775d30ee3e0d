/*
 * Gives Tile a rounded outline; Tile's painting fills and strokes whatever shape returns, so only
 * the outline changes.
 */
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * A tile with rounded corners; arc is the corners' diameter.
 */
final class Square extends Tile {
    private double arc;

    public Square(double x, double y, double width, double height, double arc) {
        super(x, y, width, height);
        this.arc = arc;
    }

    @Override
    protected final Shape shape(double left, double top) {
        // The same arc is used across and down, so the corners are circular.
        return new RoundRectangle2D.Double(left, top, this.width, this.height, this.arc, this.arc);
    }
}
