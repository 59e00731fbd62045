/*
 * Shows a scrolling list of features, pros and cons in activity_des3, with the same ad setup as
 * the other description screens. A full-screen interstitial is loaded and shown by its own
 * listener as soon as it arrives. A smart banner is appended to bannerad and loaded before the
 * text is set.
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

public class ActivityDes3 extends Activity {
	TextView textView3;
	private InterstitialAd fullScreenAd;
	private AdRequest fullScreenRequest;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_des3);
		textView3=findViewById(R.id.textdes3);
		// Touch scrolling inside the TextView itself handles content longer than the view.
		textView3.setMovementMethod(new ScrollingMovementMethod());

		//fullscreen admob 
		fullScreenAd = new InterstitialAd (this);
		fullScreenAd.setAdUnitId(MainActivity.AD_INTERSTITIAL_UNIT_ID );
		fullScreenRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(fullScreenRequest);
		// The interstitial is shown only from this callback, so a failed load simply shows
		// nothing.
		fullScreenAd.setAdListener(new AdListener() {


			@Override
			public void onAdLoaded() {
				fullScreenAd.show();
			}
		});

		//banner admob
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(MainActivity.AD_UNIT_ID);

		// bannerad must be a LinearLayout in activity_des3, otherwise the assignment throws
		// ClassCastException.
		LinearLayout layout = this.findViewById(R.id.bannerad);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);    	

		// Items are separated only by br tags. HTML parsing collapses the runs of spaces before
		// each dash into one, so the items are not indented on screen.
		textView3.setText(Html.fromHtml("<font color='red'><b>Features:</b></font><br>" +

				"Features:<br>"+
				"  -Universal connectivity between Android, iOS and browser<br>" +
				"  -Group distribution of files<br>" +
				"  -Doesn't use accounts<br><br><br>" +
				"Pros:<br>" +
				"  -Very fast downloads<br>" +
				"  -The interface can be learned quickly<br><br><br>" +
				"Cons:<br>" +
				"  -No bulk downloads<br>" +
				"  -Some issues with downloading to a computer<br>"

				));

	}

}
