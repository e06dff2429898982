package JalroVik;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of a session, each kept as text under its name (StrictChecking, KeyFingerprint,
 * CheckInterval, SessionKey, DaemonMode, IdleTimeout, Timeout).
 */
public class Session
{
	/** Set by the owner while it applies its first settings. */
	public boolean initializing;

	private final Map<String, String> settings = new HashMap<String, String>();

	/**
	 * The events go to the given receiver and the owner is the object the session serves; the
	 * settings use neither.
	 */
	public Session(SessionEvents events, Object owner)
	{
	}

	public void setStrictChecking(boolean value)
	{
		settings.put("StrictChecking", String.valueOf(value));
	}

	public void setKeyFingerprint(String value)
	{
		settings.put("KeyFingerprint", value);
	}

	public void setCheckInterval(int value)
	{
		settings.put("CheckInterval", String.valueOf(value));
	}

	public void setSessionKey(String value)
	{
		settings.put("SessionKey", value);
	}

	public void setDaemonMode(boolean value)
	{
		settings.put("DaemonMode", String.valueOf(value));
	}

	public void setIdleTimeout(int value)
	{
		settings.put("IdleTimeout", String.valueOf(value));
	}

	public void setTimeout(int value)
	{
		settings.put("Timeout", String.valueOf(value));
	}

	/** The named setting's value; a name that is no setting throws ProtocolException 1001. */
	public String lookup(String name)
	{
		if (!settings.containsKey(name))
			throw new ProtocolException(1001, "Unknown setting: " + name);
		return settings.get(name);
	}
}
