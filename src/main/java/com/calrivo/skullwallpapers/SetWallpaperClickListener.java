/*
 * Sets the device wallpaper to the image on the pager's current page and reports the outcome with
 * a toast.
 */
package com.calrivo.skullwallpapers;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperClickListener implements View.OnClickListener
{
	final FullscreenActivity activity;
	private final ViewPager pager;

	SetWallpaperClickListener(FullscreenActivity activity, ViewPager pager)
	{
		this.activity = activity;
		this.pager = pager;
	}

	@Override
	public void onClick(View v)
	{
		WallpaperManager manager
				= WallpaperManager.getInstance(activity.getApplicationContext());
		try
		{
			// The bitmap is decoded from the raw resource at the current page on each click; only
			// an IOException leads to the failure toast, and any other exception propagates.
			manager.setBitmap(
					BitmapFactory.decodeResource(
							activity.getResources(),
							activity.wallpaperResIds[pager.getCurrentItem()]));
			Toast.makeText(activity, "Wallpaper Set Successfully!!", Toast.LENGTH_SHORT).show();
		}
		catch (IOException e)
		{
			Toast.makeText(activity, "Setting WallPaper Failed!!", Toast.LENGTH_SHORT).show();
		}
	}
}
