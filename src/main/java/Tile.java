/*
 * A rectangle figure kept at double precision. The constructor truncates its position into
 * component bounds, and paintComponent draws the result of shape, which subclasses may override,
 * at the offset between the stored point and those bounds. The stroke colour is the foreground and
 * the fill colour is the background.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A rectangle outlined in the stroke colour, and filled in the fill colour when set filled.
 */
class Tile extends JComponent {
    private double x;
    private double y;
    protected double width;
    protected double height;
    private boolean filled;

    public Tile(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Two extra pixels leave room for the outline's right and bottom edges.
        this.setBounds((int) x, (int) y, (int) width + 2, (int) height + 2);
    }

    public final double x() {
        return this.x;
    }

    public final double y() {
        return this.y;
    }

    public final void setStroke(Color color) {
        this.setForeground(color);
    }

    public final void setFill(Color color) {
        this.setBackground(color);
    }

    public final void setFilled(boolean filled) {
        this.filled = filled;
        this.repaint();
    }

    /**
     * The outline, at the given position within this component.
     */
    protected Shape shape(double left, double top) {
        return new Rectangle2D.Double(left, top, this.width, this.height);
    }

    @Override
    protected final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        // For a tile at 10.5, 20 the bounds start at 10, 20, so the shape is drawn at 0.5, 0.
        Shape outline = this.shape(this.x - this.getX(), this.y - this.getY());
        // The fill comes first so that the outline is drawn over it.
        if (this.filled) {
            g2.setColor(this.getBackground());
            g2.fill(outline);
        }
        g2.setColor(this.getForeground());
        g2.draw(outline);
    }
}
