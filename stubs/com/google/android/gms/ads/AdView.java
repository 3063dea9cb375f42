package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner (not the real ad SDK): once a load finds a connection, it
 * shows as a plain bar of its own colour.
 */
public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/** Loads a banner. */
	public void a(b_2 request)
	{
		if (f_2.isOnline(getContext()))
		{
			setBackgroundColor(0xff2e7d32);
		}
	}
}
