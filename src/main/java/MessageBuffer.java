/**
 * Thread-safe character queue: appending adds text and wakes waiting threads, takeChar blocks
 * until a character is present and then removes the first one, and isWaiting reports whether a
 * taker is blocked. Interrupts are ignored while waiting.
 */
final class MessageBuffer {
    private String buffer = "";
    private boolean waiting;

    public final synchronized void appendChar(char ch) {
        this.buffer = this.buffer + ch;
        this.notifyAll();
    }

    public final synchronized void appendString(String text) {
        this.buffer = this.buffer + text;
        this.notifyAll();
    }

    public final synchronized char takeChar() {
        while(this.buffer.length() == 0) {
            try {
                this.waiting = true;
                this.wait();
            } catch (InterruptedException e) {
            }
        }
        this.waiting = false;

        char first = this.buffer.charAt(0);
        this.buffer = this.buffer.substring(1);
        return first;
    }

    public final synchronized void clear() {
        this.buffer = "";
        this.notifyAll();
    }

    public final synchronized boolean isWaiting() {
        return this.waiting;
    }
}
