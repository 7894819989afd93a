// Stand-in for the ad library's AdSize: no ad service is reachable here or rebuilt.
package com.google.android.gms.ads;

public final class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
