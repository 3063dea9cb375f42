/*
 * Saves the wallpaper on the pager's current page as a JPEG in a saved_images folder under
 * external storage. It decodes the raw resource from a stream, closes the stream, creates the
 * folder if needed, picks an unused file name, writes the bitmap at quality 90 and shows one toast
 * for success or failure.
 */
package com.calrivo.skullwallpapers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

class SaveImageClickListener implements View.OnClickListener
{
	final FullscreenActivity activity;
	private final ViewPager pager;

	SaveImageClickListener(FullscreenActivity activity, ViewPager pager)
	{
		this.activity = activity;
		this.pager = pager;
	}

	@Override
	public void onClick(View v)
	{
		int position = pager.getCurrentItem();
		Resources res = activity.getResources();
		// The pager position indexes wallpaperResIds directly, so the page count must equal that
		// array's length.
		InputStream in = res.openRawResource(activity.wallpaperResIds[position]);
		Bitmap bitmap = BitmapFactory.decodeStream(in);
		try
		{
			in.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		String storagePath = Environment.getExternalStorageDirectory().toString();
		File folder = new File(storagePath + "/saved_images");
		if (!folder.exists())
		{
			folder.mkdirs();
		}
	    // Name is Image-0 to Image-9999; a number already saved is drawn again.
		File imageFile;
		do
		{
			String imgName = "Image-"+ new Random().nextInt(10000) + ".jpg";
			imageFile = new File(folder, imgName);
		}
		while (imageFile.exists());
		// try-with-resources closes the stream even when compress or flush throws, and the early
		// return keeps the success toast from showing too.
		try (FileOutputStream outputStream = new FileOutputStream(imageFile))
		{
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
			outputStream.flush();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			Toast.makeText(activity.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(activity.getApplicationContext(), "Image saved succesfully", Toast.LENGTH_SHORT).show();
	}
}
