package JalroVik;

/**
 * The settings of a session and the events it raises.
 */
public class Session
{
	public boolean initializing;

	public Session(SessionEvents events, Object owner)
	{
	}

	public void setStrictChecking(boolean value) { throw new UnsupportedOperationException(); }

	public void setKeyFingerprint(String value) { throw new UnsupportedOperationException(); }

	public void setCheckInterval(int value) { throw new UnsupportedOperationException(); }

	public void setSessionKey(String value) { throw new UnsupportedOperationException(); }

	public void setDaemonMode(boolean value) { throw new UnsupportedOperationException(); }

	public void setIdleTimeout(int value) { throw new UnsupportedOperationException(); }

	public void setTimeout(int value) { throw new UnsupportedOperationException(); }

	public String lookup(String name) { throw new UnsupportedOperationException(); }
}
