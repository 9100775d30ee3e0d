/*
 * Adapts AWT action events for a console window by passing each event it receives straight to that
 * window's handleAction method.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarder implements ActionListener {
    private ConsoleWindow target;

    public ActionForwarder(ConsoleWindow target) {
        this.target = target;
    }

    public final void actionPerformed(ActionEvent event) {
        this.target.handleAction(event);
    }
}
