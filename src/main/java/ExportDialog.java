/*
 * A modal dialog with a text field preset to dir=export and OK and Cancel buttons. getOptions
 * shows it, blocks until either button hides it, and parses the field only when OK was pressed.
 */
import java.awt.Button;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

/**
 * Asks for the option line of an export, such as dir=export (the folder to write to).
 */
final class ExportDialog extends BaseDialog {
    /**
     * These fields have no initializers, so the values that the layout hooks set during
     * BaseDialog's constructor are kept.
     */
    private TextField optionField;
    private Button okButton;
    private boolean confirmed;

    public ExportDialog(ProjectApplet applet) {
        // The true flag makes the dialog modal, so setVisible in getOptions blocks until
        // actionPerformed hides it.
        super(JOptionPane.getFrameForComponent(applet), "Options", null, true);
        this.setMessage("Options, such as dir=export (the folder to write to):");
    }

    @Override
    public final void layoutContent(Panel panel, boolean flag) {
        panel.add(this.optionField = new TextField("dir=export", 30));
    }

    @Override
    public final void layoutButtons(Panel panel) {
        panel.add(this.okButton = new Button("OK"));
        Button cancelButton = new Button("Cancel");
        panel.add(cancelButton);
        this.okButton.addActionListener(this);
        cancelButton.addActionListener(this);
    }

    public final void actionPerformed(ActionEvent event) {
        // Any source other than the OK button counts as a cancel.
        this.confirmed = event.getSource() == this.okButton;
        this.setVisible(false);
    }

    /**
     * Waits for OK or Cancel. Returns the parsed options, or null when cancelled; a bad line
     * throws OptionException.
     */
    public final Options getOptions() {
        this.setVisible(true);
        return this.confirmed ? new Options(this.optionField.getText(), new String[] { "dir" }) : null;
    }
}
