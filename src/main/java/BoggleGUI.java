/*
 * Draws a Boggle window with a blue square of rounded letter cells between two score columns and a
 * status line above it. The constructor sets the frame size, then layoutBoard computes every area
 * and the letter font, and only then are the background, score bars, status label and cells added.
 * Callers then set letters, highlight cells with an optional pause, list found words under each
 * player's score, and update scores and status. clearBoard resets the words, scores, highlights
 * and letters. Per-player state is held in two-entry arrays, with index 0 for HUMAN and 1 for
 * COMPUTER.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JFrame;

public final class BoggleGUI {
    private JFrame frame;
    private BoardPanel board;
    private TextLabel humanScore;
    private TextLabel computerScore;
    private TextLabel statusLabel;
    /**
     * Parallel to cells: one letter label per board position, at the same row and column indices.
     */
    private TextLabel[][] letterLabels;
    private Square[][] cells;
    private List<TextLabel> wordLabels;
    private int flashDelay;
    /**
     * Number of words listed per player; addWord turns this count into a row and column in that
     * player's area.
     */
    private int[] wordCounts;
    private Margins[] playerAreas;
    private Margins statusArea;
    private Margins boardArea;
    /**
     * Width of "mmmmm" in the word font, used as the width of one word column.
     */
    private double columnWidth;
    private double cellSize;
    /**
     * Largest Helvetica size chosen by layoutBoard for the board letters.
     */
    private int fontSize;
    private int rowCount;
    private int columnCount;

    private static final Color colorBlue;
    private static final Color colorGray;
    private static final Color colorYellow;
    private static final Color colorGreen;
    private static final Color colorDarkGreen;

    static {
        // Each color is parsed once from a hex string; parseColor expects a leading # and then two
        // hex digits per channel.
        colorBlue = parseColor("#326BF6");
        colorGray = parseColor("#E6E6E6");
        colorYellow = parseColor("#FFEE66");
        colorGreen = parseColor("#02805D");
        colorDarkGreen = parseColor("#028040");
    }

    public BoggleGUI(int rows, int columns) {
        this.flashDelay = 0;
        this.letterLabels = new TextLabel[rows][columns];
        this.cells = new Square[rows][columns];
        this.wordLabels = new ArrayList<TextLabel>();
        this.wordCounts = new int[2];
        this.playerAreas = new Margins[2];
        this.playerAreas[0] = new Margins(this);
        this.playerAreas[1] = new Margins(this);
        this.statusArea = new Margins(this);
        this.boardArea = new Margins(this);
        this.rowCount = rows;
        this.columnCount = columns;
        this.frame = new JFrame("CS 106B Boggle");
        // layoutBoard runs only from this constructor, so it reads these starting dimensions.
        this.frame.setSize(800, 450);
        this.frame.setResizable(true);
        this.frame.addWindowListener(new WindowCloseListener(this));
        this.board = new BoardPanel();
        this.board.setPreferredSize(new Dimension(800, 450));
        // Must run before any shape is added, because every position used below comes from the
        // areas it fills in.
        this.layoutBoard();
        Tile background = new Tile(this.boardArea.left, this.boardArea.top, this.boardArea.width, this.boardArea.height);
        background.setStroke(colorBlue);
        background.setFilled(true);
        background.setFill(colorBlue);
        this.board.add(background);
        this.humanScore = this.createScoreBar(0, "Human");
        this.computerScore = this.createScoreBar(1, "Computer");
        this.statusLabel = new TextLabel("");
        this.statusLabel.setFont("Helvetica-18");
        this.statusLabel.setForeground(colorDarkGreen);
        this.board.add(this.statusLabel, this.statusArea.left, this.statusArea.top);
        this.buildCells();
        this.frame.setLayout(new BorderLayout());
        this.frame.setContentPane(this.board);
        this.frame.pack();
        this.frame.setVisible(true);
    }

    private void layoutBoard() {
        // The board is square, limited by a third of the width less 40 and by the height less 80.
        // Example at 800 by 450: 800/3 is 266 in integer division, less 40 gives 226, which is
        // smaller than 370, so the board is 226 pixels.
        double boardSize = Math.min((double)(this.frame.getWidth() / 3) - 40.0D, this.frame.getHeight() - 80.0D);
        // Cells fit the tighter dimension after 8 pixels of padding; a 4 by 4 board of 226 pixels
        // gives 54.5.
        this.cellSize = Math.min((boardSize - 8.0D) / this.rowCount, (boardSize - 8.0D) / this.columnCount);
        this.boardArea.width = this.boardArea.height = boardSize;
        this.boardArea.top = 80.0D;
        // Width left for both player areas after the board and 40 pixels of margin: 800 - 226 - 40
        // = 534 in the example.
        double sideWidth = this.frame.getWidth() - this.boardArea.width - 40.0D;
        this.playerAreas[0].top = this.playerAreas[1].top = this.boardArea.top;
        this.playerAreas[0].height = this.playerAreas[1].height = 40.0D;
        this.playerAreas[0].left = 20.0D;
        // The human area takes 38% of that width (about 202.9). The computer area gets whatever
        // remains to the right of the board, about 291.1 in the example.
        this.playerAreas[0].width = sideWidth * 0.38D;
        this.boardArea.left = this.playerAreas[0].left + this.playerAreas[0].width + 20.0D;
        this.playerAreas[1].left = this.boardArea.left + this.boardArea.width + 20.0D;
        this.playerAreas[1].width = this.frame.getWidth() - this.playerAreas[1].left - 20.0D;
        this.statusArea.left = 20.0D;
        this.statusArea.top = 40.0D;
        this.statusArea.width = this.frame.getWidth() - 40.0D;
        this.statusArea.height = 40.0D;
        TextLabel label = new TextLabel("mmmmm");
        label.setFont("SansSerif-11");
        this.columnWidth = label.getTextWidth();

        // largest font size whose letter still fits within 60% of a cell
        for(this.fontSize = 8; this.fontSize < 48; ++this.fontSize) {
            label = new TextLabel("M");
            label.setFont("Helvetica-" + this.fontSize);
            if (label.getTextWidth() > 0.6D * this.cellSize) {
                // Steps back to the last size that fit, which is 7 if size 8 is already too wide.
                // If no size up to 47 is too wide, the loop ends at 48. With a 54.5 cell the limit
                // is 32.7 pixels.
                --this.fontSize;
                break;
            }
        }

    }

    private static Color parseColor(String hex) {
        // Example: "#326BF6" gives red 0x32 = 50, green 0x6B = 107 and blue 0xF6 = 246.
        int red = Integer.parseInt(hex.substring(1, 3), 16);
        int green = Integer.parseInt(hex.substring(3, 5), 16);
        int blue = Integer.parseInt(hex.substring(5, 7), 16);
        return new Color(red, green, blue);
    }

    private void buildCells() {
        // Cells are 2 pixels smaller than cellSize, leaving room for a 1-pixel border on each
        // side.
        double size = this.cellSize - 2.0D;
        double y = this.boardArea.top + 4.0D;

        for(int row = 0; row < this.rowCount; ++row) {
            double x = this.boardArea.left + 4.0D;

            for(int column = 0; column < this.columnCount; ++column) {
                // The corner arc passed below is two fifths of the cell side.
                double corner = size / 5.0D;
                Square cell = new Square(x, y, size, size, corner * 2.0D);
                cell.setStroke(Color.BLACK);
                cell.setFilled(true);
                cell.setFill(colorGray);
                // A black square, one pixel larger on every side, is added just before the gray
                // cell.
                Square border = new Square(x - 1.0D, y - 1.0D, size + 2.0D, size + 2.0D, corner * 2.0D);
                border.setStroke(Color.BLACK);
                border.setFill(Color.BLACK);
                border.setFilled(true);
                this.board.add(border);
                this.board.add(cell);
                this.cells[row][column] = cell;
                // The label is placed using the width of "M" and then blanked, so every empty cell
                // already has a positioned label for setLetter.
                TextLabel letter = new TextLabel("M");
                letter.setFont("Helvetica-" + this.fontSize);
                letter.setLocation(x + size / 2.0D - letter.getTextWidth() / 2.0D, y + size / 2.0D + 0.4D * this.fontSize);
                letter.setText(" ");
                this.board.add(letter);
                this.letterLabels[row][column] = letter;
                // Positions advance by the cell size truncated to whole pixels plus 2; a 52.5 cell
                // steps 54.
                x += (double)((int)size) + 2.0D;
            }

            y += (double)((int)size) + 2.0D;
        }

    }

    private TextLabel createScoreBar(int player, String name) {
        Line line = new Line(this.playerAreas[player].left, this.playerAreas[player].top, this.playerAreas[player].left + this.playerAreas[player].width, this.playerAreas[player].top);
        line.setColor(colorDarkGreen);
        this.board.add(line);
        TextLabel label = new TextLabel(name);
        label.setForeground(Color.BLACK);
        label.setFont("Helvetica-18");
        label.setLocation(this.playerAreas[player].left, this.playerAreas[player].top - 5.0D);
        this.board.add(label);
        label = new TextLabel("0");
        label.setForeground(colorDarkGreen);
        label.setFont("Helvetica-18");
        label.setLocation(this.playerAreas[player].left + this.playerAreas[player].width - 32.0D, this.playerAreas[player].top - 5.0D);
        this.board.add(label);
        return label;
    }

    public final void setLetter(int row, int column, char letter) {
        // Re-centers the label horizontally using the new letter's own width; a space leaves the
        // label where it was.
        Tile cell = this.cells[row][column];
        TextLabel label = this.letterLabels[row][column];
        label.setText(String.valueOf(letter));
        if(letter != ' ') {
            label.setLocation(cell.x() + this.cellSize / 2.0D - 0.5D * label.getTextWidth(), cell.y() + this.cellSize / 2.0D + 0.36D * this.fontSize);
        }

    }

    public final void flashCell(int row, int column, boolean highlighted) {
        if(highlighted) {
            this.cells[row][column].setFill(colorYellow);
        } else {
            this.cells[row][column].setFill(colorGray);
        }

        // Only highlighting pauses, for flashDelay milliseconds; unhighlighting returns at once.
        if(highlighted && this.flashDelay > 0) {
            try {
                Thread.sleep(this.flashDelay);
            } catch (InterruptedException e) {
                return;
            }
        }

    }

    /**
     * Returns every cell to gray; there is no pause, because highlighted is false.
     */
    public final void flashAll() {
        for(int row = 0; row < this.rowCount; ++row) {
            for(int column = 0; column < this.columnCount; ++column) {
                this.flashCell(row, column, false);
            }
        }

    }

    public final void addWord(String word, BoggleGUI.Player player) {
        word = word.trim().toLowerCase();
        TextLabel label;
        (label = new TextLabel(word)).setFont("SansSerif-11");
        label.setForeground(colorGreen);
        // Any value other than HUMAN, including null, goes to the computer side.
        int playerIndex = player == Player.HUMAN?0:1;
        // Words fill rows from left to right. If columnWidth were 40, a 202.9-pixel area would
        // hold 5 per row, so the seventh word (count 6) would go to row 1, column 1, at top + 2*11
        // + 2.
        int columns = (int)(this.playerAreas[playerIndex].width / this.columnWidth);
        int row = this.wordCounts[playerIndex] / columns;
        int column = this.wordCounts[playerIndex] % columns;
        this.wordCounts[playerIndex]++;
        this.board.add(label, this.playerAreas[playerIndex].left + column * this.columnWidth, this.playerAreas[playerIndex].top + (row + 1) * 11 + 2.0D);
        // The board is repainted each time a row of words fills up.
        if(column == columns - 1) {
            this.board.repaint();
        }

        // Kept so that clearBoard can remove it later.
        this.wordLabels.add(label);
    }

    public final void setScore(int score, BoggleGUI.Player player) {
        // A value other than the two constants, such as null, changes neither score.
        if(player == Player.HUMAN) {
            this.humanScore.setText(String.valueOf(score));
        } else if(player == Player.COMPUTER) {
            this.computerScore.setText(String.valueOf(score));
        }

    }

    public final void setStatus(String message) {
        this.statusLabel.setText(message);
    }

    public final void clearBoard() {
        // Order: gray all cells, remove the word labels, reset both counts and scores to 0, then
        // blank every letter.
        this.flashAll();
        Iterator<TextLabel> iterator = this.wordLabels.iterator();

        while(iterator.hasNext()) {
            TextLabel label = iterator.next();
            this.board.remove(label);
        }

        this.wordLabels.clear();
        // Counts must return to 0 so that the next words start again at the top-left of each area.
        this.wordCounts[0] = 0;
        this.humanScore.setText("0");
        this.wordCounts[1] = 0;
        this.computerScore.setText("0");

        for(int row = 0; row < this.rowCount; ++row) {
            for(int column = 0; column < this.columnCount; ++column) {
                this.setLetter(row, column, ' ');
            }
        }

    }

    /**
     * Delay in milliseconds that flashCell applies when highlighting; 0 or less disables the
     * pause.
     */
    public final void setFlashDelay(int delay) {
        this.flashDelay = delay;
    }

    /**
     * HUMAN maps to index 0 in the per-player arrays, and every other value maps to 1.
     */
    public enum Player {
        HUMAN,
        COMPUTER
    }
}
