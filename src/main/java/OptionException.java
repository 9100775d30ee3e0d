/**
 * A bad option string; its message says what is wrong.
 */
final class OptionException extends RuntimeException {
    /**
     * ProjectExporter throws this when the dir option is missing.
     */
    public OptionException(String message) {
        super(message);
    }
}
