/*
 * Exercises the exporter: exportApplet writes Main.jar and Main.html into the folder given by the
 * dir option, submitProject writes project.zip there, and ActionTask runs either action after
 * asking for options in a dialog. The applet field overrides getConsole so every message lands on
 * a ConsoleTerminal the test can read. run starts the task on a thread, polls for the showing
 * ExportDialog, types the option line and presses OK or Cancel, while find walks the component
 * tree for the control to use.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProjectExporterTest {
    /**
     * JUnit gives each test a fresh temporary directory and deletes it afterwards.
     */
    @TempDir
    Path folder;

    private final ConsoleTerminal terminal = new ConsoleTerminal();

    /** An applet whose messages and errors are printed on a terminal that the test reads. */
    private final Main applet = new Main() {
        @Override
        public Console getConsole() {
            // A new ConsoleWindow is built on every call, but each one writes to the same
            // terminal.
            return new ConsoleWindow(ProjectExporterTest.this.terminal);
        }
    };

    @Test
    void exportAppletWritesTheJarAndItsPage() throws Exception {
        Main main = new Main();
        // These dimensions become the width and height of the applet tag in the page.
        main.setSize(750, 500);
        ProjectExporter.exportApplet(main, new Options("dir=" + this.folder, null));
        try (ZipFile jar = new ZipFile(this.folder.resolve("Main.jar").toFile())) {
            assertNotNull(jar.getEntry("Main.class"));
            assertNotNull(jar.getEntry("res/dictionary.txt"));
        }
        String page = Files.readString(this.folder.resolve("Main.html"));
        assertTrue(page.contains("<applet code=\"Main.class\" archive=\"Main.jar\" width=\"750\" height=\"500\">"));
        // Main's own console window reports the page's name after the export.
        assertTrue(((TextArea) main.getConsoleWindow().getComponent(0)).getText().contains("Main.html"));
    }

    @Test
    void submitProjectZipsTheSources() throws Exception {
        ProjectExporter.submitProject(this.applet, new Options("dir=" + this.folder, null));
        try (ZipFile zip = new ZipFile(this.folder.resolve("project.zip").toFile())) {
            assertNotNull(zip.getEntry("src/main/java/Main.java"));
        }
        assertTrue(this.terminal.getCurrentText().contains("project.zip"));
    }

    @Test
    void actionTaskShowsOptionErrorsAloneAndOthersWithTheirFirstFrame() throws Exception {
        // An empty value after dir= is refused by Options, and only the message is printed, with
        // no stack frame.
        this.run("Submit Project", "dir=", true);
        assertEquals("Illegal option string: dir=\n", this.terminal.getCurrentText());
        File file = Files.createFile(this.folder.resolve("file")).toFile();
        // Pointing dir at a regular file makes writing fail with FileNotFoundException, shown with
        // its first stack frame after a tab.
        this.run("Export Applet", "dir=" + file, true);
        assertTrue(this.terminal.getCurrentText().matches("(?s).*java.io.FileNotFoundException: .*\tat .*"));
        // Cancel leaves the folder untouched, so it still holds only the file created above.
        this.run("Export Applet", "dir=" + this.folder, false);
        assertEquals(1, this.folder.toFile().list().length); // only the file
    }

    /** Runs the action, answering its dialog with the line and OK, or with Cancel. */
    private void run(String action, String line, boolean ok) throws Exception {
        // The task waits on its dialog, so it runs on its own thread while this one answers the
        // dialog.
        Thread task = new Thread(new ActionTask(this.applet, action));
        task.start();
        ExportDialog dialog = null;
        // Polls every 50 ms with no timeout until an ExportDialog is showing.
        while (dialog == null) {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
                if (window instanceof ExportDialog && window.isShowing())
                    dialog = (ExportDialog) window;
        }
        ((TextField) find(dialog, TextField.class, null)).setText(line);
        Button button = (Button) find(dialog, Button.class, ok ? "OK" : "Cancel");
        // Dispatching an action event runs the button's listeners directly, as a click would.
        button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, button.getLabel()));
        // Gives the task up to 10 seconds to finish before the dialog is disposed.
        task.join(10000);
        dialog.dispose();
    }

    private static Component find(Container container, Class<?> type, String label) {
        for (Component child : container.getComponents()) {
            // The label is compared only when one is given, and the cast assumes that a labelled
            // search targets a Button.
            if (type.isInstance(child) && (label == null || label.equals(((Button) child).getLabel())))
                return child;
            // Recursing into each container before moving on makes the search depth first, so the
            // first match in component order wins; null means nothing matched.
            Component found = child instanceof Container ? find((Container) child, type, label) : null;
            if (found != null)
                return found;
        }
        return null;
    }
}
