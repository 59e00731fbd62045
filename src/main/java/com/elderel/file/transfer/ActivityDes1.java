/*
 * Shows one scrolling screen of formatted text and runs two ads while it is open. onCreate
 * inflates activity_des1 and makes the text view scroll by itself. It then starts loading a
 * full-screen interstitial whose listener shows it as soon as it loads, adds a smart banner to the
 * bannerad container and loads it, and finally sets the HTML-styled text. Both ad unit ids are
 * read from constants in MainActivity, so changing them there changes what this screen requests.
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

public class ActivityDes1 extends Activity {

	TextView textView1;
	/**
	 * Kept as a field because the anonymous listener below calls show() on it once loading
	 * finishes.
	 */
	private InterstitialAd fullScreenAd;
	private AdRequest fullScreenRequest;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_des1);
		textView1=findViewById(R.id.textdes1);
		// Lets the TextView scroll text longer than its own height by touch, without a surrounding
		// ScrollView.
		textView1.setMovementMethod(new ScrollingMovementMethod());

		//fullscreen admob 
		fullScreenAd = new InterstitialAd (this);
		fullScreenAd.setAdUnitId(MainActivity.AD_INTERSTITIAL_UNIT_ID );
		fullScreenRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(fullScreenRequest);
		// The listener is set right after loadAd within the same main-thread call, so it is in
		// place before any load result arrives. A failed load never reaches show(), and no
		// interstitial appears.
		fullScreenAd.setAdListener(new AdListener() {


			@Override
			public void onAdLoaded() {
				fullScreenAd.show();
			}
		});

		//banner admob
		adView = new AdView(this);
		// SMART_BANNER takes the full screen width and picks its height from the device's screen
		// size.
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(MainActivity.AD_UNIT_ID);

		// bannerad must be a LinearLayout; the banner is added after any children
		// it already has.
		LinearLayout layout = this.findViewById(R.id.bannerad);
		layout.addView(adView);
		// The banner gets its own request, built with no extra options, just like the
		// interstitial's.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);    	



		// Html.fromHtml turns the font, b and br tags into styled spans. Only the br tags produce
		// visible line breaks, not the string splits in the Java source.
		textView1.setText(Html.fromHtml("<font color='red'><b>Xender Services:</b></font><br><br>" +
				"Xender is an application that connects two or more smartphones " +
				"to share photos, applications, and other media. " +
				"It was founded by Xender Team (originally known as Anmobi.inc). " +
				"Xender can be operated in three operating systems (Android, iOS, " +
				"Windows Phone and now on Tizen) in a large number of languages. " +
				"The application was originally released in China with the " +
				"name Shan Chuan in 2012 and was known as Flash Transfer " +
				"outside China. In 2013, it supported more languages and " +
				"its name was changed to Xender.<br>Xender is available on " +
				"App Store for iOS devices, Google Play Store for Android devices, " +
				"Tizen Store for Tizen devices and Windows phone store for Windows " +
				"Phone.<br><br>Xender offers various features for users " +
				"to send or archive data files such as contacts, text messages, " +
				"photos, videos, music, and also applications on their smartphones.<br><br>" +
				"Similar with its name, Connect PC is a feature whereby users can " +
				"access nearly all data in the phone, including photos, videos, music, " +
				"contacts, applications, documents, and SMS via a computer. " +
				"Users also can upload and download data from the computer wirelessly. " +
				"To connect a smartphone to a PC, users have to download an " +
				"application called WeLine (also developed by AnMobi inc.[1]). " +
				"The PC should be in the same WiFi connection for the " +
				"application to work (or it can create its own WiFi hotspot).<br>" +
				"Version 3.0.0521 (Android), a recent version of the application, " +
				"also supports the Connect PC feature.<br><br>"));
	}

}
