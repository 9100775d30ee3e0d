/*
 * Stores uppercase words and their prefixes so lookups ignore case and a search can stop when
 * isPrefix fails.
 */
import java.util.HashSet;
import java.util.Set;

public final class WordDictionary {
    private Set<String> words;
    private Set<String> prefixes;

    public WordDictionary() {
        words = new HashSet<String>();
        prefixes = new HashSet<String>();
        // The empty string and every single letter count as prefixes before any word is added, so
        // addWord starts at length two.
        prefixes.add("");
        for( char ch = 'A'; ch <= 'Z'; ch++ )
            prefixes.add(String.valueOf(ch));
    }

    public final void addWord(String word) {
        word = word.toUpperCase();
        words.add(word);
        for( int i = 2; i <= word.length(); i++ )
            prefixes.add(word.substring(0, i));

    }

    public final boolean containsWord(String word) {
        return words.contains(word.toUpperCase());
    }

    public final boolean isPrefix(String prefix) {
        return prefixes.contains(prefix.toUpperCase());
    }
}
