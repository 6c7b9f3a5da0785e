/*
 * Tests redirect standard input and capture standard output, then check the printed
 * prepare/execute order for loaded ids, direct dispatch and a failed load.
 */
import java.io.*;
import org.junit.Test;
import static org.junit.Assert.*;

public class ControllerTest {

    ByteArrayOutputStream out = new ByteArrayOutputStream();

    void input(String text)
    {
	System.setIn(new ByteArrayInputStream(text.getBytes()));
	// Autoflush sends each println to the buffer at once.
	System.setOut(new PrintStream(out, true));
    }

    @Test
    public void startRunsQueueOldestFirstAndResetDropsPending() throws Exception
    {
	input("3 1 2");
	Controller.main(null);
	Thread.sleep(500);
	// With reset requested, the expected output omits 7 but keeps 8, and the flag must end false.
	Controller.resetRequested = true;
	QueueWorker.enqueue(7);
	Thread.sleep(300);
	QueueWorker.enqueue(8);
	Thread.sleep(300);
	assertFalse(Controller.resetRequested);
	assertEquals("prepare 3\nexecute 3\nprepare 1\nexecute 1\nprepare 2\nexecute 2\nprepare 8\nexecute 8\n", out.toString());
    }

    @Test
    public void dispatchRunsAtOnceAndSkipsNegativeIds()
    {
	input("");
	QueueWorker.dispatch(5);
	QueueWorker.dispatch(-1);
	assertEquals("prepare 5\nexecute 5\n", out.toString());
    }

    @Test
    public void badInputLeavesResultNull()
    {
	input("3 x");
	Session session = new Session();
	// Calling run directly keeps the load on this thread; x cannot parse, so result must stay
	// null.
	new LoadTask(session).run();
	assertNull(session.loader.result);
    }
}
