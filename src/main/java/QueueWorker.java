/*
 * Drains a shared queue of task ids on a background thread every 100 ms, asking Controller to
 * prepare and then execute each one, and performs a Controller reset when one is requested.
 */
import java.util.Vector;

public class QueueWorker extends Thread {

    static volatile Vector pending = null;
    static boolean running = false;
    static boolean idle = false;
    static int cycles = 0; 

    public static synchronized void enqueue(int taskId)
    {
	if (pending == null) pending = new Vector(1,1); 
	if (idle) {
	}
	pending.addElement(new Integer(taskId));
    }

    public static void dispatch(int taskId)
    {
	if (taskId >= 0) Controller.handleTask(taskId);
    }

    public void run() 
    {
	while (true)
	{
	    try 
	    {
		cycles++;
		idle = false;		
		int total = 0;				
		running = true;					
		// Only the count seen here is processed, so ids enqueued during this pass wait for the
		// next cycle.
		if (pending != null) total = pending.size(); 
		if (total > 0 &&
		    !Controller.resetRequested)
		{
		    int taskId;
		    // process the tasks queued so far, oldest first
		    for (int i=0;i<total;i++)
		    {
			// The head is read each time because the finally block removes it after each task,
			// even when that task throws.
			taskId = ((Integer)pending.elementAt(0)).intValue();
			try
			{
			    Controller.prepareTask(taskId);
			    Controller.executeTask(taskId);
			}
			finally
			{
			    pending.removeElementAt(0); 
			}
		    }
		}
		if (Controller.resetRequested)
		{
		    Controller.reset();

		}
		idle = true;
		try
		{
		    Thread.sleep(100);
		}
		catch (Exception ex1)
		{
		}
	    }
	    catch (Exception e)
	    {
	    }
	}
    }
}
