/**
 * Appends styled text to the console model, with concurrent calls serialized on this object's
 * lock.
 */
final class OutputRouter {
    private ConsoleModel target;

    public OutputRouter(ConsoleModel target) {
        this.target = target;
    }

    public final synchronized void write(String text, int style) {
        this.target.appendText(text, style);
    }
}
