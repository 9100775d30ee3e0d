/*
 * Tests the game rules on a fixed board with no GUI and a seeded Random: paths through adjacent
 * cells, scoring, ties, the fallback to a random board, and dictionary prefix lookup.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;
import java.util.Set;

import org.junit.jupiter.api.Test;

class BoggleGameTest {
    private static BoggleGame game(String... words) {
        WordDictionary dictionary = new WordDictionary();
        for (String word : words)
            dictionary.addWord(word);
        BoggleGame game = new BoggleGame(dictionary, null, new Random(1));
        // Lowercase input is stored uppercase, which gives the rows ABCD, EFGH, IJKL, MNOP.
        game.setBoard("abcdefghijklmnop");
        return game;
    }

    @Test
    void wordsFollowAdjacentCellsAndUseEachCellOnce() {
        BoggleGame game = game();
        assertEquals("ABCD\nEFGH\nIJKL\nMNOP\n", game.toString());
        assertTrue(game.containsWord("ABCD"));
        // AFKP runs down the diagonal and GCBA goes up, then left; ABMN fails because B and M are
        // not neighbours, and ABA would reuse the A.
        assertTrue(game.containsWord("AFKP"));
        assertTrue(game.containsWord("GCBA"));
        assertFalse(game.containsWord("ABMN"));
        assertFalse(game.containsWord("ABA"));
    }

    @Test
    void computerLeavesOutShortAndHumanWordsAndScoresLetterPastThree() {
        BoggleGame game = game("abc", "abcd", "afkp", "efgh", "abcdhgfe");
        game.addWord("efgh");
        game.solve();
        assertEquals(Set.of("ABCD", "AFKP", "ABCDHGFE"), game.getComputerWords());
        assertEquals(1, game.getHumanScore());
        // Each word scores its length minus three: EFGH gives the human 1, and ABCD 1 plus AFKP 1
        // plus ABCDHGFE 5 give the computer 7, while ABC is too short to count.
        assertEquals(7, game.getComputerScore());
        assertFalse(game.isHumanAhead());
    }

    @Test
    void aTieCountsForTheHuman() {
        BoggleGame game = game("abcd", "efgh");
        game.addWord("abcd");
        game.solve();
        assertEquals(Set.of("EFGH"), game.getComputerWords());
        // Both sides score 1, and an equal score still counts as the human being ahead.
        assertTrue(game.isHumanAhead());
    }

    @Test
    void anyBoardStringButSixteenLettersDealsARandomBoard() {
        BoggleGame game = game();
        game.addWord("abcd");
        game.setBoard("abcdefghijklmno");
        assertTrue(game.getFoundWords().isEmpty());
        assertTrue(game.toString().matches("([A-Z]{4}\n){4}"));
        // A 15-letter string deals a random board and clears the found words; with Random(1) that
        // board differs from the fixed one.
        assertNotEquals("ABCD\nEFGH\nIJKL\nMNOP\n", game.toString());
    }

    @Test
    void dictionaryKnowsEveryPrefixOfItsWords() {
        WordDictionary dictionary = new WordDictionary();
        dictionary.addWord("cat");
        assertTrue(dictionary.isPrefix(""));
        // Lookups ignore case, and a single q is expected to pass even though cat does not begin
        // with it.
        assertTrue(dictionary.isPrefix("q"));
        assertTrue(dictionary.isPrefix("Ca"));
        assertTrue(dictionary.isPrefix("CAT"));
        assertFalse(dictionary.isPrefix("CT"));
        assertTrue(dictionary.containsWord("Cat"));
        assertFalse(dictionary.containsWord("CA"));
    }
}
