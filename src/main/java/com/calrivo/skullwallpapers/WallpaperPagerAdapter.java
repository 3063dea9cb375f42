/*
 * Gives FullscreenActivity's pager one ImageView per entry in wallpaperResIds, created on demand
 * and passed to the ah chain with its id, R.raw.skull and R.raw.error.
 */
package com.calrivo.skullwallpapers;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a.a.ah;

class WallpaperPagerAdapter extends PagerAdapter
{
	final FullscreenActivity activity;

	WallpaperPagerAdapter(FullscreenActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public int getCount()
	{
		return activity.wallpaperResIds.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		ImageView imageView = new ImageView(activity.getApplicationContext());
		ah picasso = ah.a(activity.getApplicationContext());
		picasso.a(activity.wallpaperResIds[position])
				.a(R.raw.skull)
				.b(R.raw.error)
				.a()
				.a(imageView);
		container.addView(imageView, 0);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// instantiateItem returns the ImageView itself as the page key, so this removal and the
		// identity check in isViewFromObject both rely on that.
		container.removeView((ImageView) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}
}
