package com.elderel.file.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main screen: one button for each description screen and one for the rate dialog. The ad unit
 * ids come from the first file that SplashActivity fetched, and the second one picks the rate
 * dialog shown on opening.
 */
public class MainActivity extends Activity {

	public static String AD_UNIT_ID;
	public static String AD_INTERSTITIAL_UNIT_ID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Both stay null when the fetch failed, and then no ad loads.
		AD_UNIT_ID = SplashActivity.link[0];
		AD_INTERSTITIAL_UNIT_ID = SplashActivity.link[1];

		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5};
		final Class<?>[] screens = {ActivityDes1.class, ActivityDes2.class, ActivityDes3.class, ActivityDes4.class, ActivityDes5.class};
		for (int n = 0; n < buttons.length; n++) {
			final Class<?> screen = screens[n];
			findViewById(buttons[n]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
		findViewById(R.id.buttonRate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppRater.app_launched3(MainActivity.this);
			}
		});

		if ("1".equals(SplashActivity.link4)) {
			AppRater.app_launched2(this);
		}
		else {
			AppRater.app_launched(this);
		}
	}

}
