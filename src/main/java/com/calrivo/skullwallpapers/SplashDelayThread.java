/*
 * Waits three seconds on its own thread, then starts MainActivity from the listener's Splash and
 * finishes it; an interrupt during the wait skips both.
 */
package com.calrivo.skullwallpapers;

import android.content.Intent;

class SplashDelayThread extends Thread
{
	final SplashAdListener adListener;

	SplashDelayThread(SplashAdListener adListener)
	{
		this.adListener = adListener;
	}

	@Override
	public void run()
	{
		try
		{
			sleep(3000);
			adListener.splash.startActivity(new Intent(adListener.splash, MainActivity.class));
			adListener.splash.finish();
		}
		catch (InterruptedException e)
		{
		}
	}
}
