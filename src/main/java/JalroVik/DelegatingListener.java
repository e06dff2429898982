/*
 * Owns a Session that reports its events back to this object and forwards each event to an
 * optional SessionListener, dropping events when none is set. The constructor applies default
 * settings while the session's initializing flag is raised, and lookupValue wraps the session's
 * lookup so its checked ProtocolException surfaces as UncheckedProtocolException.
 */
package JalroVik;

public class DelegatingListener implements SessionEvents
{
	private Session session= null;
	private SessionListener listener= null;

	public DelegatingListener()
	{
		this(null);
	}

	public DelegatingListener(SessionListener listener)
	{
		this(listener, null);
	}

	public DelegatingListener(SessionListener listener, Object owner)
	{
		this.listener= listener;
		try
		{
			// With a null owner this object is passed as owner as well as event sink.
			this.session= new Session(this, owner == null ? this : owner);
			// Raised while the defaults below are applied; it is lowered after the try block, so
			// also when a setter throws.
			this.session.initializing= true;

			this.session.setStrictChecking(false);

			this.session.setKeyFingerprint("");

			this.session.setCheckInterval(0);

			this.session.setSessionKey("");

			this.session.setDaemonMode(false);

			this.session.setIdleTimeout(0);

			// Defaults: strict checking off, empty key fingerprint and session key, zero check
			// interval and idle timeout, daemon mode off and a timeout of 60.
			this.session.setTimeout(60);
		}
		catch (ProtocolException e)
		{
		}
		this.session.initializing= false;
	}

	public String lookupValue(String name)
	{
		try
		{
			return session.lookup(name);
		}
		catch (ProtocolException exc)
		{
			// Hands the protocol error on as UncheckedProtocolException, the one error lookupValue
			// throws.
			throw new UncheckedProtocolException(exc);
		}
	}

	@Override
	public void onConnected(int statusCode)
	{
		// Each callback passes its arguments on unchanged when a listener is set, else the event
		// is dropped; arrays such as confirm and accept go by reference, so writes the listener
		// makes into them are seen by the caller.
		if (listener != null)
		{
			listener.onConnected(statusCode);
		}
	}

	@Override
	public void onError(int errorCode, String description)
	{
		if (listener != null)
		{
			listener.onError(errorCode, description);
		}
	}

	@Override
	public void onRequestConfirm(int type, int value, boolean[] confirm)
	{
		if (listener != null)
		{
			listener.onRequestConfirm(type, value, confirm);
		}
	}

	@Override
	public void onHeader(String name, String value)
	{
		if (listener != null)
		{
			listener.onHeader(name, value);
		}
	}

	@Override
	public void onLog(int level, String message, String logType)
	{
		if (listener != null)
		{
			listener.onLog(level, message, logType);
		}
	}

	@Override
	public void onProgress(int direction, long bytesDone, long total, int percent)
	{
		if (listener != null)
		{
			listener.onProgress(direction, bytesDone, total, percent);
		}
	}

	@Override
	public void onFileInfo(String entry, String fileName, String longName, int type, String owner, String group, long size, String created, String modified, String accessed, boolean isDir, String extra)
	{
		if (listener != null)
		{
			listener.onFileInfo(entry, fileName, longName, type, owner, group, size, created, modified, accessed, isDir, extra);
		}
	}

	@Override
	public void onServerKey(byte[] hostKey, String fingerprint, String algorithm, String certificate, boolean[] accept)
	{
		if (listener != null)
		{
			listener.onServerKey(hostKey, fingerprint, algorithm, certificate, accept);
		}
	}

	@Override
	public void onMessage(String text)
	{
		if (listener != null)
		{
			listener.onMessage(text);
		}
	}

	@Override
	public void onDisconnected(int statusCode)
	{
		if (listener != null)
		{
			listener.onDisconnected(statusCode);
		}
	}

	@Override
	public void onData(int channel, long offset, int length, byte[] data)
	{
		if (listener != null)
		{
			listener.onData(channel, offset, length, data);
		}
	}

}
