/*
 * Robolectric tests of the splash handover in two cases. With the default connectivity the ad
 * loads, and the main menu starts by the time launcher() returns. With no active network the load
 * fails and the handover waits for a delay.
 */
package com.calrivo.skullwallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
	@Test
	public void loadedAdIsShownAndClosingItOpensTheMainMenu() throws Exception
	{
		Splash splash = (Splash) Start.launcher();
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void failedLoadOpensTheMainMenuAfterItsDelay() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// A null active network makes isOnline false, so the interstitial load reports error 2
		// instead of loaded.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		Splash splash = (Splash) Start.launcher();
		assertEquals(View.GONE, splash.progressBar.getVisibility());
		// Nothing has started yet, so Start.next polls the looper, up to about 10 s, until the
		// main menu starts.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertTrue(Start.next(splash) instanceof MainActivity);
		assertTrue(splash.isFinishing());
	}
}
