/*
 * Callbacks a session raises to its receiver, from connecting through errors, logging, progress,
 * file listings, server keys and data to disconnecting; SessionListener extends it unchanged.
 */
package JalroVik;

/**
 * The events a session raises.
 */
public interface SessionEvents
{
	void onConnected(int statusCode);

	void onError(int errorCode, String description);

	/**
	 * confirm is an array, so a receiver can write an answer into it that the caller reads
	 * afterwards; accept in onServerKey works the same way.
	 */
	void onRequestConfirm(int type, int value, boolean[] confirm);

	void onHeader(String name, String value);

	void onLog(int level, String message, String logType);

	void onProgress(int direction, long bytesDone, long total, int percent);

	void onFileInfo(String entry, String fileName, String longName, int type, String owner, String group, long size, String created, String modified, String accessed, boolean isDir, String extra);

	void onServerKey(byte[] hostKey, String fingerprint, String algorithm, String certificate, boolean[] accept);

	void onMessage(String text);

	void onDisconnected(int statusCode);

	void onData(int channel, long offset, int length, byte[] data);
}
