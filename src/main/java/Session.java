/**
 * Holds a single Loader, which the final field keeps for the session's lifetime.
 */
class Session
{

	final Loader loader = new Loader();
}
