// Stands in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A banner. loadAd shows a plain placeholder naming the ad unit id; without an id it stays empty.
 */
public class AdView extends TextView {

	private String adUnitId;

	public AdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
	}

	/**
	 * The banner takes the width of its parent, as a smart banner does.
	 */
	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		if (adUnitId != null) {
			setText("Ad banner: " + adUnitId);
			setTextColor(Color.BLACK);
			setBackgroundColor(Color.rgb(255, 213, 79));
			setPadding(0, 24, 0, 24);
		}
	}
}
