/*
 * Follows the same sequence as the other description screens, using activity_des2 and a short text
 * on transfer methods. It makes the text view self-scrolling and loads an interstitial that shows
 * itself once loaded. It then adds and loads a smart banner in bannerad, and last sets the HTML
 * text.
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

public class ActivityDes2 extends Activity {

	TextView textView2;
	private InterstitialAd fullScreenAd;
	private AdRequest fullScreenRequest;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_des2);
		textView2=findViewById(R.id.textdes2);
		// Lets the view scroll its own text by touch when the content is taller than the view.
		textView2.setMovementMethod(new ScrollingMovementMethod());

		//fullscreen admob 
		fullScreenAd = new InterstitialAd (this);
		fullScreenAd.setAdUnitId(MainActivity.AD_INTERSTITIAL_UNIT_ID );
		fullScreenRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(fullScreenRequest);
		// Registered after loadAd. show() runs only from onAdLoaded, so nothing appears if loading
		// fails.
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

		// The generic findViewById return is assigned to LinearLayout, so bannerad in
		// activity_des2 must be a LinearLayout or this throws ClassCastException. The banner is
		// appended after any existing children.
		LinearLayout layout = this.findViewById(R.id.bannerad);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);    	

		// The br pairs leave blank lines between the two method descriptions, and the trailing
		// empty string adds nothing to the text.
		textView2.setText(Html.fromHtml("<font color='red'><b>File transfer methods:</b></font><br>" +

				"<br>--Shake-- allows users to select a file and shake the phone," +
				" then the selected file will be transferred to a connected device.<br>" +
				"<br>--Group-- allows users to transfer files to more than one participant simultaneously." +
				" As long as devices are connected to the sender's phone," +
				" it does not matter what platform the recipient uses." +
				" Xender supports up to 5 devices connected at the same time<br><br>"+
				""));

	}

}
