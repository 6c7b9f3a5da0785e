/**
 * Starts a LoadTask over a new Session and joins it, so the loader's result is set before becoming
 * QueueWorker.pending and a QueueWorker starts; handleTask prints prepare then execute, and reset
 * clears pending and the flag.
 */
public class Controller {

    static boolean resetRequested = false;

    public static void main(String[] args) throws Exception
    {
	Session session = new Session();
	LoadTask task = new LoadTask(session);
	task.start();
	task.join();
	QueueWorker.pending = session.loader.result;
	new QueueWorker().start();
    }

    public static void handleTask(int taskId)
    {
	prepareTask(taskId);
	executeTask(taskId);
    }

    public static void prepareTask(int taskId)
    {
	System.out.println("prepare " + taskId);
    }

    public static void executeTask(int taskId)
    {
	System.out.println("execute " + taskId);
    }

    public static void reset()
    {
	QueueWorker.pending = null;
	resetRequested = false;
    }
}
