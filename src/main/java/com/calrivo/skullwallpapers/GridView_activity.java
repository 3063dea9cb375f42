/*
 * Builds the wallpaper grid screen. It loads the layout's AdView with a fresh b_2 built by d_2,
 * calls MainActivity.onGridOpened, then sets WallpaperGridAdapter and GridItemClickListener on the
 * grid. The adapter reads the static wallpaperIds array both for its cell count and for each
 * cell's image, so a tapped cell's position is an index into that array. FullscreenActivity keeps
 * its own list, and a position names the same image there only while both lists keep the same
 * order and length.
 */
package com.calrivo.skullwallpapers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

public class GridView_activity extends Activity
{

	/**
	 * Static so WallpaperGridAdapter can read it through the class; its order decides cell
	 * positions, which FullscreenActivity later reads as page indexes into wallpaperResIds.
	 */
	static Integer[] wallpaperIds = {
			R.raw.gimg2,
			R.raw.gimg3,
			R.raw.gimg4,
			R.raw.gimg5,
			R.raw.gimg6,
			R.raw.gimg8,
			R.raw.gimg9,
			R.raw.gimg10,
			R.raw.gimg11,
			R.raw.gimg13,
			R.raw.gimg14,
			R.raw.gimg15,
			R.raw.gimg16,
			R.raw.gimg17,
			R.raw.gimg18,
			R.raw.gimg19,
			R.raw.gimg21,
			R.raw.gimg23,
			R.raw.gimg24,
			R.raw.gimg25,
			R.raw.gimg26,
			R.raw.gimg27,
			R.raw.gimg28,
			R.raw.gimg29,
			R.raw.gimg30,
			R.raw.gimg32,
			R.raw.gimg34,
			R.raw.gimg35,
			R.raw.gimg36,
			R.raw.gimg37,
			R.raw.gimg38,
			R.raw.gimg39,
			R.raw.gimg40,
			R.raw.gimg41,
			R.raw.gimg43,
			R.raw.gimg44,
			R.raw.gimg45,
			R.raw.gimg46,
			R.raw.gimg47,
			R.raw.gimg49,
			R.raw.gimg51,
			R.raw.gimg54,
			R.raw.gimg55,
			R.raw.gimg56,
			R.raw.gimg57,
			R.raw.gimg58,
			R.raw.gimg59,
			R.raw.gimg60,
			R.raw.gimg61,
			R.raw.gimg62,
			R.raw.gimg63,
			R.raw.gimg64,
			R.raw.gimg65,
			R.raw.gimg66,
			R.raw.gimg67,
			R.raw.gimg68,
			R.raw.gimg69,
			R.raw.gimg70,
			R.raw.gimg71,
			R.raw.gimg72,
			R.raw.gimg73,
			R.raw.gimg74,
			R.raw.gimg75,
			R.raw.gimg77,
			R.raw.gimg78,
			R.raw.gimg79,
			R.raw.gimg80,
			R.raw.gimg81,
			R.raw.gimg82,
			R.raw.gimg83,
			R.raw.gimg84,
			R.raw.gimg85,
			R.raw.gimg86,
			R.raw.gimg87,
			R.raw.gimg89,
			R.raw.gimg90,
			R.raw.gimg91,
			R.raw.gimg93,
			R.raw.gimg94,
			R.raw.gimg95,
			R.raw.gimg96,
			R.raw.gimg97,
			R.raw.gimg98,
			R.raw.gimg99,
			R.raw.gimg100,
			R.raw.gimg101,
			R.raw.gimg102,
			R.raw.gimg103,
			R.raw.gimg104,
			R.raw.gimg105,
			R.raw.gimg106,
			R.raw.gimg107,
			R.raw.gimg108,
			R.raw.gimg110,
			R.raw.gimg111,
			R.raw.gimg112,
			R.raw.gimg113,
			R.raw.gimg114,
			R.raw.gimg115
	};
	Integer[] thumbnailIds = {
			R.raw.gimg2,
			R.raw.gimg3,
			R.raw.gimg4,
			R.raw.gimg5,
			R.raw.gimg6,
			R.raw.gimg8,
			R.raw.gimg9,
			R.raw.gimg10,
			R.raw.gimg11,
			R.raw.gimg13,
			R.raw.gimg14,
			R.raw.gimg15,
			R.raw.gimg16,
			R.raw.gimg17,
			R.raw.gimg18,
			R.raw.gimg19,
			R.raw.gimg21,
			R.raw.gimg23,
			R.raw.gimg24,
			R.raw.gimg25,
			R.raw.gimg26,
			R.raw.gimg27,
			R.raw.gimg28,
			R.raw.gimg29,
			R.raw.gimg30,
			R.raw.gimg32,
			R.raw.gimg34,
			R.raw.gimg35,
			R.raw.gimg36,
			R.raw.gimg37,
			R.raw.gimg38,
			R.raw.gimg39,
			R.raw.gimg40,
			R.raw.gimg41,
			R.raw.gimg43,
			R.raw.gimg44,
			R.raw.gimg45,
			R.raw.gimg46,
			R.raw.gimg47,
			R.raw.gimg49,
			R.raw.gimg51,
			R.raw.gimg54,
			R.raw.gimg55,
			R.raw.gimg56,
			R.raw.gimg57,
			R.raw.gimg58,
			R.raw.gimg59,
			R.raw.gimg60,
			R.raw.gimg61,
			R.raw.gimg62,
			R.raw.gimg63,
			R.raw.gimg64,
			R.raw.gimg65,
			R.raw.gimg66,
			R.raw.gimg67,
			R.raw.gimg68,
			R.raw.gimg69,
			R.raw.gimg70,
			R.raw.gimg71,
			R.raw.gimg72,
			R.raw.gimg73,
			R.raw.gimg74,
			R.raw.gimg75,
			R.raw.gimg77,
			R.raw.gimg78,
			R.raw.gimg79,
			R.raw.gimg80,
			R.raw.gimg81,
			R.raw.gimg82,
			R.raw.gimg83,
			R.raw.gimg84,
			R.raw.gimg85,
			R.raw.gimg86,
			R.raw.gimg87,
			R.raw.gimg89,
			R.raw.gimg90,
			R.raw.gimg91,
			R.raw.gimg93,
			R.raw.gimg94,
			R.raw.gimg95,
			R.raw.gimg96,
			R.raw.gimg97,
			R.raw.gimg98,
			R.raw.gimg99,
			R.raw.gimg100,
			R.raw.gimg101,
			R.raw.gimg102,
			R.raw.gimg103,
			R.raw.gimg104,
			R.raw.gimg105,
			R.raw.gimg106,
			R.raw.gimg107,
			R.raw.gimg108,
			R.raw.gimg110,
			R.raw.gimg111,
			R.raw.gimg112,
			R.raw.gimg113,
			R.raw.gimg114,
			R.raw.gimg115
	};



	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gridview);
		AdView adView;
		adView = findViewById(R.id.adView);
		// A request with no added settings, built again on each onCreate.
		b_2 adRequest = new d_2().a();
		adView.a(adRequest);

		// A static call, so it needs no MainActivity instance to be alive.
		MainActivity.onGridOpened();
		GridView imageGrid = findViewById(R.id.img_gridview);
		// The activity is passed twice, as GridView_activity and as Context, because the adapter
		// keeps the two roles in separate fields.
		imageGrid.setAdapter(new WallpaperGridAdapter(this, this));
		imageGrid.setOnItemClickListener(new GridItemClickListener(this));
	}
}
