/*
 * Supplies grid cells. The count is the length of GridView_activity.wallpaperIds, and each cell is
 * an ImageView, reused when the grid passes one back, handed to the ah chain along with that
 * position's id, R.raw.skull and R.raw.error.
 */
package com.calrivo.skullwallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.ah;

class WallpaperGridAdapter extends BaseAdapter
{
	final GridView_activity gridActivity;
	private Context context;

	public WallpaperGridAdapter(GridView_activity gridActivity, Context context)
	{
		this.gridActivity = gridActivity;
		this.context = context;
	}

	@Override
	public int getCount()
	{
		return GridView_activity.wallpaperIds.length;
	}
	
	@Override
	public Object getItem(int position) {
		// getItem and getItemId return fixed values; the click listener uses only the position.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ImageView view;
		if (convertView == null)
		{
			view = new ImageView(context);
		}
		else
		{
			view = (ImageView) convertView;
		}
		ah.a(gridActivity)
				.a(GridView_activity.wallpaperIds[position])
				.a(R.raw.skull)
				.b(R.raw.error)
				.a().c().a(view);
		return view;
	}
}
