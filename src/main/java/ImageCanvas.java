/*
 * Draws one image offset 8 pixels from the top-left corner, on a canvas that reports 48 by 48
 * pixels as both its minimum and its preferred size.
 */
import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

final class ImageCanvas extends Canvas {
    private Image image;

    public ImageCanvas(Image image) {
        this.image = image;
    }

    @Override
    public final Dimension getMinimumSize() {
        return new Dimension(48, 48);
    }

    @Override
    public final Dimension getPreferredSize() {
        return this.getMinimumSize();
    }

    @Override
    public final void paint(Graphics g) {
        g.drawImage(this.image, 8, 8, this);
    }
}
