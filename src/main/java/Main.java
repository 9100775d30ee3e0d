/**
 * Applet entry point: run attaches a new Boggle game to this console and plays it, rethrowing any
 * failure unchecked, while main only attaches a game and calls init.
 */
public class Main extends BaseApplet {
    @Override
    public void run() {
        BoggleApp game = new Boggle();
        game.setConsole(this);

        try {
            game.play();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void main(String[] args) {
        Main program = new Main();
        new Boggle().setConsole(program);
        program.init(null);
    }
}
