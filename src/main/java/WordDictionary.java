import java.util.HashSet;
import java.util.Set;

public final class WordDictionary {
    private Set words;
    private Set prefixes;

    /**
     * "" and every single letter are prefixes from the start, so addWord adds only lengths 2 and
     * up. For example, "cat" adds "CA" and "CAT".
     */
    public WordDictionary() {
        words = new HashSet();
        prefixes = new HashSet();
        prefixes.add("");
        for( char ch = 'A'; ch <= 'Z'; ch++ )
            prefixes.add(String.valueOf(ch));
    }

    public final void addWord(String string) {
        string = string.toUpperCase();
        words.add(string);
        for( int i = 2; i <= string.length(); i++ )
            prefixes.add(string.substring(0, i));

    }

    /**
     * Lookups are uppercased, so they ignore case.
     */
    public final boolean containsWord(String string) {
        return words.contains(string.toUpperCase());
    }

    public final boolean isPrefix(String string) {
        return prefixes.contains(string.toUpperCase());
    }
}
