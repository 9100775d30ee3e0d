/*
 * Checks that Options splits a string on spaces or tabs into name=value pairs, where a value may
 * be bare or wrapped in single or double quotes and a name with no value yields null. It also
 * checks that a name outside the allowed list, or an empty name, raises OptionException naming the
 * offending text.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class OptionsTest {
    @Test
    void namesTakeValuesPlainOrQuoted() {
        // A null list of names lets any name through, as verbose and size show.
        Options options = new Options("dir=out verbose title='a b'\tsize=\"1 2\"", null);
        assertEquals("out", options.getString("dir"));
        assertNull(options.getString("verbose"));
        assertEquals("a b", options.getString("title"));
        assertEquals("1 2", options.getString("size"));
    }

    @Test
    void badStringsAndUnknownNamesAreRefused() {
        String[] names = { "dir" };
        assertEquals("Unrecognized option: file",
                assertThrows(OptionException.class, () -> new Options("file=x", names)).getMessage());
        assertEquals("Illegal option string: =x",
                assertThrows(OptionException.class, () -> new Options("=x", names)).getMessage());
    }
}
