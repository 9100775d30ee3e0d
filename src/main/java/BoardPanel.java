/*
 * Holds the board's figures in a null layout, so each figure keeps the bounds it sets itself; add
 * puts a figure on top and repaints it, and remove repaints the area it leaves.
 */
import java.awt.Component;

import javax.swing.JPanel;

/**
 * The board window's drawing surface. Figures sit at their own positions and are drawn in the
 * order added, later ones over earlier ones; each figure repaints itself when it changes.
 */
final class BoardPanel extends JPanel {
    public BoardPanel() {
        super(null);
    }

    @Override
    public final Component add(Component figure) {
        // Index 0 is the top of the stacking order.
        super.add(figure, 0);
        figure.repaint();
        return figure;
    }

    public final void add(TextLabel label, double x, double y) {
        label.setLocation(x, y);
        this.add(label);
    }

    public final void remove(TextLabel label) {
        super.remove(label);
        // The label is already gone, so repainting the rectangle it covered clears it from the
        // screen.
        this.repaint(label.getBounds());
    }

    /**
     * Figures overlap, so a repaint of one must paint the others over it too.
     */
    @Override
    public final boolean isOptimizedDrawingEnabled() {
        return false;
    }
}
