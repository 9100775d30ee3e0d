/*
 * Draws a fixed line segment given in its parent's coordinates, with the component's bounds fitted
 * around it.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

import javax.swing.JComponent;

/**
 * A straight line between two points.
 */
final class Line extends JComponent {
    private Line2D.Double line;

    public Line(double x1, double y1, double x2, double y2) {
        this.line = new Line2D.Double(x1, y1, x2, y2);
        Rectangle bounds = this.line.getBounds();
        // Two extra pixels keep the stroke at the right and bottom ends inside the bounds.
        this.setBounds(bounds.x, bounds.y, bounds.width + 2, bounds.height + 2);
    }

    public final void setColor(Color color) {
        this.setForeground(color);
    }

    @Override
    protected final void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setColor(this.getForeground());
        // Shifts back to parent coordinates so the line is drawn at its stored points.
        g2.translate(-this.getX(), -this.getY());
        g2.draw(this.line);
    }
}
