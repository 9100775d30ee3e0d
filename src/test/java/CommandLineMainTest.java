/*
 * Drives the command-line game and the console terminal with scripted text by swapping System.in
 * and System.out for in-memory streams, then checks the printed transcript. input installs both
 * streams and restore puts back the originals and clears random.seed, so each test must call input
 * before anything reads the console. The scripted game fixes the seed so the board and the
 * computer's word list repeat from run to run.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class CommandLineMainTest {
    /**
     * Captured when the test instance is created, before any test swaps the streams, so restore
     * can put the real ones back.
     */
    private final InputStream in = System.in;
    private final PrintStream out = System.out;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    private void input(String text) {
        System.setIn(new ByteArrayInputStream(text.getBytes()));
        // Autoflush is on so every println reaches output before the assertions read it.
        System.setOut(new PrintStream(this.output, true));
    }

    @AfterEach
    void restore() {
        System.setIn(this.in);
        System.setOut(this.out);
        // Clearing the seed keeps later tests from inheriting a fixed random sequence.
        System.clearProperty("random.seed");
    }

    @Test
    void playsAScriptedGame() {
        System.setProperty("random.seed", "3");
        // Among the answers, a board string one letter short is refused before the full one is
        // accepted, xyzzy and tire are rejected for different reasons, bird scores, and maybe is
        // not taken as a yes or no.
        this.input("\nn\nCATSDOGEBIRDFIS\nCATSDOGEBIRDFISH\nxyzzy\ntire\nbird\n\nmaybe\nn\n");
        CommandLineMain.main(new String[0]);
        String text = this.output.toString();
        assertTrue(text.contains("That is not a valid 16-letter board string. Try again."));
        assertTrue(text.contains("CATS\nDOGE\nBIRD\nFISH\n"));
        assertTrue(text.contains("You must enter an unfound 4+ letter word from the dictionary."));
        assertTrue(text.contains("That word can't be formed on this board."));
        assertTrue(text.contains("You found a new word! \"BIRD\""));
        assertTrue(text.contains("Your score: 1"));
        // With seed 3 the computer's list holds 48 words, printed in braces starting with ADORE.
        assertTrue(text.contains("My words (48): {\"ADORE\""));
        assertTrue(text.contains("Ha ha ha, I destroyed you."));
        assertTrue(text.contains("Please type a word that begins with 'y' or 'n'."));
        assertTrue(text.endsWith("Have a nice day.\n"));
    }

    @Test
    void terminalReadsTheAttachedReaderThenSystemInUntilTheEnd() {
        this.input("typed\n");
        ConsoleTerminal terminal = new ConsoleTerminal();
        terminal.setReader(new BufferedReader(new StringReader("scripted\n")));
        // The attached reader is read first; once it is exhausted, reading falls back to
        // System.in, and null marks the end of both.
        assertEquals("scripted", terminal.readLine());
        assertEquals("typed", terminal.readLine());
        assertNull(terminal.readLine());
        // Only lines from the attached reader are echoed.
        assertEquals("scripted\n", terminal.getCurrentText());
    }
}
