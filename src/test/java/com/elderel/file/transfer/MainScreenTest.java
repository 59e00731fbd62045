/*
 * Checks MainActivity under Robolectric, with the splash's static settings set by hand. It checks
 * the ids MainActivity copies, the screens its five buttons start, and which rate dialog appears
 * for each value of the second field. It also checks that each dialog's store button opens the
 * store page quickly and closes the dialog. resetSplash clears those statics before every test.
 */
package com.elderel.file.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Before
	public void resetSplash() {
		// Static fields outlive each activity and each test in one JVM, so they are reset to the
		// state a failed fetch leaves.
		SplashActivity.link = new String[3];
		SplashActivity.link4 = null;
	}

	@Test
	public void buttonsOpenTheScreensAndTheRateDialog() {
		SplashActivity.link = new String[] {"banner-unit", "interstitial-unit", "third"};
		// The value is not "1", so MainActivity takes the app_launched branch on opening.
		SplashActivity.link4 = "0";
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("banner-unit", MainActivity.AD_UNIT_ID);
		assertEquals("interstitial-unit", MainActivity.AD_INTERSTITIAL_UNIT_ID);

		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
		Class<?>[] screens = {ActivityDes1.class, ActivityDes2.class, ActivityDes3.class, ActivityDes4.class, ActivityDes5.class};
		for (int n = 0; n < buttons.length; n++) {
			main.findViewById(buttons[n]).performClick();
			assertEquals(screens[n].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
		main.findViewById(R.id.buttonRate).performClick();
		assertEquals("Rate App", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void rateDialogsFollowTheSecondFileAndOpenTheStore() {
		SplashActivity.link4 = "1";
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
		// Back is expected not to dismiss the install dialog shown for "1".
		install.onBackPressed();
		assertTrue(install.isShowing());
		assertOpensStore(main, install, "Install Now");

		SplashActivity.link4 = "2";
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertOpensStore(main, ShadowAlertDialog.getLatestAlertDialog(), "Yes, Rate");

		main.findViewById(R.id.buttonRate).performClick();
		assertOpensStore(main, ShadowAlertDialog.getLatestAlertDialog(), "YES, Rate");
		// The test expects 3 after two MainActivity starts and one rate-button click.
		assertEquals(3, main.getSharedPreferences("rate_app", Context.MODE_PRIVATE).getLong("launch_count", 0));

		// With activity checks on, starting an intent that no installed activity resolves fails,
		// as when no store app exists. The dialog is still expected to close.
		shadowOf(main.getApplication()).checkActivities(true);
		main.findViewById(R.id.buttonRate).performClick();
		AlertDialog noStore = ShadowAlertDialog.getLatestAlertDialog();
		noStore.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(noStore.isShowing());
	}

	private void assertOpensStore(Activity main, AlertDialog dialog, String label) {
		Button store = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(label, store.getText().toString());
		long start = System.nanoTime();
		store.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// This bounds the click plus one looper run to three seconds, so work that blocks the main
		// thread fails the test.
		assertTrue("the click holds the main thread", System.nanoTime() - start < 3_000_000_000L);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// Every rate dialog's store button must point at this app's own store page.
		assertEquals("market://details?id=com.elderel.file.transfer", intent.getDataString());
		assertFalse(dialog.isShowing());
	}
}
