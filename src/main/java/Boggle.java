/*
 * Runs the text game: it greets the player, loads every line of res/dictionary.txt into a
 * WordDictionary, and opens a 4-by-4 GUI unless the random.seed property is set. One BoggleGame
 * serves all rounds. Each round takes a typed or random board and lets the human enter words until
 * an empty line, then has the game solve for the rest and compares scores. Every status message
 * goes to the console and, through showMessage, to the GUI when there is one.
 */
import java.io.IOException;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;

public final class Boggle extends BoggleApp {

    public Boggle() {
    }

    public final void play() {
        this.consoleHandle.console.println("Welcome to CS 106B Boggle!");
        this.consoleHandle.console.println("This game is a search for words on a 2-D board of letter cubes.");
        this.consoleHandle.console.println("The good news is that you might improve your vocabulary a bit.");
        this.consoleHandle.console.println("The bad news is that you're probably going to lose miserably to");
        this.consoleHandle.console.println("this little dictionary-toting hunk of silicon.");
        this.consoleHandle.console.println("If only YOU had a gig of RAM!");
        this.consoleHandle.console.println();
        Scanner scanner = this.openDictionary();
        WordDictionary wordDictionary = new WordDictionary();
        // Each dictionary line is added as one word. addWord uppercases it.
        while( scanner.hasNextLine() )
            wordDictionary.addWord(scanner.nextLine());
        // The typed line is discarded, so any line, even an empty one, starts play.
        this.prompt("Press Enter to begin the game ... ");
        boolean doGUI = true;

        // Stays null in a console-only run; showMessage and BoggleGame both accept a null GUI.
        BoggleGUI game = null;
        try {
            // A run with a random.seed property stays console-only. If reading the property
            // throws, the GUI is shown.
            doGUI = System.getProperty("random.seed") == null;
        } catch( Exception e ) {}

        if( doGUI ) {
            // Four by four matches the 16-letter boards that playRound accepts.
            game = new BoggleGUI(4, 4);
            // flashCell then takes at least this many milliseconds, as BoggleGUITest checks with a
            // larger delay.
            game.setFlashDelay(100);
        }
        // With a seed, boards repeat from run to run.
        BoggleGame boggleGame = this.hasSeed() ? new BoggleGame(wordDictionary, game, new Random(this.getSeed())) : new BoggleGame(wordDictionary, game);
        // A do-while, so at least one round is played before the first Play again question.
        do {
            this.playRound(boggleGame, game);
            this.consoleHandle.console.println();
        } while( this.askYesNo("Play again (Y/N)? ") );
        this.consoleHandle.console.println("Have a nice day.");
    }

    /**
     * Always prints to the console. The GUI status is updated only when a GUI exists.
     */
    private void showMessage(String message, BoggleGUI boggleGUI) {
        this.consoleHandle.console.println(message);
        if( boggleGUI != null )
            boggleGUI.setStatus(message);
    }

    private void playRound(BoggleGame boggleGame,
            BoggleGUI boggleGUI) {
        String message;
        String input;
        String verdict;
        boggleGame.refresh();
        // A no answer leads to a typed board; a yes deals a random one through newGame.
        if( !this.askYesNo("Do you want to generate a random board? ") ) {

            while( true ) {
                input = this.prompt("Type the 16 letters to appear on the board: ").trim().toUpperCase();
                // A board must be exactly 16 letters after trimming and uppercasing. Anything else
                // asks again.
                boolean valid = input.length() == 16;
                // For example "catsdogebirdfish" passes as CATSDOGEBIRDFISH, while "cats doge bird
                // fish" fails, because trim removes only the outer spaces and the inner ones are
                // not letters.
                for( int i = 0; valid && i < input.length(); i++ ) {
                    if( !Character.isLetter(input.charAt(i)) ) valid = false;
                }
                if( valid ) break;
                this.consoleHandle.console.println("That is not a valid 16-letter board string. Try again.");
            }
            boggleGame.setBoard(input);
        } else
            boggleGame.newGame();
        message = "It's your turn!";
        // Each pass redraws the board, the message from the previous attempt, the found words and
        // the score before asking again.
        while( true ) {
            this.refreshDisplay();
            this.showMessage(message, boggleGUI);
            this.consoleHandle.console.display(boggleGame);
            Set<String> set = boggleGame.getFoundWords();
            this.consoleHandle.console.println("Your words (" + set.size() + "): " + Boggle.formatWords(set));
            this.consoleHandle.console.println(
                "Your score: " + boggleGame.getHumanScore());
            input = this.prompt("Type a word (or Enter to stop): ").trim().toUpperCase();
            // An empty line ends the human turn.
            if( input.length() == 0 ) break;
            // Dictionary, length and duplicate checks run first, so the board search runs only for
            // new words that pass them.
            if( !boggleGame.isWord(input) || !BoggleGame.isLongEnough(input)
                || boggleGame.isFound(input) )
                message = "You must enter an unfound 4+ letter word from the dictionary.";
            else if( !boggleGame.containsWord(input) )
                message = "That word can't be formed on this board.";
            else {
                // Only a word that passed all four checks reaches addWord, so the found set holds
                // only new dictionary words that fit the board.
                message = "You found a new word! \"" + input + "\"";
                boggleGame.addWord(input);
            }
        }
        this.consoleHandle.console.println();
        this.showMessage("It's my turn!", boggleGUI);
        // The computer searches only after the human stops; as BoggleGameTest shows, its words
        // leave out those the human found and any word under four letters.
        boggleGame.solve();
        Set<String> set = boggleGame.getComputerWords();
        this.consoleHandle.console.println("My words (" + set.size() + "): " + Boggle.formatWords(set));
        this.consoleHandle.console.println("My score: " + boggleGame.getComputerScore());
        // The losing message covers every result where isHumanAhead is false.
        if( boggleGame.isHumanAhead() ) verdict = "WOW, you defeated me! Congratulations!";
        else
            verdict = "Ha ha ha, I destroyed you. Better luck next time, puny human!";
        // A tie counts for the human in isHumanAhead, as BoggleGameTest checks, so a tie shows the
        // winning message.
        this.showMessage(verdict, boggleGUI);
    }

    /**
     * Formats as {"CAT", "DOG"} in the set's iteration order. An empty set gives {}.
     */
    private static String formatWords(Set<String> set) {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append('{');
        if( !set.isEmpty() ) {
            // count only decides whether a comma separator goes before the next word.
            int count = 0;

            for( String s : set ) {

                if( count > 0 ) {
                    stringbuilder.append(", ");
                }
                stringbuilder.append('"');
                stringbuilder.append(s);
                stringbuilder.append('"');
                count++;
            }

        }
        stringbuilder.append('}');
        return stringbuilder.toString();
    }

    /**
     * Only the first letter counts, ignoring case: "Yes" gives true, "nope" gives false, and
     * anything else, including an empty line, asks again.
     */
    private boolean askYesNo(String question) {
        String answer;
        // The loop condition reads, trims and lowercases the answer on each pass, so "  YES "
        // gives true.
        while( !( answer = this.prompt(question).trim().toLowerCase() ).startsWith("y") ) {
            if( answer.startsWith("n") )
                return false;
            this.consoleHandle.console.println("Please type a word that begins with 'y' or 'n'.");
        }
        return true;
    }

    /**
     * A missing dictionary becomes an unchecked exception that ends play.
     */
    private Scanner openDictionary() {
        try {
            return this.openScanner("res/dictionary.txt");
        } catch( IOException ioexception ) {
            // Wrapping keeps play free of a checked exception while keeping the IOException as the
            // cause.
            throw new RuntimeException(ioexception);
        }
    }
}
