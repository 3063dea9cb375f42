/*
 * Moves the splash screen on from a_2 callbacks: a() asks Splash to show its interstitial, a(int)
 * hides the progress views and starts SplashDelayThread, and c() hides them, opens MainActivity at
 * once and finishes Splash.
 */
package com.calrivo.skullwallpapers;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.a_2;

class SplashAdListener extends a_2
{
	final Splash splash;

	SplashAdListener(Splash splash)
	{
		this.splash = splash;
	}

	@Override
	public void a()
	{
		splash.showInterstitial();
	}

	@Override
	public void a(int errorCode)
	{
		splash.progressBar.setVisibility(View.GONE);
		splash.splashLayout.setVisibility(View.GONE);
		new SplashDelayThread(this).start();
		super.a(errorCode);
	}

	@Override
	public void c()
	{
		splash.progressBar.setVisibility(View.GONE);
		splash.splashLayout.setVisibility(View.GONE);
		splash.startActivity(new Intent(splash, MainActivity.class));
		splash.finish();
		super.c();
	}
}
