/*
 * Connects the Console methods to a ConsoleIO back end. Prints go through a PrintWriter on a
 * ConsoleWriter and reads through a BufferedReader on a ConsoleReader, and the back end attaches
 * its own view to this panel. Errors become a dialog when the back end has a panel, and two menu
 * commands are handed to an ActionTask thread.
 */
import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JOptionPane;

/**
 * A console panel on a ConsoleIO back end: text goes out through a ConsoleWriter and lines come
 * in through a ConsoleReader.
 */
public class ConsoleWindow extends Panel implements Console {
    static final String lineSeparator = System.lineSeparator();
    /**
     * Built once when the class loads, on the terminal back end rather than the text area.
     */
    static final Console defaultConsole = new ConsoleWindow(new ConsoleTerminal());
    private ConsoleIO io;
    private PrintWriter out;
    private BufferedReader in;

    /**
     * A console on the window back end, a text area.
     */
    public ConsoleWindow() {
        this(new ConsoleModel());
    }

    public ConsoleWindow(ConsoleIO io) {
        super(new BorderLayout());
        this.io = io;
        this.out = new PrintWriter(new ConsoleWriter(io));
        this.in = new BufferedReader(new ConsoleReader(io));
        // Attaching comes after the super call sets the BorderLayout, since ConsoleModel.attach
        // adds its area at CENTER.
        io.attach(this);
    }

    public void print(String text) {
        this.out.print(text);
    }

    public void println(String text) {
        this.out.println(text);
    }

    public void println() {
        this.out.println();
    }

    public String readLine(String prompt) {
        this.print(prompt);
        try {
            return this.in.readLine();
        } catch (IOException e) {
            // A failed read is reported the same way as the end of input, as null.
            return null;
        }
    }

    public void display(Object object) {
        this.println(String.valueOf(object));
    }

    /**
     * In a window, an OkDialog with the message; on a back end with no panel, the message printed.
     */
    public void showError(String message) {
        if (this.io.getPanel() == null) {
            this.println(message);
            return;
        }
        new OkDialog(JOptionPane.getFrameForComponent(this), "Error", null, message).setVisible(true);
    }

    /**
     * Empties the console.
     */
    public void clear() {
        this.io.reset();
    }

    /**
     * Runs the menu commands "Export Applet" and "Submit Project" on a thread of their own, for
     * the applet that holds this window.
     */
    public void handleAction(ActionEvent event) {
        String command = event.getActionCommand();
        // The cast requires this window to sit directly inside a ProjectApplet; any other parent
        // throws ClassCastException on these commands.
        if (command.equals("Export Applet") || command.equals("Submit Project"))
            new Thread(new ActionTask((ProjectApplet) this.getParent(), command)).start();
    }
}
