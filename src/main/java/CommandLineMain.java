/**
 * Command-line entry point: it attaches a Boggle game to this console, initializes the console
 * with null, then plays the game and prints any exception's stack trace.
 */
public class CommandLineMain extends ConsoleApp {
    public static void main(String[] args) {
        CommandLineMain program = new CommandLineMain();
        BoggleApp game = new Boggle();
        game.setConsole(program);
        program.init(null);

        try {
            game.play();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
