import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * This class serves as task for action threads.
 */
final class ActionTask implements Runnable
{
	
	/** The applet this task runs for */
	private ProjectApplet owner;
	
	/** The action this task is associated with */
	private String action;
	
	/**
	 * Constructs an ActionTask.
	 * 
	 * @param owner the applet this task is associated with
	 * @param action the action this task is associated with
	 */
	public ActionTask(ProjectApplet owner, String action)
	{
		
		this.owner = owner;
		this.action = action;
	}
	
	/**
	 * Performs the action task until completion. 
	 */
	public final void run()
	{
		
		// Created before the try so the catch block can hide it when an export step fails.
		ExportDialog dialog = new ExportDialog(this.owner);
		try
		{
			
			if(action.equals("Export Applet"))
				ProjectExporter.exportApplet(this.owner, dialog.getOptions());
			else if(action.equals("Submit Project"))
				ProjectExporter.submitProject(this.owner, dialog.getOptions());
		}
		catch(Exception ex)
		{
			
			dialog.setVisible(false);
			Console console = this.owner.getConsole();
			// Falls back from the applet's console to its console window, then to the default
			// console, so an error always has somewhere to go.
			if(console == null)
				console = this.owner.getConsoleWindow();
			if(console == null)
				console = ConsoleWindow.defaultConsole;
			
			String msg = ex.getMessage();
			if(!(ex instanceof OptionException))
			{
				
				// Append the first stack frame to the message.
				msg = ex + "";
				StringWriter out = new StringWriter();
				PrintWriter w = new PrintWriter(out);
				ex.printStackTrace(w);
				w.close();
				try
				{
					
					BufferedReader r = new BufferedReader(new StringReader(out.toString()));
					// Skips the first line, which repeats the exception text already in msg.
					r.readLine();
					msg += r.readLine();
				}
				catch(IOException ex2) {}
			}
			console.showError(msg);
		}
	}

}
