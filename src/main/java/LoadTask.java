/**
 * Runs the session's loader on its own thread, storing its result and ignoring failures.
 */
class LoadTask extends Thread
{

	private final Session host;

	LoadTask(Session sess) {
		host = sess;
	}

	public void run() {
		try {
			host.loader.result = host.loader.load();
		} catch (Exception ex) {
		}
	}
}
