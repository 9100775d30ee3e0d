/*
 * Base for console-driven programs whose subclasses implement play. setConsole must run before
 * prompt, since prompt reads from the stored console. setConsole also sets the font and size of an
 * applet console and, unless the console is a ConsoleApp, sends System.out and System.err to it.
 * openScanner finds input text on disk or on the classpath. The random.seed property supplies a
 * seed, and scanner.echo repeats each prompted line.
 */
import java.awt.Font;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Scanner;

public abstract class BoggleApp {
    /**
     * Captured at class load, before setConsole can replace System.out.
     */
    static PrintStream originalOut = System.out;
    private static Font font = new Font("Monospaced", Font.BOLD, 14);
    private static int windowWidth = 750;
    private static int windowHeight = 500;
    protected Console console;
    protected ConsoleHandle consoleHandle = new ConsoleHandle(this);

    protected final void refreshDisplay() {
        if( this.console instanceof BaseApplet )
            ( (BaseApplet) this.console ).getConsoleWindow().clear();
    }

    public final void setConsole(Console console) {
        this.console = console;
        // Rebuilt because ConsoleHandle copies the console at construction, and the field
        // initializer ran while console was still null.
        this.consoleHandle = new ConsoleHandle(this);
        if( console instanceof BaseApplet ) {
            ( (BaseApplet) console ).setFont(font);
            ( (BaseApplet) console ).setSize(windowWidth, windowHeight);
        }
        if( console instanceof ConsoleApp )
            return;
        ConsoleStream consolestream = new ConsoleStream(console);
        // A SecurityException leaves the standard streams unchanged.
        try {
            System.setOut(consolestream);
            System.setErr(consolestream);
        } catch( SecurityException securityexception ) {
        }
    }

    public abstract void play();

    /**
     * Tries the path as given, then one directory up, then a classpath resource relative to this
     * class; a SecurityException during the file checks skips straight to the resource.
     */
    protected final Scanner openScanner(String path)
        throws FileNotFoundException {
        File file = new File(path);
        try {
            if( file.exists() )
                return new Scanner(file);

            File parentFile = new File("../" + path);
            if( parentFile.exists() )
                return new Scanner(parentFile);
        } catch( SecurityException securityexception ) {
        }
        InputStream inputstream;
        if( ( inputstream = this.getClass().getResourceAsStream(path) ) == null )
            throw new FileNotFoundException(path);

        return new Scanner(inputstream);
    }

    /**
     * Gives -1 when the property is missing, not an integer or unreadable; hasSeed checks only
     * presence, so random.seed=abc makes hasSeed true while this returns -1.
     */
    protected static int getSeed() {
        try {
            if( System.getProperty("random.seed") == null )
                return -1;

            return Integer.parseInt(System.getProperty("random.seed"));
        } catch( Exception e ) {
        }
        return -1;
    }

    protected static boolean hasSeed() {
        try {
            if( System.getProperty("random.seed") != null )
                return true;
        } catch( Exception e ) {
        }
        return false;
    }

    protected final String prompt(String message) {
        String line = this.console.readLine(message);
        if( isEchoEnabled() )
            this.console.println(line);
        return line;
    }

    private static boolean isEchoEnabled() {
        try {
            if( System.getProperty("scanner.echo") != null )
                return true;
        } catch( SecurityException securityexception ) {
        }
        return false;
    }
}
