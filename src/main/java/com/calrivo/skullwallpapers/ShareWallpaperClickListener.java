/*
 * Shares the wallpaper on the pager's current page. It decodes it, writes it as a PNG into a
 * NewWallpaper folder on external storage, adds a MediaStore entry, then starts a chooser for an
 * ACTION_SEND intent carrying a FileProvider uri, a subject and a link text built from the package
 * name. The file is named NewWallpaper_N.png with N from 0 to 999, so a later share can land on an
 * earlier file.
 */
package com.calrivo.skullwallpapers;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

class ShareWallpaperClickListener implements View.OnClickListener
{
	final FullscreenActivity activity;
	private final ViewPager pager;

	ShareWallpaperClickListener(FullscreenActivity activity, ViewPager pager)
	{
		this.activity = activity;
		this.pager = pager;
	}

	@Override
	public void onClick(View v)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(
				activity.getResources(),
				activity.wallpaperResIds[pager.getCurrentItem()]);
		File folder = new File(
				Environment.getExternalStorageDirectory() + "/NewWallpaper");
		if (!folder.exists())
		{
			folder.mkdirs();
		}
		// For example, nextInt returning 42 gives NewWallpaper_42.png; only 1000 distinct names
		// exist.
		int fileNum = new Random().nextInt(1000);
		File imageFile = new File(
				folder,
				String.format("%s_%d.png", "NewWallpaper", fileNum));
		// A name clash replaces the old file instead of drawing a new name; if delete fails,
		// opening the FileOutputStream still truncates it.
		if (imageFile.exists())
		{
			if (imageFile.delete())
			{
				try
				{
					imageFile.createNewFile();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		// Declared outside the try so the finally block can close it whether compress succeeded or
		// threw.
		FileOutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(imageFile);
			try
			{
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			}
			catch (Exception e)
			{
				// Both catch blocks add the MediaStore entry once and return, so a failed write is
				// neither added twice nor shared.
				ContentValues values = new ContentValues(3);
				values.put(MediaStore.Images.Media.TITLE, "NewWallpaper");
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
				values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
				Uri uri = FileProvider.getUriForFile(
						activity,
						activity.getPackageName() + ".fileprovider",
						imageFile);
				activity.getContentResolver().insert(
						MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						values);
				return;
			}
			finally
			{
				if (outputStream != null)
				{
					try
					{
						outputStream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		catch (Exception e)
		{
			ContentValues values = new ContentValues(3);
			values.put(MediaStore.Images.Media.TITLE, "NewWallpaper");
			values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
			values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
			Uri uri = FileProvider.getUriForFile(
					activity,
					activity.getPackageName() + ".fileprovider",
					imageFile);
			activity.getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					values);
			return;
		}
		catch (Throwable e)
		{
		}
		// Runs once the write worked, and the uri given to the share intent comes from here.
		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.Media.TITLE, "NewWallpaper");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
		// The authority is the package name plus ".fileprovider", which must match a FileProvider
		// declared for the app, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(
				activity,
				activity.getPackageName() + ".fileprovider",
				imageFile);
		activity.getContentResolver().insert(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				values);
		Intent share = new Intent(Intent.ACTION_SEND);
		// Without this flag the receiving app cannot read the content uri.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		String msg = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
		share.putExtra(Intent.EXTRA_SUBJECT, "Download Our APP for Amazing WallPapers");
		share.putExtra(Intent.EXTRA_TEXT, msg);
		// The chooser lets the user pick the receiving app on each share, under the given title.
		activity.startActivity(Intent.createChooser(share, "Share Image Using..."));
	}
}
