/*
 * Shows a single promotional paragraph from activity_des5, using the same ad flow as the other
 * description screens. The text view scrolls itself, and an interstitial shows itself from its
 * listener once loaded. A smart banner is appended to bannerad and loaded before the text is set.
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

public class ActivityDes5 extends Activity {
	TextView textView5;
	private InterstitialAd fullScreenAd;
	private AdRequest fullScreenRequest;
	AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_des5);
		textView5=findViewById(R.id.textdes5);
		// Touch scrolling inside the view covers text taller than the layout gives it.
		textView5.setMovementMethod(new ScrollingMovementMethod());

		//fullscreen admob 
		fullScreenAd = new InterstitialAd (this);
		fullScreenAd.setAdUnitId(MainActivity.AD_INTERSTITIAL_UNIT_ID );
		fullScreenRequest = new AdRequest.Builder().build();
		fullScreenAd.loadAd(fullScreenRequest);
		// show() is reached only through onAdLoaded, so no interstitial appears when loading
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

		// bannerad has to be a LinearLayout in activity_des5, or this assignment throws
		// ClassCastException.
		LinearLayout layout = this.findViewById(R.id.bannerad);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);    	

		// Only the heading is styled. The body follows after a single br as plain text, with no
		// closing break.
		textView5.setText(Html.fromHtml("<font color='red'><b>CRAZY FOR VIDMATE:</b></font><br>" +

				"Well there are many video downloaders in the market, but then why is the world only crazy for this app? " +
				"The reason is simple. It is the best one in the market and has got amazing features & specifications which" +
				" none other app has been able to beat till now! " +
				"You can watch your latest movies & TV programs easily with this application on your android phone, iOS" +
				" smartphone or even on your Computer. Yes it is possible to watch Vidmate movies on your PC too, isn’t that too amazing?"));

	}

}
