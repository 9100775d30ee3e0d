/*
 * Declares what a console back end offers a ConsoleWindow: styled printing, line reading, swapping
 * the input reader, exposing its components, showing, printing and styling itself, resetting, and
 * registering a Callback.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.PrintJob;
import java.io.BufferedReader;

interface ConsoleIO {
    void attach(ConsoleWindow window);

    void print(String text, int style);

    String readLine();

    void setReader(BufferedReader reader);

    BufferedReader getInput();

    void close();

    String getCurrentText();

    Component getView();

    Component getPanel();

    void pack();

    void show();

    void hide();

    void dispose();

    void printPage(PrintJob job);

    void setFontSize(int size);

    void setForeground(Color color);

    void setWidth(int width);

    void setBackground(Color color);

    void reset();

    void register(Callback callback);
}
