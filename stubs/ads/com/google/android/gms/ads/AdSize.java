// Stands in for the Google Mobile Ads SDK, which no registry here serves: only what the app calls.
package com.google.android.gms.ads;

/**
 * The size of a banner. SMART_BANNER fills the width it is given.
 */
public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
