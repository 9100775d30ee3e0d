/*
 * Turns PrintStream output into Console.print calls: the null output stream receives nothing, and
 * each write decodes its bytes with the platform charset and prints them.
 */
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A PrintStream whose every write is printed on a console.
 */
final class ConsoleStream extends PrintStream {
    private Console console;

    public ConsoleStream(Console console) {
        super(OutputStream.nullOutputStream(), true);
        this.console = console;
    }

    @Override
    public final void write(int b) {
        this.write(new byte[] { (byte) b }, 0, 1);
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        this.console.print(new String(buffer, offset, length));
    }
}
