package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad service's interstitial (not the real ad SDK). It fetches nothing: a load
 * reports, later on the main thread, "loaded", or error 2 (network) when the device has no
 * connection; a show of a loaded ad reports it closed.
 */
public class f_2
{
	private static final int NETWORK_ERROR = 2;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private a_2 listener = new a_2();
	private boolean loaded;

	public f_2(Context context)
	{
		this.context = context;
	}

	/** Sets the ad unit id; the stand-in serves every unit alike. */
	public void a(String adUnitId)
	{
	}

	/** Sets the listener. */
	public void a(a_2 listener)
	{
		this.listener = listener;
	}

	/** Loads an ad. */
	public void a(b_2 request)
	{
		loaded = false;
		final boolean online = isOnline(context);
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				loaded = online;
				if (online)
				{
					listener.a();
				}
				else
				{
					listener.a(NETWORK_ERROR);
				}
			}
		});
	}

	/** Is an ad loaded and not yet shown. */
	public boolean a()
	{
		return loaded;
	}

	/** Shows the loaded ad, which the user then closes. */
	public void b()
	{
		if (!loaded)
		{
			return;
		}
		loaded = false;
		mainHandler.post(new Runnable()
		{
			@Override
			public void run()
			{
				listener.c();
			}
		});
	}

	static boolean isOnline(Context context)
	{
		ConnectivityManager manager
				= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
