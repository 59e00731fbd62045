/*
 * Builds each of the five description screens in turn under Robolectric with both ad unit ids set,
 * and checks three things on each: its own heading, a banner naming the banner id and, once the
 * main looper has run, a full-screen interstitial naming the other id.
 */
package com.elderel.file.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DescriptionScreensTest {

	@Test
	public void eachScreenShowsItsTextABannerAndTheInterstitial() {
		// These are set before any screen is built, and the ad placeholders print them, so the
		// expected texts below depend on them.
		MainActivity.AD_UNIT_ID = "banner-unit";
		MainActivity.AD_INTERSTITIAL_UNIT_ID = "interstitial-unit";
		Class<?>[] screens = {ActivityDes1.class, ActivityDes2.class, ActivityDes3.class, ActivityDes4.class, ActivityDes5.class};
		int[] texts = {R.id.textdes1, R.id.textdes2, R.id.textdes3, R.id.textdes4, R.id.textdes5};
		// The three arrays line up by index: headings[n] must appear in the text view texts[n] of
		// screens[n].
		String[] headings = {"Services:", "File transfer methods:", "Features:", "How To Use", "CRAZY FOR"};
		for (int n = 0; n < screens.length; n++) {
			Activity screen = Robolectric.buildActivity(screens[n].asSubclass(Activity.class)).setup().get();
			String text = ((TextView) screen.findViewById(texts[n])).getText().toString();
			assertTrue(text, text.contains(headings[n]));
			LinearLayout banner = screen.findViewById(R.id.bannerad);
			assertEquals("Ad banner: banner-unit", ((AdView) banner.getChildAt(0)).getText().toString());

			// The interstitial's loadAd posts its listener callback to the main looper, so the ad
			// can only show after this idle.
			shadowOf(Looper.getMainLooper()).idle();
			Dialog ad = ShadowDialog.getLatestDialog();
			assertTrue(ad.isShowing());
			// Dialog.setContentView makes the placeholder text view the first child of the
			// window's content frame.
			TextView adText = (TextView) ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals("Interstitial ad: interstitial-unit", adText.getText().toString());
		}
	}
}
