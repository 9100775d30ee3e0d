/*
 * Presents a ConsoleIO as a character Reader. Each console line gets a newline appended and is
 * handed out over as many read calls as the caller's buffer length requires.
 */
import java.io.Reader;

final class ConsoleReader extends Reader {
    private ConsoleIO console;
    private String pending;

    public ConsoleReader(ConsoleIO console) {
        this.console = console;
        this.pending = null;
    }

    @Override
    public final void close() {
    }

    @Override
    public final int read(char[] buffer, int offset, int length) {
        if(length == 0) {
            return 0;
        } else {
            // A new line is fetched only when nothing is left over; a null line from the console
            // is reported as end of stream.
            if(this.pending == null) {
                if((this.pending = this.console.readLine()) == null) {
                    return -1;
                }

                this.pending = this.pending + "\n";
            }

            int count;
            // Example: with pending "abc\n" and length 2, "ab" is copied and "c\n" is kept; the
            // next call returns those 2 characters and clears pending.
            if(length < this.pending.length()) {
                this.pending.getChars(0, length, buffer, offset);
                this.pending = this.pending.substring(length);
                count = length;
            } else {
                count = this.pending.length();
                this.pending.getChars(0, count, buffer, offset);
                this.pending = null;
            }

            return count;
        }
    }
}
