package JalroVik;

/**
 * What a user of DelegatingListener implements to receive the session's events.
 */
public interface SessionListener extends SessionEvents
{
}
