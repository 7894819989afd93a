// Stand-in for the ad library's AdListener: no ad service is reachable here or rebuilt.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}
}
