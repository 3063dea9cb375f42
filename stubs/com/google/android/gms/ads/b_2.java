package com.google.android.gms.ads;

import java.util.Set;

/**
 * Stand-in for the ad service's request (not the real ad SDK); it only carries its test devices.
 */
public class b_2
{
	/** The test device id of an emulator. */
	public static final String a = "emulator";

	final Set<String> testDevices;

	b_2(Set<String> testDevices)
	{
		this.testDevices = testDevices;
	}
}
