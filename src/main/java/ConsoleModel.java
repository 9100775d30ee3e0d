/*
 * Backs a ConsoleWindow with a single AWT text area that is both its panel and its view. Typed
 * keys go into a MessageBuffer that readLine drains up to a newline. Printed text is handed to an
 * OutputRouter built on this model, and appendText adds text to the area.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.PrintJob;
import java.awt.TextArea;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;

/**
 * The window back end of a console: a text area that shows the output and takes the typed keys.
 * Styles are ignored. Members that the window does not use do nothing.
 */
final class ConsoleModel implements ConsoleIO {
    /**
     * No rows or columns are requested, so the window's BorderLayout decides the area's size.
     */
    private TextArea area = new TextArea("", 0, 0, TextArea.SCROLLBARS_VERTICAL_ONLY);
    private OutputRouter router = new OutputRouter(this);
    private StringSupplier supplier = new StringSupplier(this);
    private MessageBuffer typed = new MessageBuffer();

    public ConsoleModel() {
        this.area.addKeyListener(new KeyAdapter() {
            @Override
            public void keyTyped(KeyEvent event) {
                // Every typed character, Enter and backspace included, is queued raw; the editing
                // is applied only when readLine takes the characters.
                ConsoleModel.this.typed.appendChar(event.getKeyChar());
            }
        });
    }

    public final void attach(ConsoleWindow window) {
        window.add(this.area, BorderLayout.CENTER);
    }

    public final void print(String text, int style) {
        this.router.write(text, style);
    }

    public final void appendText(String text, int style) {
        this.area.append(text);
        // Moves the caret past the end, which keeps the newest output in view.
        this.area.setCaretPosition(Integer.MAX_VALUE);
    }

    public final String getText() {
        return this.area.getText();
    }

    /**
     * Takes the typed characters up to Enter; a backspace drops the character before it.
     */
    public final String readLine() {
        StringBuilder line = new StringBuilder();
        char ch;
        // For example typing c, x, backspace, a, t, Enter gives "cat"; a backspace on an empty
        // line is ignored.
        while ((ch = this.typed.takeChar()) != '\n') {
            if (ch != '\b')
                line.append(ch);
            else if (line.length() > 0)
                line.setLength(line.length() - 1);
        }
        return line.toString();
    }

    public final String getCurrentText() {
        return this.supplier.getContents();
    }

    /**
     * Never null, so ConsoleWindow.showError always opens a dialog on this back end.
     */
    public final Component getPanel() {
        return this.area;
    }

    public final Component getView() {
        return this.area;
    }

    public final void reset() {
        this.area.setText("");
    }

    public final void setReader(BufferedReader reader) {}

    public final BufferedReader getInput() {
        return null;
    }

    public final void close() {}

    public final void pack() {}

    public final void show() {}

    public final void hide() {}

    public final void dispose() {}

    public final void printPage(PrintJob job) {}

    public final void setFontSize(int size) {}

    public final void setForeground(Color color) {}

    public final void setWidth(int width) {}

    public final void setBackground(Color color) {}

    public final void register(Callback callback) {}
}
