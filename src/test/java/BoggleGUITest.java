/*
 * Checks the Boggle window by painting it off screen: a found word's cells must be drawn in the
 * lit colour and all the others in the plain one. A second test checks that a 5 by 5 board accepts
 * a letter in its last cell and that a flash lasts at least the flash delay.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class BoggleGUITest {
    @Test
    void foundWordStaysLitOnThePaintedBoard() throws Exception {
        WordDictionary dictionary = new WordDictionary();
        dictionary.addWord("bird");
        BoggleGame game = new BoggleGame(dictionary, new BoggleGUI(4, 4));
        // The rows read CATS, DOGE, BIRD, FISH, so BIRD runs along the third row, cells 8 to 11.
        game.setBoard("CATSDOGEBIRDFISH");
        assertTrue(game.containsWord("BIRD"));
        game.addWord("BIRD");

        JFrame frame = null;
        for (Frame each : Frame.getFrames())
            if (each.getTitle().equals("CS 106B Boggle") && each.isShowing())
                frame = (JFrame) each;
        BoardPanel panel = (BoardPanel) frame.getContentPane();
        BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Painting runs on the event thread and is waited for, so the image is complete before its
        // pixels are read.
        SwingUtilities.invokeAndWait(() -> panel.paint(image.getGraphics()));
        // The cells are the rounded tiles that are not black, in row-major order.
        List<Component> cells = new ArrayList<>();
        for (Component figure : panel.getComponents())
            if (figure instanceof Square && figure.getBackground().getRGB() != 0xFF000000)
                cells.add(figure);
        cells.sort(Comparator.comparingInt(Component::getY).thenComparingInt(Component::getX));
        assertEquals(16, cells.size());
        for (int i = 0; i < 16; i++) {
            Component cell = cells.get(i);
            // The sample point sits at the tile's horizontal centre just inside its top edge; the
            // mask drops the alpha byte.
            int rgb = image.getRGB(cell.getX() + cell.getWidth() / 2, cell.getY() + 4) & 0xFFFFFF;
            assertEquals(i / 4 == 2 ? 0xFFEE66 : 0xE6E6E6, rgb, "cell " + i);
        }
        frame.dispose();
    }

    @Test
    void boardTakesItsSizeAndFlashDelay() {
        BoggleGUI gui = new BoggleGUI(5, 5);
        gui.setLetter(4, 4, 'Q');
        gui.setFlashDelay(300);
        long start = System.nanoTime();
        gui.flashCell(4, 4, true);
        // The delay is in milliseconds, so 300 means at least 300,000,000 nanoseconds.
        assertTrue(System.nanoTime() - start >= 300_000_000L);
        for (Frame each : Frame.getFrames())
            if (each.getTitle().equals("CS 106B Boggle"))
                each.dispose();
    }
}
