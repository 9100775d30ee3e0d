import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

/**
 * This is the BoggleGame class, implementing the Boggle game.
 */
public final class BoggleGame {

	/**
	 * Shuffled in place by setBoard, so die order changes between games and is shared by every
	 * instance because the list is static.
	 */
	private static List<String> dice = new ArrayList<String>(Arrays.asList( 
			new String[] {"AAEEGN", "ABBJOO", "ACHOPS", "AFFKPS", "AOOTTW", "CIMOTU", "DEILRX", 
					"DELRVY", "DISTTY", "EEGHNW", "EEINSU", "EHRTVW", "EIOSST", "ELRTTY", "HIMNQU", "HLNNRZ"}));
	private Random random;
	private char[][] board;
	private WordDictionary dictionary;
	private Set<String> foundWords;
	private Set<String> computerWords;
	private BoggleGUI gui;

	/**
	 * Constructs a new BoggleGame with a given word dictionary. If you're
	 * not using a gui, pass in null.
	 */
	public BoggleGame(WordDictionary dictionary, BoggleGUI gui) {
		this(dictionary, gui, new Random());
	}

	/**
	 * Constructs a BoggleGame with a given word dictionary and the given
	 * Random object, which is used to generate random boards. If you're
	 * not using a gui, pass in null.
	 */
	public BoggleGame(WordDictionary dictionary, BoggleGUI gui, Random random) {
		this.random = random;
		this.board = new char[4][4];
		this.dictionary = dictionary;
		this.foundWords = new TreeSet<String>();
		this.computerWords = new TreeSet<String>();
		this.gui = gui;
	}

