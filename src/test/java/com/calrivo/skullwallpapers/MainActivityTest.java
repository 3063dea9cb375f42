/*
 * Robolectric tests of the main menu, started through Start.launch so the splash hands over first.
 * Each button is clicked and the intent it started is read from the activity's shadow. The
 * interstitial's show, close and reload are checked through a counting listener, and the exit
 * dialog through its two buttons.
 */
package com.calrivo.skullwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	/**
	 * This equals storeLink() for this package; WallpaperJobsTest reuses it for the fullscreen
	 * share text.
	 */
	static final String STORE_LINK
			= "https://play.google.com/store/apps/details?id=com.calrivo.skullwallpapers";

	MainActivity main;

	@Before
	public void launch() throws Exception
	{
		main = (MainActivity) Start.launch();
	}

	Intent click(int id)
	{
		main.findViewById(id).performClick();
		// getNextStartedActivity removes the intent from the shadow's queue, so each click reads
		// only its own intent, or null if nothing started.
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void wallpapersOpensTheGridWhichShowsTheInterstitialAndTheNextOneLoads() throws Exception
	{
		// A one-element array lets the anonymous listener change the count.
		final int closed[] = {0};
		// Replaces the listener set in onCreate. The override counts closes and calls super, so
		// the reload still happens.
		MainActivity.interstitialAd.a(new MainAdListener(main)
		{
			@Override
			public void c()
			{
				closed[0]++;
				super.c();
			}
		});
		main.findViewById(R.id.btnWallpapers).performClick();
		// Start.next idles the main looper, which runs the posted show and close before the grid
		// starts.
		assertTrue(Start.next(main) instanceof GridView_activity);
		assertEquals(1, closed[0]);
		// True only if a fresh load completed after the close, which is the reload.
		assertTrue(MainActivity.interstitialAd.a());
	}

	@Test
	public void rateAndMoreAppsOpenTheStore()
	{
		Intent rate = click(R.id.btnRate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE_LINK, rate.getDataString());
		Intent more = click(R.id.btnMoreApps);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Calrivo", more.getDataString());
	}

	@Test
	public void shareSendsTheStoreLinkThroughAChooser()
	{
		Intent chooser = click(R.id.btnShare);
		// The chooser carries the real send intent in EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backAsksBeforeExiting()
	{
		main.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs queued main-thread work, so the dismissal or finish has happened before the
		// asserts.
		Start.idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Start.idle();
		assertTrue(main.isFinishing());
	}
}
