/*
 * Presents a ConsoleIO as a Writer. Each write call is split at the platform line separator, and
 * the pieces are printed with style 0, with a plain "\n" printed after each separator.
 */
import java.io.Writer;

final class ConsoleWriter extends Writer {
    private ConsoleIO console;

    public ConsoleWriter(ConsoleIO console) {
        this.console = console;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void write(char[] buffer, int offset, int length) {
        String text = new String(buffer, offset, length);
        int start;
        int end;

        // platform line separators are printed as plain newlines
        for(start = 0; (end = text.indexOf(ConsoleWindow.lineSeparator, start)) != -1; start = end + ConsoleWindow.lineSeparator.length()) {
            this.console.print(text.substring(start, end), 0);
            this.console.print("\n", 0);
        }

        // Text after the last separator, which may be empty, is printed without a newline.
        this.console.print(text.substring(start), 0);
    }
}
