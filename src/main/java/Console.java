/**
 * What a game talks through: text out, a prompted line in, a shown object and an error message.
 */
interface Console {
    /**
     * Writes the text with no line break after it.
     */
    void print(String text);

    void println(String text);

    void println();

    /**
     * Prints the prompt and returns the line typed after it, or null at the end of input.
     */
    String readLine(String prompt);

    /**
     * Shows the object's toString.
     */
    void display(Object object);

    /**
     * ConsoleWindow shows it in a dialog when its back end has a panel, and otherwise prints it.
     */
    void showError(String message);
}
