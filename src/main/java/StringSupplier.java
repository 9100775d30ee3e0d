/**
 * Returns the console model's text, with calls serialized on this object's lock.
 */
final class StringSupplier {
    private ConsoleModel source;

    public StringSupplier(ConsoleModel source) {
        this.source = source;
    }

    public final synchronized String getContents() {
        return this.source.getText();
    }
}
