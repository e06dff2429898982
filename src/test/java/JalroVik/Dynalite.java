package JalroVik;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Starts the DynamoDB stand-in (dynalite, installed by the build in stubs/dynalite) on a free
 * loopback port for a test class, and stops it afterwards.
 */
public class Dynalite implements AutoCloseable
{
	public final int port;
	private final Process process;

	public Dynalite() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		File cli = new File("stubs/dynalite/node_modules/dynalite/cli.js");
		process = new ProcessBuilder("node", cli.getAbsolutePath(), "--port", String.valueOf(port),
			"--createTableMs", "0", "--deleteTableMs", "0", "--updateTableMs", "0")
			.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		for (int i = 0; i < 100; i++)
		{
			try (Socket s = new Socket("127.0.0.1", port))
			{
				return;
			}
			catch (Exception e)
			{
				Thread.sleep(100);
			}
		}
		close();
		throw new IllegalStateException("dynalite did not start on port " + port);
	}

	/** The endpoint to give the driver's URL property. */
	public String url()
	{
		return "http://127.0.0.1:" + port;
	}

	@Override
	public void close()
	{
		process.destroy();
	}
}
