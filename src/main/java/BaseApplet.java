import java.awt.BorderLayout;
import java.awt.Font;

/**
 * This class wraps up a console window in
 * an applet.
 */
public abstract class BaseApplet extends ProjectApplet
{

	/**
	 * Constructs a console applet.
	 */
	public BaseApplet()
	{

		super();
		add(this.getConsoleWindow(), BorderLayout.CENTER);
		validate();
	}

	/**
	 * Does nothing.
	 */
	@Override
	public void run() {}

	/**
	 * Does nothing.
	 */
	@Override
	public void init() {}

	/**
	 * Sets the font of this component.
	 */
	@Override
	public void setFont(Font font)
	{

		ConsoleWindow console = this.getConsoleWindow();
		// The adjusted font goes to both the console and the applet, so they stay the same.
		font = ProjectExporter.adjustFont(font);

		// getConsoleWindow may return null, so the console is only updated when one exists.
		if(console != null)
			console.setFont(font);

		super.setFont(font);
	}
	
	/**
	 * Gives this applet a console window as its panel.
	 */
	@Override
	protected final ConsoleWindow createPanel()
	{

		return new ConsoleWindow();
	}
}
