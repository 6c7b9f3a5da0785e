/*
 * Reads whitespace-separated integers from standard input, keeping input order.
 */
import java.util.Scanner;
import java.util.Vector;

class Loader
{

	Vector result = null;

	Vector load() {
		Scanner in = new Scanner(System.in);
		Vector ids = new Vector(1,1);
		while (in.hasNext())
			ids.addElement(new Integer(Integer.parseInt(in.next())));
		return ids;
	}
}
