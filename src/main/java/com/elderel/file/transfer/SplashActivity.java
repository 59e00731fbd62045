/*
 * Shows a splash layout with a modal progress dialog for a fixed six seconds, then opens
 * MainActivity. Meanwhile, a separate thread fetches two small text files over HTTP and publishes
 * their contents in static fields. That thread fills link with up to three lines of the first file
 * and sets link4 from the first byte of the second, parsing on the UI thread. The timer does not
 * wait for the fetch, so if the fetch is slow or fails, those statics keep their earlier values
 * (null in a fresh process).
 */
package com.elderel.file.transfer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextThemeWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Scanner;

public class SplashActivity extends Activity {

	/**
	 * Read from other classes through static access. Each slot holds one line of the first fetched
	 * file, in order.
	 */
	public static String[] link= new String[3]; 
	/**
	 * Set to "1" or "0" after a successful fetch, and left as it was otherwise.
	 */
	public static String link4; 
	ProgressDialog pDialog;
	private String linkAll,linkAll4; 
	/**
	 * Next slot of link to fill, starting at 0 for each new activity instance.
	 */
	private int i=0; 
	HttpURLConnection c4;
	InputStream in4;



	URL u4=null;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);



		// execute() runs onPreExecute on this main thread before returning, so pDialog exists
		// before the timer thread can dismiss it.
		new ShowProgress().execute();	
		new Thread() {

			public void run() {
				URL u = null; 
				String link1="http://config.example/new/xenderV/admob.txt"; // enter your website url for example admobid.txt 
				String link2="http://config.example/new/xenderV/AppRater.txt"; // enter your website url for example AppRater.txt

				try {
					u = new URL(link1);
					u4 = new URL(link2);
					HttpURLConnection c = (HttpURLConnection) u.openConnection();
					c4 = (HttpURLConnection) u4.openConnection();
					c.setRequestMethod("GET");
					c4.setRequestMethod("GET");
					c.connect();
					// Both connections are opened before either body is read. Any IOException here
					// skips the runOnUiThread block and leaves the statics untouched.
					c4.connect();
					InputStream in = c.getInputStream();
					in4 = c4.getInputStream();

					final ByteArrayOutputStream bo = new ByteArrayOutputStream();
					final ByteArrayOutputStream bo4 = new ByteArrayOutputStream();
					byte[] buffer = new byte[1024];
					byte[] buffer4 = new byte[1];
					// A single read call keeps only the bytes it returns, at most 1024.
					int count = in.read(buffer); 
					// Reads at most one byte. If the body is empty, the buffer keeps its zero byte
					// and the flag later resolves to "0".
					in4.read(buffer4); 
					in.close();
					in4.close();
					// only keep the bytes actually read, not the unused zero padding
					if (count > 0) {
						bo.write(buffer, 0, count);
					}
					bo4.write(buffer4);
					// The parsing and the writes to link, link4 and i all happen on the main
					// thread.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							linkAll = bo.toString();
							linkAll4 = bo4.toString();

							Scanner sc = new Scanner(linkAll);
							// Stops after three lines even if the file has more. A shorter file
							// leaves the remaining slots as they were.
							while (sc.hasNextLine() && i < link.length) 
							{
								String lineRead = sc.nextLine();
								link[i] = lineRead;
								i++; 
							}

							// Only the exact single character "1" sets the flag. Any other byte,
							// including the zero left by an empty body, gives "0".
							if(linkAll4.equals("1"))
							{
								link4="1";
							}
							else{
								link4="0";
							}
							sc.close();
							try {
								bo.close();
								bo4.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}

					});

				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				} catch (ProtocolException e1) {
					e1.printStackTrace();
				} catch (IOException e1) {
					e1.printStackTrace();
				}

			}
		}.start();

		Thread background = new Thread() {
			public void run() {

				try {
					// Thread will sleep for 6 seconds
					sleep(6*1000);
					Intent i = new Intent(getBaseContext(), MainActivity.class);
					startActivity(i);
					// Called from this background thread. Any exception here or earlier lands in
					// the empty catch and skips finish(), leaving the splash in the back stack.
					pDialog.dismiss();
					finish();
				} catch (Exception e) {

				}
			}
		};

		// start thread
		background.start();

	}


	/**
	 * Not calling super disables the back button, so the splash ends only through the timer
	 * thread.
	 */
	@Override
	public void onBackPressed() {
		// do nothing.
	}





	/**
	 * Shows a progress dialog while the splash screen is displayed.
	 */
	private class ShowProgress extends AsyncTask<String, String, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Uses the same Holo light dialog theme as AppRater's dialogs. setCancelable(false)
			// keeps the user from dismissing it.
			pDialog = new ProgressDialog(new ContextThemeWrapper(SplashActivity.this, android.R.style.Theme_Holo_Light_Dialog));
			pDialog.setMessage("Please wait...");
			pDialog.setCancelable(false);
			pDialog.show();

		}

		/**
		 * Does no work, because the task exists only for onPreExecute, and its null result is
		 * ignored.
		 */
		protected Bitmap doInBackground(String... args) {
			return null;
		}
	}	
}
