/*
 * Paints a string with word wrapping inside an 8-pixel margin. The text is split into words and
 * single spaces, each token is drawn after the previous one, and a token that would pass the right
 * margin starts a new line. setText only stores the string, so new text shows when the canvas is
 * next painted.
 */
import java.awt.Canvas;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.StringTokenizer;

final class WrappedTextCanvas extends Canvas {
    private static Font font = new Font("Dialog", Font.PLAIN, 12);
    private String text;

    public WrappedTextCanvas() {
        this.setFont(font);
    }

    public final void setText(String text) {
        this.text = text;
    }

    @Override
    public final void paint(Graphics g) {
        FontMetrics metrics = g.getFontMetrics();
        int x = 8;
        int y = 8 + metrics.getAscent();
        // The right limit leaves the same 8-pixel margin as the left; a 200-pixel-wide canvas
        // gives 192.
        int maxX = this.getSize().width - 8;
        // tokens include the spaces so that wrapping can drop a leading space
        StringTokenizer tokenizer = new StringTokenizer(this.text, " ", true);

        while(tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            int tokenWidth = metrics.stringWidth(token);
            // Example: a 60-pixel word at x 150 with a limit of 192 moves to x 8 on the next line.
            // A word wider than a whole line is still drawn, starting at the margin.
            if(x + tokenWidth > maxX) {
                x = 8;
                y += metrics.getHeight();
                // A space that would overflow is dropped instead of starting the new line.
                if(token.equals(" ")) {
                    continue;
                }
            }

            g.drawString(token, x, y);
            x += tokenWidth;
        }

    }
}
