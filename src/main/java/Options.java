/*
 * Turns an option string such as a=1 b c='x y' into a name-to-value map, or copies an existing
 * map, and answers queries on it. Names given without '=' are stored with an empty value.
 * hasOption sees them, while getString, getInt and getDouble treat them as absent and fall back to
 * null or the default. A malformed string raises OptionException.
 */
import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class Options {
    private HashMap values;

    public Options(String optionString, String[] allowedNames) {
        this.values = new HashMap();

        try {
            // Tokens are "name" or "name=value", separated by blanks or tabs; values may be quoted.
            StreamTokenizer streamtokenizer = new StreamTokenizer(new StringReader(optionString));
            streamtokenizer.resetSyntax();
            // These ranges cover printable ASCII except '=', which therefore arrives as its own
            // token; the quote characters inside the first range become quote delimiters below.
            streamtokenizer.wordChars('!', '<');
            streamtokenizer.wordChars('>', '~');
            streamtokenizer.quoteChar('"');
            streamtokenizer.quoteChar('\'');
            // After resetSyntax only space and tab separate tokens; a newline becomes an ordinary
            // token and is rejected as illegal.
            streamtokenizer.whitespaceChars(' ', ' ');
            streamtokenizer.whitespaceChars('\t', '\t');
            int token = streamtokenizer.nextToken();

            // Every option must begin with a plain word.
            while( token != StreamTokenizer.TT_EOF ) {

                if( token != StreamTokenizer.TT_WORD ) {
                    throw new OptionException("Illegal option string: " + optionString);
                }

                String name = streamtokenizer.sval;

                // A null allowedNames accepts any name; a repeated name keeps its last value.
                if( allowedNames != null && !Options.containsString(name, allowedNames) )
                    throw new OptionException("Unrecognized option: " + name);

                int next = streamtokenizer.nextToken();
                // Without '=' the name is stored with "", and the token just read is handled next.
                if( next != '=' ) {
                    // For a b=2, a stores an empty value and the word b starts the next option.
                    this.values.put(name, "");
                    token = next;
                    continue;
                }
                next = streamtokenizer.nextToken();

                // The value must be a word or a quoted string. A quoted sval excludes the quotes.
                if(
                     next != StreamTokenizer.TT_WORD && next != '"' &&
                     next != '\'' ) {
                    throw new OptionException("Illegal option string: " + optionString);
                    }

                this.values.put(name, streamtokenizer.sval);
                token = streamtokenizer.nextToken();
            }

            return;
        } catch( IOException ioexception ) {
        }

        // Reached only when the tokenizer throws IOException.
        throw new OptionException("Illegal option string: " + optionString);
    }

    /**
     * Each key and value must be a String, or a ClassCastException is thrown.
     */
    public Options(Map map) {
        this.values = new HashMap();

        for( String name : (Set<String>) map.keySet() )
            this.values.put(name, (String) map.get(name));

    }

    public final boolean hasOption(String name) {
        return this.values.containsKey(name);
    }

    public final String getString(String name) {
        return this.lookup(name, null);
    }

    private String lookup(String name, String ignored) {
        String value;

        if( ( value = (String)this.values.get(name) ) == null || value.equals("") )
            return null;

        return value;
    }

    public final int getInt(String name, int defaultValue) {
        String value = this.lookup(name, null);
        if( value == null || value.equals("") )
            return defaultValue;

        // Integer.decode accepts hex and octal forms: 0x1F gives 31, 010 gives 8; other text
        // throws NumberFormatException.
        return Integer.decode(value).intValue();
    }

    public final double getDouble(String name, double defaultValue) {
        String value = this.lookup(name, null);
        if( value == null || value.equals("") )
            return defaultValue;

        return Double.valueOf(value).doubleValue();
    }

    /**
     * Returns the live map, so changes made through it alter this Options.
     */
    public final HashMap getValues() {
        return this.values;
    }

    private static boolean containsString(String name, String[] names) {

        for( int i = 0; i < names.length; i++ ) {

            if( name.equals(names[i]) ) return true;
        }

        return false;
    }
}
