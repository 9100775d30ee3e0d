import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Parses an option string into a name-to-value map. A name given without "=" maps to "".
 */
public final class Options {
    private HashMap values;

    public Options(String s, String[] as) {
        this.values = new HashMap();

        try {
            // Tokens are "name" or "name=value", separated by blanks or tabs; values may be quoted.
            StreamTokenizer streamtokenizer = new StreamTokenizer(new StringReader(s));
            streamtokenizer.resetSyntax();
            // Word characters are '!' through '<' and '>' through '~'. This leaves '=' out, so it
            // comes back as its own token.
            streamtokenizer.wordChars('!', 60);
            streamtokenizer.wordChars('>', '~');
            streamtokenizer.quoteChar('"');
            streamtokenizer.quoteChar('\'');
            streamtokenizer.whitespaceChars(' ', ' ');
            streamtokenizer.whitespaceChars('\t', '\t');
            StreamTokenizer streamtokenizer1 = streamtokenizer;
            int i = streamtokenizer1.nextToken();

            // -1 is StreamTokenizer.TT_EOF and -3 is TT_WORD. Every option must begin with a plain
            // word.
            while( i != -1 ) {

                if( i != -3 ) {
                    throw new OptionException("Illegal option string: " + s);
                }

                String s1 = streamtokenizer1.sval;

                // A null list accepts any option name.
                if( as != null && !Options.containsString(s1, as) )
                    throw new OptionException("Unrecognized option: " + s1);

                int j = streamtokenizer1.nextToken();
                // 61 is '='. Without it the name is stored with "", and the token just read is
                // handled next.
                if( j != 61 ) {
                    this.values.put(s1, "");
                    i = j;
                    continue;
                }
                j = streamtokenizer1.nextToken();

                // The value must be a word or a quoted string (34 is '"', 39 is '\''). A quoted
                // sval excludes the quotes.
                if(
                     j != -3 && j != 34 &&
                     j != 39 ) {
                    throw new OptionException("Illegal option string: " + s);
                    }

                this.values.put(s1, streamtokenizer1.sval);
                i = streamtokenizer1.nextToken();
            }

            return;
        } catch( IOException ioexception ) {
        }

        // Reached only when reading the string throws IOException.
        throw new OptionException("Illegal option string: " + s);
    }

    /**
     * Keys and values are cast to String, so a non-String entry throws ClassCastException.
     */
    public Options(Map map) {
        this.values = new HashMap();

        for( String s : (Set<String>) map.keySet() )
            this.values.put(s, (String) map.get(s));

    }

    public final boolean hasOption(String s) {
        return this.values.containsKey(s);
    }

    public final String getString(String s) {
        return this.lookup(s, null);
    }

    /**
     * A missing name and a name mapped to "" both give null.
     */
    private String lookup(String s, String s1) {
        String s2;

        if( ( s2 = (String)this.values.get(s) ) == null || s2.equals("") )
            return null;

        return s2;
    }

    /**
     * Integer.decode accepts hex and octal forms: "0x1F" gives 31 and "010" gives 8. Malformed
     * text throws NumberFormatException.
     */
    public final int getInt(String s, int i) {
        s = this.lookup(s, null);
        if( s == null || s.equals("") )
            return i;

        return Integer.decode(s).intValue();
    }

    public final double getDouble(String s, double d) {
        s = this.lookup(s, null);
        if( s == null || s.equals("") )
            return d;

        return Double.valueOf(s).doubleValue();
    }

    /**
     * Returns the live map, so changes to it show in hasOption and the getters.
     */
    public final HashMap getValues() {
        return this.values;
    }

    private static boolean containsString(String s, String as[]) {

        for( int i = 0; i < as.length; i++ ) {

            if( s.equals(as[i]) ) return true;
        }

        return false;
    }
}
