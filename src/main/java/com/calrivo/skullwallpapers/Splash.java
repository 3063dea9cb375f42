/*
 * Shows a tinted progress bar over the splash layout and sets up f_2 with the unit id from
 * R.string.interstial_ad_unit_id and a b_2 from d_2. SplashAdListener is attached to the last f_2
 * created here, and its callbacks decide when showInterstitial runs and when MainActivity starts.
 */
package com.calrivo.skullwallpapers;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

public class Splash extends Activity {

	b_2 adRequest;
	RelativeLayout splashLayout;
	ProgressBar progressBar;
	private f_2 interstitialAd;

	public void showInterstitial() {
		// b runs only when a returns true; otherwise the call has no effect.
		if (interstitialAd.a()) {
			interstitialAd.b();
		}
	}

	/**
	 * The body is empty and super is not called, so the back button does nothing on the splash
	 * screen.
	 */
	public void onBackPressed() {

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		progressBar = findViewById(R.id.pb);
		splashLayout = findViewById(R.id.rl);
		progressBar.getIndeterminateDrawable().setColorFilter(
				getResources().getColor(R.color.wallet_holo_blue_light),
				PorterDuff.Mode.SRC_IN);
		adRequest = new d_2().a();
		interstitialAd = new f_2(this);
		interstitialAd.a(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitialAd.a(adRequest);
		
		progressBar.setVisibility(View.VISIBLE);
		splashLayout.setVisibility(View.VISIBLE);
		interstitialAd = new f_2(this);
		interstitialAd.a(getResources().getString(
				R.string.interstial_ad_unit_id));
		interstitialAd.a(adRequest);
		interstitialAd.a(new SplashAdListener(this));

	}
}
