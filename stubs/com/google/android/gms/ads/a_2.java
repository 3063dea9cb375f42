package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (not the real ad SDK): loaded, failed to load, closed.
 */
public class a_2
{
	public void a()
	{
	}

	public void a(int errorCode)
	{
	}

	public void c()
	{
	}
}