	/**
	 * Returns true if and only if this BoggleGame has the given word on its
	 * board. Also calls the BoggleGUI.flashCell method for each letter in the
	 * word. A word can start at any square on the board, but letters have to be
	 * directly adjacent to one another. For example, if the letter grid looks
	 * like
	 * <br>ABCD</br>
	 * <br>EFGH</br>
	 * <br>IJKL</br>
	 * <br>MNOP</br>
	 * Then ABCD is a valid word, as is AFKP - but ABMN is not a valid word.
	 */
	public final boolean containsWord(String word) {
		// Clear out any previous stuff.
		if(gui != null){gui.flashAll();}
		// One visited grid serves every start cell; a failed searchFrom always unmarks its own
		// cell, so the grid is all false again before the next start.
		boolean[][] visited = new boolean[4][4];
		//Searching for the word starting from each square on the board.
		for(int row = 0; row < 4; row++){
			for(int col = 0; col < 4; col++){
				// The prefix is a fresh builder per start cell. On success the path stays marked
				// and flashed, which leaves the found word highlighted.
				if(searchFrom(word, row, col, visited, new StringBuilder())){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * This recursive method searches for the word recursively from a given row
	 * and column.
	 * 
	 * @param word the word we're looking for
	 * @param row the row to start from
	 * @param col the column to start from
	 * @param visited whether the given square has been visited already in this
	 * 	 	path
	 * @param prefix the path we've followed to get here, use for building
	 * 		the word
	 * @return true if we've found the word, and false if we haven't
	 */
	private boolean searchFrom(String word, int row, int col, boolean[][] visited, StringBuilder prefix){
		//If this spot has already been visited or it can't be a prefix, we can stop looking right away.
		if(visited[row][col] || !word.startsWith(prefix.toString())){
			// Stops a branch as soon as the letters so far stop matching the front of the word,
			// e.g. "AX" when looking for "ABCD".
			return false;
		}
		//Add this letter to our current word and mark this space as visited.
		prefix.append(board[row][col]);
		visited[row][col] = true;
		//Flash the current letter
        if(gui != null){gui.flashCell(row, col, true);}
		//Check to see if we've found the word yet.
		if(prefix.toString().equals(word)){
			// Returns without undoing this step, so the cells of the matching path stay flashed.
			return true;
		}
		//Get the bounds for the rows and columns;
		int rowStart = Math.max(0, row-1);
		// Clamping to 0..3 keeps the 3x3 neighbourhood on the board; a corner cell has only 3
		// neighbours.
		int rowEnd = Math.min(3, row+1);
		int colStart = Math.max(0, col-1);
		int colEnd = Math.min(3, col+1);
		//Loop through the rows and columns, building the word.
		for(int r = rowStart; r <= rowEnd; r++){
			for(int c = colStart; c <= colEnd; c++){
				//Skip the current cell itself.
				if(r != row || c != col){
					//If we find the word starting from this cell, we can stop work and return true.
					if(searchFrom(word, r, c, visited, prefix)){
						return true;
					}
				}
			}
		}

		//Otherwise undo this step and return false.
		prefix.deleteCharAt(prefix.length() - 1);
		// The prefix and visited grid are shared by every call in this search, so each step undoes
		// exactly what it added before returning false.
		visited[row][col] = false;
		if (gui != null) {
			gui.flashCell(row, col, false);
		}
		return false;
	}

	/**
	 * Finds every single valid word in the board, and stores it in computerWords.
	 * Also sends the computer's words and score to the gui, if there is one.
	 */
	public final void solve() {
		// clear out any old BoggleGUI stuff
               if(gui != null){gui.flashAll();}

		// Reused across all start cells; collectWords always unmarks its own cell before
		// returning.
		boolean[][] visited = new boolean[4][4];
		//For every square on the board, collect words from it.
		for(int row = 0; row < 4; row++){
			for(int col = 0; col < 4; col++){
				this.collectWords(row, col, visited, "");
			}
		}
		// update BoggleGUI with computer words and score
               if(gui != null){gui.setScore(this.scoreOf(this.computerWords), BoggleGUI.Player.COMPUTER);
               for(String word : computerWords){
            	   this.gui.addWord(word, BoggleGUI.Player.COMPUTER);
               }}
	}

	/**
	 * This recursive method finds all valid words starting from a given position
	 * on the board.
	 * 
	 * @param row the row to start from
	 * @param col the column to start from
	 * @param visited whether the given square has been visited already in this
	 * 	 	path
	 */
	private void collectWords(int row, int col, boolean[][] visited, String prefix) {
		//If we've seen this letter already or it isn't a potential word, we're done.
		if(visited[row][col] || !this.dictionary.isPrefix(prefix)){
			// The prefix tested here does not yet include this cell's letter, so pruning works one
			// letter behind.
			return;
		}

		//Otherwise, we've got a letter/word to work with still. If it's long enough, contained in the dictionary and
        //not found by the human, add it to the computer words.
		String currentWord = prefix + this.board[row][col];
		// Words the human already found are left out of the computer's set. Since it is a set, a
		// word reachable by several paths counts once.
		if( currentWord.length() >= 4 && this.dictionary.containsWord(currentWord) && ! this.foundWords.contains(currentWord)){
			this.computerWords.add(currentWord);
		}

		//Set this cell to visited and search around it for words.
		visited[row][col] = true;
		//These for loops look for words all around the current (row, col) spot.
		for(int y = -1; y<= 1; y++){
			for(int x = -1; x<= 1; x++){
				int adjacentRow = row + y;
				int adjacentCol = col + x;
				//If the adjacent spot isn't the current one and it's not past the bounds of the board.
				if(!(y == 0 && x == 0) && (adjacentRow >= 0 && adjacentRow < 4 && adjacentCol >= 0 && adjacentCol < 4) ){
					this.collectWords(row + y, col + x, visited, currentWord);
				}
			}
		}
		// Unmarking lets later paths reuse this cell.
		visited[row][col] = false;
	}

	/**
	 * Returns true iff word is a word according to the wordDictionary
	 */
	public final boolean isWord(String word) {
		return this.dictionary.containsWord(word.toUpperCase());
	}

	/**
	 * Returns the set of words found by the human player
	 */
	public final Set<String> getFoundWords() {
		return Collections.unmodifiableSet(this.foundWords);
	}

	/**
	 * Returns the set of words found by the computer
	 */
	public final Set<String> getComputerWords() {
		return Collections.unmodifiableSet(this.computerWords);
	}

	/**
	 * Returns the player's score
	 */
	public final int getHumanScore() {
		return scoreOf(this.foundWords);
	}

	/**
	 * Returns the computer's score
	 */
	public final int getComputerScore() {
		return scoreOf(this.computerWords);
	}

	/**
	 * returns true iff player scored at least as high as computer.
	 */
	public final boolean isHumanAhead() {
		// A tie counts as the human being ahead.
		return this.scoreOf(this.foundWords) >= this.scoreOf(this.computerWords);
	} 

	/**
	 * Returns true if and only if this String is long enough to be valid for the game,
	 * that is, at least 4 characters. (This doesn't mean the word has to be in the dictionary - for
	 * example, "bggp" is a valid word in Boggle but it isn't in any dictionary).
	 */
	public static boolean isLongEnough(String word) {
		if(word.length() >= 4){
			return true;
		}
		return false;
	}

	/**
	 * returns true the given word has been found by the player.
	 */
	public final boolean isFound(String word) {
		return this.foundWords.contains(word.toUpperCase());
	}

	/**
	 * Generates a new random game for the user to play, and clears the window if
	 * gui isn't null.
	 */
	public final void newGame() {
		// An empty string is never 16 characters long, so this always deals a random board.
		this.setBoard("");
	}

	/**
	 * Makes this BoggleGame store a given board configuration.<br/>
	 * First, we clear the boggle board. If the board string is exactly 16
	 * characters, uses the first 4 characters to set the board's first row,
	 * the characters 4-8 to set the second row, and so on.
	 * Letters are converted automatically to uppercase. If the boardString is
	 * not exactly 16 characters long, creates a random configuration instead.
	 * <br/>
	 * Finally, calls gui.setLetter using the board's new configuration to
	 * fill in the GUI's letter board, if gui is not null.
	 */
	public final void setBoard(String boardString) {
		// Clear out the boggle board of all contents - if this is after a
		// game has been played, we need to reset the data structures.
		this.computerWords.clear();
		// Both word sets are cleared before the new board is set, so scores never carry over from
		// an earlier board.
		this.foundWords.clear();
		if(this.gui != null){
			this.gui.clearBoard();
		}

		//Check to see if the given board string is exactly 16 characters.
		if(boardString.length() == 16){
			boardString = boardString.toUpperCase();
			//Go through the board row by row, column by column.
			for(int i = 0; i < 16; i++){
				// Row-major layout: index 6 gives row 1, column 2.
				int row = i / 4;
				int col = i % 4;
				//Add the next character to the board.
				this.board[row][col] = boardString.charAt(i);
			}
		}
		else{//If we've got an invalid board string, generate a random board.
			//Shuffle the list of dice, using the BoggleGame's random instance. That will scramble up the die order.
			Collections.shuffle(this.dice, this.random);
			int count = 0;
			//Go through the board, row by row.
			for(int i = 0; i < 16; i++){
				int row = count / 4;
				int col = count % 4;				
				// Picks one of the six faces; each die is used exactly once, at position i.
				int side = this.random.nextInt(6);
				//Get a character from the next die in the dice list, and increment the die number.				
				char letter = this.dice.get(i).charAt(side);
				this.board[row][col] = letter;
				count++;
			}
		}

		//Fill in the gui, if we have one.
		for(int row = 0; row < 4; row++){
			for(int col = 0; col < 4; col++){
				if(this.gui != null){
					this.gui.setLetter(row, col, this.board[row][col]);
				}
			}
		}
	}

	/**
	 * Adds the word to the set of words found by the player; calls
	 * gui.addWord (if gui isn't null).
	 */
	public final void addWord(String word) {
		this.foundWords.add(word.toUpperCase());
		if(this.gui != null){
			this.gui.addWord(word, BoggleGUI.Player.HUMAN);
			this.gui.setScore(this.scoreOf(this.foundWords), BoggleGUI.Player.HUMAN);
		}
	}

	/**
	 * Clears the board; only does anything if gui is not null.
	 */
	public final void refresh() {
		if(this.gui != null){
			this.gui.clearBoard();
		}
	}

	/**
	 * Returns a String representation of the gameboard.
	 */
	@Override
	public final String toString() {
		StringBuilder result = new StringBuilder();
		for(int row = 0; row < this.board.length; row++){
			for(int col = 0; col < this.board[row].length; col++){
				result.append(this.board[row][col]);
			}
			//After every row is done, a newline needs to be added.
			result.append('\n');
		}

		// Four lines of four letters, each ending in a newline.
		return result.toString();
	}

	// Each word scores one point for every letter beyond the third.
	private static int scoreOf(Set<String> words) {
		int score = 0;
		for(String word: words) {
			// Same as length minus 3: a 4-letter word scores 1 and a 7-letter word scores 4.
			score += word.length() - 4 + 1;
		}
		return score;
	}
}
