import java.awt.Color;
import java.awt.Component;
import java.awt.PrintJob;
import java.io.BufferedReader;
import java.io.IOException;

/**
* ConsoleTerminal implements the ConsoleIO interface via System.in
* and System.out. 
*/
final class ConsoleTerminal implements ConsoleIO {

    private BufferedReader input;
    private String         text =   ""; // Keep track of text

    public ConsoleTerminal() {
    }

    public final void attach(ConsoleWindow w) {} 

    // Always return null, because there is no GUI component
    public final Component getPanel() {
        return null;
    }

    public final Component getView() {
        return null;
    }

    public final void setWidth(int n) {}

    public final void setFontSize(int n) {}

    public final void setForeground(Color c) {}

    public final void setBackground(Color c) {}

    public final void pack() {}

    public final void show() {}

    public final void hide() {}

    public final void reset() {}

    public final void dispose() {}

    public final void close() {}

    public final void register(Callback c) {}

    public final void printPage(PrintJob job) {}

    public final void print(String s, int style) {
	System.out.print(s);
	// The style is ignored; all output is appended, so getCurrentText returns the whole
	// transcript, including echoed input.
	text = text + s;
    }

    public final String getCurrentText() {
	return text;
    }

    public final void setReader(BufferedReader r) {
	input = r;
    }

    public final BufferedReader getInput() {
	return input;
    }

    public final String readLine() {
	// Flush first so a prompt printed without a newline shows before the read blocks.
	System.out.flush();
	String line = "";
	try {
	    int c;
	    while (true) {
		if (input == null) {
		    c = System.in.read(); // character or -1
		} else {
		    c = input.read(); // character or -1
		}
		// End of the attached reader: drop it and continue on System.in
		if (c == -1 && line.length() == 0) {
		    if (input == null) {
			return null; // end of System.in itself: end of input
		    }
		    try {
			if (input != null) {
			    input.close();
			}
		    } catch (IOException ie) {
		    }
		    input = null;
		    continue;
		}
		else if (c == -1 || c == 10) {
		    // A newline (10), or end of input after some text, ends the line; the newline is
		    // dropped, but a carriage return before it is kept.
		    break;
		}
		line = line + (char)c;
	    }
	} catch (IOException e) {}
	// Echo lines that came from the attached reader
	if (input != null) {
	    // Typed lines are already visible, so only reader input is echoed.
	    print(line+"\n",1);
	}
	return line;
    }
    
}
