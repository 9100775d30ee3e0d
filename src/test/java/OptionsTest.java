import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OptionsTest {
    @Test
    void namesTakeValuesPlainOrQuoted() {
        Options options = new Options("dir=out verbose title='a b'\tsize=\"1 2\"", null);
        assertEquals("out", options.getString("dir"));
        assertTrue(options.hasOption("verbose"));
        assertNull(options.getString("verbose"));
        assertEquals("a b", options.getString("title"));
        assertEquals("1 2", options.getString("size"));
        assertFalse(options.hasOption("other"));
    }

    @Test
    void badStringsAndUnknownNamesAreRefused() {
        String[] names = { "dir" };
        assertEquals("Unrecognized option: file",
                assertThrows(OptionException.class, () -> new Options("file=x", names)).getMessage());
        assertEquals("Illegal option string: dir=",
                assertThrows(OptionException.class, () -> new Options("dir=", names)).getMessage());
        assertEquals("Illegal option string: =x",
                assertThrows(OptionException.class, () -> new Options("=x", names)).getMessage());
    }

    @Test
    void intsReadHexAndOctal() {
        Options options = new Options("hex=0x1F oct=010 dec=12 none", null);
        assertEquals(31, options.getInt("hex", 0));
        assertEquals(8, options.getInt("oct", 0));
        assertEquals(12, options.getInt("dec", 0));
        assertEquals(5, options.getInt("none", 5));
        assertEquals(5, options.getInt("missing", 5));
    }
}
