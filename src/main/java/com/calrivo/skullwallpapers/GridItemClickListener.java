/*
 * Opens FullscreenActivity when a grid cell is tapped, passing the cell's position as the
 * "position" extra so the pager starts on the same wallpaper.
 */
package com.calrivo.skullwallpapers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener
{

	final GridView_activity gridActivity;

	GridItemClickListener(GridView_activity gridActivity)
	{
		this.gridActivity = gridActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Intent intent = new Intent(gridActivity, FullscreenActivity.class);
		intent.putExtra("position", position);
		gridActivity.startActivity(intent);
	}
}
