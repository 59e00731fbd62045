/*
 * Shows one of three fixed dialogs that can send the user to this app's store listing, while
 * counting calls in a private preferences file named rate_app. Each app_launched variant reads
 * launch_count, puts the value plus one into an editor, builds and shows its dialog, then commits.
 * The dialog appears on every call regardless of the count. Every dialog puts its store action on
 * the negative button and a plain close on the positive one, and opens the same market: URI.
 */
package com.elderel.file.transfer;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.ContextThemeWrapper;

public class AppRater {

	/**
	 * The context must be able to host a dialog, such as an Activity, because showRateDialog
	 * builds an AlertDialog from it.
	 */
	public static void app_launched(final Context context) {

		SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		// A missing key reads as 0, so the first call stores 1, the next stores 2, and so on.
		editor.putLong("launch_count", launch_count);

		// The dialog is shown before commit, so the incremented count is written whatever button
		// the user later picks.
		showRateDialog(context, editor);

		editor.commit();
	}
	/**
	 * Counts the same way as app_launched but shows the non-cancelable install dialog.
	 */
	public static void app_launched2(final Context context) {

		SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		showRateDialog2(context, editor);

		editor.commit();
	}
	/**
	 * Counts again into the same launch_count key that all three variants share, then shows the
	 * plain rating dialog.
	 */
	public static void app_launched3(final Context context) {

		SharedPreferences prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		showRateDialog3(context, editor);

		editor.commit();
	}

	/**
	 * The editor is received but not written here, so only the caller's increment is committed.
	 */
	public static void showRateDialog(final Context context,
			final SharedPreferences.Editor editor) {

		// The Holo light dialog theme wrapper styles the dialog the same way whatever theme the
		// calling activity uses.
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));
		String message = "To Get The PRO Xender for Free! please Review our application";
		// The button roles differ from their labels: the positive button, passing null, only
		// dismisses the dialog, while the negative one opens the store.
		builder.setMessage(message).setTitle("Get the PRO app for FREE!")
		.setIcon(R.drawable.ic_launcher_mini)
		.setPositiveButton("Cancel", null)
		.setNegativeButton("Yes, Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				try {
					// With no app handling market: links, the exception is swallowed and the
					// dialog closes.
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elderel.file.transfer")));

				} catch (ActivityNotFoundException e) {

				}


				// Runs whether or not the store activity started.
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public static void showRateDialog2(final Context context,
			final SharedPreferences.Editor editor) {

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));
		String message = "Thanks, Press Install to get the Lite version for FREE!. We will update your app";
		// setCancelable(false) stops back presses and outside touches from closing the dialog, so
		// one of the two buttons must be pressed.
		builder.setMessage(message).setTitle("Get the PRO app for FREE!").setCancelable(false)
		.setIcon(R.drawable.ic_launcher_mini)
		.setPositiveButton("Cancel", null)
		.setNegativeButton("Install Now", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elderel.file.transfer")));				
				}catch (ActivityNotFoundException e) {
				}


				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	public static void showRateDialog3(final Context context,
			final SharedPreferences.Editor editor) {

		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog));
		// The newline splits the plain-text message into two lines, because AlertDialog does not
		// parse HTML here.
		String message = "Love This App..?\n"+"Please Rate it 5 Stars.";
		builder.setMessage(message).setTitle("Rate App")
		.setIcon(R.drawable.ic_launcher_mini)
		.setPositiveButton("No", null)
		.setNegativeButton("YES, Rate", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				try {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.elderel.file.transfer")));				
				}catch (ActivityNotFoundException e) {
				}
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

}
