/*
 * Lets an applet run as a desktop program. The subclass supplies the ConsoleWindow through
 * createPanel, and every Console method forwards to it. init(String[]) wraps the applet in a frame
 * with a Project menu, then calls init and run on the calling thread.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;

/**
 * An applet whose text goes to a console window, which init(String[]) runs as a desktop program.
 */
public abstract class ProjectApplet extends Applet implements Console, Runnable {
    private ConsoleWindow consoleWindow;

    public ProjectApplet() {
        this.setLayout(new BorderLayout());
        // createPanel runs inside this constructor, before the subclass's field initializers, so
        // it must not rely on the subclass's fields.
        this.consoleWindow = this.createPanel();
    }

    protected abstract ConsoleWindow createPanel();

    public ConsoleWindow getConsoleWindow() {
        return this.consoleWindow;
    }

    public Console getConsole() {
        return this.consoleWindow;
    }

    /**
     * Shows this applet at its size in a frame, whose menu runs the window's actions and whose
     * closing ends the program; then calls init and run. The arguments are not used.
     */
    public void init(String[] args) {
        Frame frame = new Frame(this.getClass().getName());
        Menu menu = new Menu("Project");
        // One forwarder built on the console window serves both items, and the command strings
        // match those that ConsoleWindow.handleAction accepts.
        ActionForwarder forwarder = new ActionForwarder(this.consoleWindow);
        for (String command : new String[] { "Export Applet", "Submit Project" }) {
            MenuItem item = new MenuItem(command);
            item.addActionListener(forwarder);
            menu.add(item);
        }
        MenuBar menuBar = new MenuBar();
        menuBar.add(menu);
        frame.setMenuBar(menuBar);
        frame.addWindowListener(new WindowCloseListener(null));
        // Setting the preferred size to the current size makes pack fit the frame around the
        // applet at that size.
        this.setPreferredSize(this.getSize());
        frame.add(this, BorderLayout.CENTER);
        frame.pack();
        frame.setVisible(true);
        // The frame is shown before init and run, and this method returns only after run returns.
        this.init();
        this.run();
    }

    public void print(String text) {
        this.consoleWindow.print(text);
    }

    public void println(String text) {
        this.consoleWindow.println(text);
    }

    public void println() {
        this.consoleWindow.println();
    }

    public String readLine(String prompt) {
        return this.consoleWindow.readLine(prompt);
    }

    public void display(Object object) {
        this.consoleWindow.display(object);
    }

    public void showError(String message) {
        this.consoleWindow.showError(message);
    }
}
