// Stands in for the web server that holds the splash's two settings files (admob.txt and
// AppRater.txt), which can't be had here. Compiled for the tests and the start only, not the app.
package settingsserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Serves the files of a folder by the requested file name, 404 for any other name.
 */
public class SettingsServer {

	/** The folder of the two files that the start serves. */
	public static final File FILES = new File("stubs/settings-server/files");

	/**
	 * Starts on a free port of 127.0.0.1 and points the JVM's HTTP proxy at it: the app's requests,
	 * whatever host their URL names, then reach this server with the full URL.
	 */
	public static HttpServer start(final File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, new File(exchange.getRequestURI().getPath()).getName());
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length > 0 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		return server;
	}
}
