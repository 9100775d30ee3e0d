/*
 * Backs the two project menu commands with file output. Both export methods first turn the options
 * into a folder, which they create if needed, and they write nothing when the options are null.
 * pack walks a directory tree recursively into zip entries. exportApplet writes a jar and an HTML
 * page and submitProject zips the sources, and each prints where its output went on the applet's
 * console.
 */
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes an applet's jar and page, or the project's sources, into the folder named by the dir
 * option.
 */
final class ProjectExporter {
    private ProjectExporter() {
    }

    /**
     * Writes a jar of the program's classes and resources, and an HTML page whose applet tag names
     * the applet's class, that jar and the applet's size. Null options (cancelled) write nothing.
     */
    public static void exportApplet(ProjectApplet applet, Options options) throws Exception {
        File dir = folder(options);
        if (dir == null)
            return;
        String name = applet.getClass().getName();
        File jar = new File(dir, name + ".jar");
        // The location the applet's class was loaded from, which is either a class folder or a jar
        // file.
        File classes = new File(applet.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
        if (classes.isDirectory()) {
            try (ZipOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
                // An empty prefix puts the class files at the jar's root, so package folders
                // become entry paths.
                pack(classes, "", out);
            }
        } else {
            // An existing jar of the same name is overwritten.
            Files.copy(classes.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        File page = new File(dir, name + ".html");
        try (PrintWriter out = new PrintWriter(page)) {
            out.println("<html><body>");
            // The archive attribute holds only the file name, so the page and the jar must stay in
            // the same folder. For example a 400 by 300 applet named Game gives code="Game.class"
            // archive="Game.jar" width="400" height="300".
            out.println("<applet code=\"" + name + ".class\" archive=\"" + jar.getName() + "\" width=\""
                    + applet.getWidth() + "\" height=\"" + applet.getHeight() + "\"></applet>");
            out.println("</body></html>");
        }
        applet.getConsole().println("Applet written to " + page.getAbsolutePath() + " and " + jar.getName());
    }

    /**
     * Packs the project's source folder, src, into project.zip. Null options write nothing.
     */
    public static void submitProject(ProjectApplet applet, Options options) throws IOException {
        File dir = folder(options);
        if (dir == null)
            return;
        // Resolved against the working directory, so the program must be started from the folder
        // that contains src.
        File sources = new File("src");
        if (!sources.isDirectory())
            throw new FileNotFoundException(sources.getAbsolutePath());
        File zip = new File(dir, "project.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The src/ prefix keeps the source tree under one top folder inside the zip.
            pack(sources, "src/", out);
        }
        applet.getConsole().println("Project written to " + zip.getAbsolutePath());
    }

    /**
     * The font, or Monospaced of the same style and size where this machine lacks its family.
     */
    public static Font adjustFont(Font font) {
        String[] families = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
        if (Arrays.asList(families).contains(font.getName()))
            return font;
        return new Font("Monospaced", font.getStyle(), font.getSize());
    }

    private static File folder(Options options) {
        // ExportDialog.getOptions returns null on Cancel.
        if (options == null)
            return null;
        String dir = options.getString("dir");
        if (dir == null)
            throw new OptionException("Missing option: dir");
        File folder = new File(dir);
        // The result of mkdirs is not checked; if the folder cannot be made, the later file writes
        // fail instead.
        folder.mkdirs();
        return folder;
    }

    private static void pack(File dir, String prefix, ZipOutputStream out) throws IOException {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                pack(file, prefix + file.getName() + "/", out);
            } else {
                // Entry names use forward slashes, as the zip format requires, whatever the
                // platform's separator.
                out.putNextEntry(new ZipEntry(prefix + file.getName()));
                Files.copy(file.toPath(), out);
                out.closeEntry();
            }
        }
    }
}
