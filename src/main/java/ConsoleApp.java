/**
 * A console program on standard input and output, through a ConsoleWindow on a ConsoleTerminal.
 * It is no applet, so it also runs where there is no display.
 */
public class ConsoleApp implements Console {
    /**
     * Created by init, and every Console method forwards to it, so calling any of them before init
     * throws NullPointerException.
     */
    private ConsoleWindow window;

    /**
     * Opens the console. The arguments are not used.
     */
    public void init(String[] args) {
        // The window runs on the ConsoleTerminal back end rather than the text-area ConsoleModel
        // that ConsoleWindow's no-argument constructor picks.
        this.window = new ConsoleWindow(new ConsoleTerminal());
    }

    public void print(String text) {
        this.window.print(text);
    }

    public void println(String text) {
        this.window.println(text);
    }

    public void println() {
        this.window.println();
    }

    public String readLine(String prompt) {
        return this.window.readLine(prompt);
    }

    public void display(Object object) {
        this.window.display(object);
    }

    public void showError(String message) {
        this.window.showError(message);
    }
}
