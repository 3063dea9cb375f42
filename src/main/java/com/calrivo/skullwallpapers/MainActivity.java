/*
 * Runs the main menu: each button gets a MainMenuClickListener keyed by its index, and moreApps,
 * openWallpapers, rate and share start a store, grid or chooser intent. The static interstitial's
 * first load starts in onCreate. onGridOpened shows it only once that load has finished, and
 * onInterstitialClosed loads the next one.
 */
package com.calrivo.skullwallpapers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;

/**
 * Main menu: More apps, Wallpapers, Rate and Share, with an interstitial shown when the grid opens
 * and an exit dialog on back.
 */
public class MainActivity extends Activity
{
	/** Static so GridView_activity can show it through onGridOpened(). */
	static f_2 interstitialAd;

	/**
	 * Order matters: moving an id here changes which menu action its button gets.
	 */
	private final int buttonIds[] = {
			R.id.btnMoreApps,
			R.id.btnWallpapers,
			R.id.btnRate,
			R.id.btnShare
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The index of each button is its MainMenuClickListener action code.
		for (int code = 0; code < buttonIds.length; code++)
		{
			findViewById(buttonIds[code]).setOnClickListener(new MainMenuClickListener(this, code));
		}
		// Each onCreate replaces the shared ad. A load only posts its result to the main thread,
		// so a() stays false until that post runs.
		interstitialAd = new f_2(this);
		interstitialAd.a(getResources().getString(R.string.interstial_ad_unit_id));
		interstitialAd.a(new MainAdListener(this));
		interstitialAd.a(new d_2().a());
	}

	static void onGridOpened()
	{
		// The null check covers a call before any onCreate. An ad that is not loaded, or was
		// already shown, is skipped silently.
		if (interstitialAd != null && interstitialAd.a())
		{
			interstitialAd.b();
		}
	}

	void onInterstitialClosed()
	{
		// Showing clears the loaded flag, so without this reload later grid openings would show
		// nothing.
		interstitialAd.a(new d_2().a());
	}

	@Override
	public void onBackPressed()
	{
		new AlertDialog.Builder(this)
				.setMessage("Do you want to exit?")
				.setPositiveButton("Yes", new ExitDialogClickListener(this))
				.setNegativeButton("No", null)
				.show();
	}

	public void moreApps(View v)
	{
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=Calrivo")));
	}

	public void openWallpapers(View v)
	{
		startActivity(new Intent(this, GridView_activity.class));
	}

	public void rate(View v)
	{
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
	}

	public void share(View v)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, storeLink());
		startActivity(Intent.createChooser(share, "Share via"));
	}

	/**
	 * For package com.calrivo.skullwallpapers this gives the link that MainActivityTest expects.
	 */
	private String storeLink()
	{
		return "https://play.google.com/store/apps/details?id=" + getPackageName();
	}
}
