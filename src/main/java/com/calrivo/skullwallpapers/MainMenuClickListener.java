/*
 * Routes a click to one MainActivity method picked by the action code given at construction: 0
 * moreApps, 1 openWallpapers, 2 rate, 3 share; any other code does nothing.
 */
package com.calrivo.skullwallpapers;

import android.annotation.SuppressLint;
import android.view.View;

class MainMenuClickListener implements View.OnClickListener
{

	final MainActivity activity;
	private final int action;

	MainMenuClickListener(MainActivity activity, int action)
	{
		this.activity = activity;
		this.action = action;
	}

	@SuppressLint("ShowToast")
	@Override
	public void onClick(View v)
	{
		if (action == 0)
		{
			activity.moreApps(v);
		}
		else if (action == 1)
		{
			activity.openWallpapers(v);
		}
		else if (action == 2)
		{
			activity.rate(v);
		}
		else if (action == 3)
		{
			activity.share(v);
		}
	}
}
