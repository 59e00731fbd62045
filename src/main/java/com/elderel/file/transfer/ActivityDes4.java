/*
 * Shows step-by-step usage instructions from activity_des4, using the same ad flow as the other
 * description screens. The text view scrolls itself, and an interstitial is loaded and then
 * displayed by its listener on load. A smart banner is added to bannerad and loaded, and then the
 * HTML text is set.
 */
package com.elderel.file.transfer;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityDes4 extends Activity {
	TextView textView4;
	private InterstitialAd fullScreenAd;
	private AdRequest fullScreenRequest;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_des4);
		textView4=findViewById(R.id.textdes4);
		// Needed so the six steps can be scrolled by touch when they do not fit the view's height.
		textView4.setMovementMethod(new ScrollingMovementMethod());

		//fullscreen admob 
		fullScreenAd = new InterstitialAd (this);
		// The unit id comes from MainActivity, shared by every screen that reads it.
		fullScreenAd.setAdUnitId(MainActivity.AD_INTERSTITIAL_UNIT_ID );
		fullScreenRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(fullScreenRequest);
		// Attached after loadAd on the main thread, so the load result cannot arrive before the
		// listener exists. A failed load leaves nothing shown.
		fullScreenAd.setAdListener(new AdListener() {


			@Override
			public void onAdLoaded() {
				fullScreenAd.show();
			}
		});

		//banner admob
		adView = new AdView(this);
		// The smart size makes the banner match the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(MainActivity.AD_UNIT_ID);

		// bannerad must be a LinearLayout in activity_des4.
		LinearLayout layout = this.findViewById(R.id.bannerad);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);    	

		// Each step ends with two br tags to leave a blank line. The curly quotes are passed
		// through as ordinary characters, and the final empty string adds nothing.
		textView4.setText(Html.fromHtml("<font color='red'><b>How To Use Xender:</b></font><br>" +

				"Step 1: Download and install Xender in your Android Smartphone.<br><br>" +

				"Step 2: For the first time you will need to set up your profile just enter the required details. <br><br>" +

				"Step 3: To transfer files open the app in your Smartphone and ask your friend also to open it on his Smartphone.<br><br>" +

				"Step 4: Tap on ‘Connect Friends’ and then ‘Create Group’.<br><br>" +

				"Step 5: Then your friend will get notification on Xender that you’re online. Just ask " +
				"him to click on Connect Friends then Tap to join next to your Xender name appearing on " +
				"his Smartphone. <br><br>" +

				"Step 6: In this way you will get connected in a private Wi-Fi network, " +
				"now choose what you want to share and transfer with super fast speed.<br><br>"+ ""));

	}

}
