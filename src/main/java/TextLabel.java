/*
 * A text label on the board whose double position is the start of its baseline. place recomputes
 * the integer bounds from the font metrics after every change to font, text or position, and
 * paintComponent draws the text back at the stored point.
 */
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

/**
 * A line of text whose location is the left end of its baseline. A font must be set before it is
 * placed or measured.
 */
final class TextLabel extends JComponent {
    private String text;
    private double x;
    private double y;

    public TextLabel(String text) {
        this.text = text;
    }

    /**
     * Takes a name such as "Helvetica-18", as Font.decode reads it.
     */
    public final void setFont(String name) {
        this.setFont(Font.decode(name));
        this.place();
    }

    public final void setText(String text) {
        this.text = text;
        this.place();
        this.repaint();
    }

    public final void setLocation(double x, double y) {
        this.x = x;
        this.y = y;
        // There is no repaint here; BoardPanel.add repaints after placing a label.
        this.place();
    }

    public final double getTextWidth() {
        return this.getFontMetrics(this.getFont()).stringWidth(this.text);
    }

    private void place() {
        FontMetrics metrics = this.getFontMetrics(this.getFont());
        // For example x=10.6, y=50 with an ascent of 14 gives bounds at 10, 36; paintComponent
        // then draws at 0.6, 14, which keeps the fractional part.
        this.setBounds((int) this.x, (int) this.y - metrics.getAscent(), metrics.stringWidth(this.text) + 2,
                metrics.getHeight() + 1);
    }

    @Override
    protected final void paintComponent(Graphics g) {
        g.setFont(this.getFont());
        g.setColor(this.getForeground());
        ((Graphics2D) g).drawString(this.text, (float) (this.x - this.getX()), (float) (this.y - this.getY()));
    }
}
