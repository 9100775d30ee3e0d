/*
 * Builds a dialog laid out with the icon on the west, the message canvas in the centre, and below
 * them a panel holding the subclass's content above its buttons. The constructor calls the two
 * abstract layout hooks before it sizes and centres the dialog, and setMessage later replaces the
 * message text.
 */
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionListener;

/**
 * A dialog with an icon, a wrapped message, and a content and a button panel that the subclass
 * fills. The flag makes it modal and is passed on to layoutContent.
 */
abstract class BaseDialog extends Dialog implements ActionListener {
    private WrappedTextCanvas messageCanvas;

    public BaseDialog(Frame owner, String title, Image icon, boolean flag) {
        super(owner, title, flag);
        this.add(new ImageCanvas(icon), BorderLayout.WEST);
        this.add(this.messageCanvas = new WrappedTextCanvas(), BorderLayout.CENTER);
        Panel content = new Panel();
        Panel buttons = new Panel();
        // These hooks run inside the superclass constructor, before the subclass's own field
        // initializers, so a subclass must store components in fields that have no initializers.
        this.layoutContent(content, flag);
        this.layoutButtons(buttons);
        Panel bottom = new Panel(new BorderLayout());
        bottom.add(content, BorderLayout.CENTER);
        bottom.add(buttons, BorderLayout.SOUTH);
        this.add(bottom, BorderLayout.SOUTH);
        this.setSize(420, 180);
        this.setLocationRelativeTo(owner);
    }

    public void setMessage(String message) {
        this.messageCanvas.setText(message);
        this.messageCanvas.repaint();
    }

    public abstract void layoutContent(Panel panel, boolean flag);

    public abstract void layoutButtons(Panel panel);
}
