/*
 * Runs SplashActivity against a local HTTP server that serves two settings files from a temporary
 * folder. It then waits for the splash to open MainActivity and checks the static fields the
 * splash filled. serve writes both files and starts the server, which also points the JVM's HTTP
 * proxy at it. assertOpensMain polls the main looper until the splash finishes.
 */
package com.elderel.file.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import settingsserver.SettingsServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void resetSplash() {
		SplashActivity.link = new String[3];
		SplashActivity.link4 = null;
	}

	@Test
	public void splashFetchesTheSettingsAndOpensTheMainScreen() throws Exception {
		HttpServer server = serve("banner\ninterstitial\nthird\nfourth\n", "1");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		assertEquals("Please wait...", shadowOf(wait).getMessage().toString());

		assertOpensMain(splash);
		server.stop(0);
		// Only the first three lines of the first file are kept; the fourth is dropped.
		assertArrayEquals(new String[] {"banner", "interstitial", "third"}, SplashActivity.link);
		assertEquals("1", SplashActivity.link4);
	}

	@Test
	public void otherSettingsAndNoServer() throws Exception {
		HttpServer server = serve("banner\n", "2");
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertOpensMain(splash);
		server.stop(0);
		// With the second file holding "2" and the first holding one line, the test expects "0"
		// here.
		assertEquals("0", SplashActivity.link4);

		resetSplash();
		// Binding to port 0 and then closing gives a port with nothing listening, so the proxied
		// fetch is refused and fails.
		ServerSocket closed = new ServerSocket(0);
		closed.close();
		System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Back is expected not to end the splash while it waits.
		splash.onBackPressed();
		assertFalse(splash.isFinishing());
		assertOpensMain(splash);
		// A failed fetch must still open MainActivity and leave the fields as resetSplash set
		// them.
		assertArrayEquals(new String[3], SplashActivity.link);
		assertNull(SplashActivity.link4);
	}

	private HttpServer serve(String admob, String appRater) throws Exception {
		Files.writeString(new File(folder.getRoot(), "admob.txt").toPath(), admob);
		Files.writeString(new File(folder.getRoot(), "AppRater.txt").toPath(), appRater);
		return SettingsServer.start(folder.getRoot());
	}

	/** Runs the main looper until the splash's timer has started MainActivity and finished. */
	private void assertOpensMain(SplashActivity splash) throws InterruptedException {
		// Polls up to 100 times at 100 ms each, about ten seconds in all, and idles the looper
		// each time so posted work runs.
		for (int n = 0; n < 100 && !splash.isFinishing(); n++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(splash.isFinishing());
		assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
