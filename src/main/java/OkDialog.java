/*
 * Message dialog with a single OK button. layoutContent adds the button and registers this dialog
 * as its listener, layoutButtons adds nothing, and a click on OK only hides the dialog.
 */
import java.awt.Button;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;

final class OkDialog extends BaseDialog {
    private Button okButton;

    public OkDialog(Frame owner, String title, Image icon, String message) {
        super(owner, title, icon, false);
        this.setMessage(message);
    }

    @Override
    public final void layoutContent(Panel panel, boolean flag) {
        panel.add(this.okButton = new Button("OK"));
        this.okButton.addActionListener(this);
    }

    @Override
    public final void layoutButtons(Panel panel) {
    }

    public final void actionPerformed(ActionEvent event) {
        // Events from any other source are ignored.
        if(event.getSource() == this.okButton) {
            this.setVisible(false);
        }

    }
}
