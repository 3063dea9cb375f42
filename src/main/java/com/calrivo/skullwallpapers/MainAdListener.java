/*
 * Forwards the a_2 callback c to MainActivity.onInterstitialClosed; every other callback keeps
 * a_2's behavior.
 */
package com.calrivo.skullwallpapers;

import com.google.android.gms.ads.a_2;

class MainAdListener extends a_2
{
	final MainActivity activity;

	MainAdListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void c()
	{
		activity.onInterstitialClosed();
	}	
}
