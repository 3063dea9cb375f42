package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad service's request builder (not the real ad SDK).
 */
public class d_2
{
	private final Set<String> testDevices = new HashSet<String>();

	/** Adds a test device. */
	public d_2 b(String deviceId)
	{
		testDevices.add(deviceId);
		return this;
	}

	/** Builds the request. */
	public b_2 a()
	{
		return new b_2(testDevices);
	}
}
