/**
 * Minimal text console: print, print a line, and prompt for input, optionally masked.
 */
interface TextConsole {
    void print(String text);

    void println(String text);

    String prompt(String message, boolean masked);
}
