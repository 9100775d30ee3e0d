/*
 * Runs the windowed game on its own thread with a fixed seed, waits for a showing frame whose
 * first child is Main, and types a scripted game into the console's first component as key events.
 * After the game thread finishes, it checks the text area's transcript, including a line printed
 * to System.out afterwards, which shows the console window has taken over that stream; the finally
 * block restores both streams and the seed.
 */
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class MainTest {
    @Test
    void playsInItsConsoleWindow() throws Exception {
        // Both streams are saved because the console window takes them over, and they must be
        // restored even when an assertion fails.
        PrintStream out = System.out;
        PrintStream err = System.err;
        System.setProperty("random.seed", "3");
        Thread game = new Thread(() -> Main.main(null));
        try {
            game.start();
            Main applet = null;
            // Polls every 50 ms with no timeout, so the test hangs if the window never appears.
            while (applet == null) {
                Thread.sleep(50);
                for (Frame frame : Frame.getFrames())
                    if (frame.isShowing() && frame.getComponent(0) instanceof Main)
                        applet = (Main) frame.getComponent(0);
            }
            Component area = applet.getConsoleWindow().getComponent(0);
            for (char key : "\nn\nCATSDOGEBIRDFISH\nbird\n\nn\n".toCharArray())
                area.dispatchEvent(new KeyEvent(area, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
            // Waits at most 20 seconds; the assertions run whether or not the game has ended.
            game.join(20000);
            System.out.println("printed to System.out");
            String text = ((java.awt.TextArea) area).getText();
            assertFalse(text.contains("Welcome"), "each pass of the turn clears the console");
            assertTrue(text.contains("You found a new word! \"BIRD\""));
            assertTrue(text.contains("My score: 65"));
            assertTrue(text.contains("Have a nice day."));
            assertTrue(text.contains("printed to System.out"));
            ((Frame) applet.getParent()).dispose();
        } finally {
            System.setOut(out);
            System.setErr(err);
            System.clearProperty("random.seed");
        }
    }
}
