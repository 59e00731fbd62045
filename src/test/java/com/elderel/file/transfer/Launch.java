/*
 * Drives the app from its launcher intent through a list of taps and prints each screen it
 * reaches. All methods share one stack of activity controllers, with the newest on top. step fills
 * the stack from the activities the app asked to start and drops the ones that finish. settle
 * repeats step until the app is idle, then show prints the top dialog or activity. Each tap is
 * either back or a click on a shown text view with that exact label, and settle follows it.
 */
package com.elderel.file.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import settingsserver.SettingsServer;

/**
 * Not a test: starts the app under Robolectric, as Android would, against the settings server
 * stand-in, and prints each screen. Taps come from -Dtaps="label;back;..." in order.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/**
	 * Both push and peek work at the head, so peek returns the foreground activity.
	 */
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

	@Test
	public void start() throws Exception {
		SettingsServer.start(SettingsServer.FILES);
		Context app = RuntimeEnvironment.getApplication();
		// This only records the intent; the step below builds the activity from it.
		app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		step();
		show();
		settle();
		for (String tap : System.getProperty("taps", "").split(";")) {
			String label = tap.trim();
			// Empty labels are skipped, including the single one that an unset property yields.
			// Every tap after the last activity has closed is skipped too.
			if (label.isEmpty() || stack.isEmpty()) {
				continue;
			}
			System.out.println("> " + label);
			Activity top = stack.peek().get();
			Dialog dialog = dialogOnTop(top);
			if (label.equals("back")) {
				if (dialog != null) {
					dialog.onBackPressed();
				}
				else {
					top.onBackPressed();
				}
			}
			else {
				View view = find(dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView(), label);
				if (view != null) {
					view.performClick();
				}
				else {
					System.out.println("no view shows " + label);
				}
			}
			settle();
		}
	}

	/** Runs the main looper while the app's own threads work, then prints the screen. */
	private void settle() throws Exception {
		// Each pass sleeps 50 ms so the app's background threads can progress before the looper
		// runs again.
		while (step()) {
			Thread.sleep(50);
		}
		show();
	}

	/**
	 * Runs the main looper once, starts the activities that the app started and drops those that
	 * finished. Tells whether the app is still busy.
	 */
	private boolean step() throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		boolean busy = false;
		// Any live thread whose class lies in the app's package counts as work still going on, so
		// settle keeps waiting until it ends.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			busy |= thread.getClass().getName().startsWith("com.elderel.file.transfer");
		}
		Intent intent;
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
			busy = true;
			// An implicit intent names no class to build, so only its data is printed.
			if (intent.getComponent() == null) {
				System.out.println("opened: " + intent.getDataString());
				continue;
			}
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			stack.push(Robolectric.buildActivity(screen, intent).setup());
		}
		for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext();) {
			ActivityController<? extends Activity> controller = it.next();
			// A finished activity is taken off the stack and run through pause, stop and destroy,
			// which leaves the activity below it on top.
			if (controller.get().isFinishing()) {
				busy = true;
				it.remove();
				controller.pause().stop().destroy();
			}
		}
		return busy;
	}

	/** Prints the dialog on top if one shows, else the activity's visible texts. */
	private void show() {
		if (stack.isEmpty()) {
			System.out.println("== the app has closed");
			return;
		}
		Activity top = stack.peek().get();
		Dialog dialog = dialogOnTop(top);
		System.out.println("== " + top.getClass().getSimpleName() + (dialog != null ? ", dialog on top:" : ":"));
		print(dialog != null ? dialog.getWindow().getDecorView() : top.getWindow().getDecorView());
	}

	/** The last shown dialog that still shows over this activity. */
	private static Dialog dialogOnTop(Activity top) {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int n = dialogs.size() - 1; n >= 0; n--) {
			Context owner = dialogs.get(n).getContext();
			// A dialog's context may wrap its activity, so wrappers are peeled off until an
			// Activity or a non-wrapper remains.
			while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
				owner = ((ContextWrapper) owner).getBaseContext();
			}
			if (dialogs.get(n).isShowing() && owner == top) {
				return dialogs.get(n);
			}
		}
		return null;
	}

	private static void print(View view) {
		// Returning here skips the whole subtree of a hidden view.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			String text = ((TextView) view).getText().toString();
			// Buttons are TextViews too and are printed in brackets.
			System.out.println(view instanceof Button ? "  [" + text + "]" : "  " + text);
		}
		for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
			print(((ViewGroup) view).getChildAt(n));
		}
	}

	private static View find(View view, String text) {
		// The search is depth-first, and the first match wins, so a label that appears twice
		// clicks the earlier one in tree order.
		if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
			return view;
		}
		for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
			View found = find(((ViewGroup) view).getChildAt(n), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
