/*
 * Robolectric tests of the grid and fullscreen pages, reached from the main menu through the
 * grid's position 40. They cover cell images and the banner, paging, setting the wallpaper,
 * sharing a PNG through the FileProvider, and saving a JPEG, including a save that fails. Colours
 * are compared because every wallpaper resource is one solid colour.
 */
package com.calrivo.skullwallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest
{
	GridView_activity grid;
	FullscreenActivity fullscreen;
	ViewPager pager;

	/** From the main menu: Wallpapers, then the grid's position 40. */
	@Before
	public void open() throws Exception
	{
		MainActivity main = (MainActivity) Start.launch();
		main.findViewById(R.id.btnWallpapers).performClick();
		grid = (GridView_activity) Start.next(main);
		((GridView) grid.findViewById(R.id.img_gridview)).performItemClick(null, 40, 0);
		fullscreen = (FullscreenActivity) Start.next(grid);
		pager = fullscreen.findViewById(R.id.view_pager);
	}

	/** The colour of a wallpaper resource, which is one solid colour. */
	int colour(int resId)
	{
		// The top-left pixel serves only because the resource is a single colour.
		return BitmapFactory.decodeResource(fullscreen.getResources(), resId).getPixel(0, 0);
	}

	static void assertColour(int expected, Bitmap actual)
	{
		// The centre pixel is sampled, clear of any edge left by scaling or cropping.
		int pixel = actual.getPixel(actual.getWidth() / 2, actual.getHeight() / 2);
		for (int shift = 0; shift < 32; shift += 8)
		{
			// Each 8-bit channel is compared separately, lowest byte first, within 8 for JPEG and
			// scaling error. For example, expected 0xff336699 at shift 8 gives 0x66, so an actual
			// 0x6e still passes.
			assertEquals(expected >>> shift & 0xff, pixel >>> shift & 0xff, 8);
		}
	}

	static Bitmap bitmap(ImageView view)
	{
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void gridShowsEachWallpaperAndTheBanner() throws Exception
	{
		GridView gridView = grid.findViewById(R.id.img_gridview);
		// The grid must hold 99 wallpapers.
		assertEquals(99, gridView.getCount());
		// The banner gets a background only if its load found a connection.
		assertTrue(grid.findViewById(R.id.adView).getBackground() != null);
		ImageView cell = (ImageView) gridView.getChildAt(4);
		int expected = colour(GridView_activity.wallpaperIds[4]);
		// Images load off the main thread. Each of up to 100 rounds advances the looper 200 ms and
		// sleeps 50 ms, ending early once the cell's top-left pixel matches.
		for (int i = 0; i < 100 && bitmap(cell).getPixel(0, 0) != expected; i++)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
			Thread.sleep(50);
		}
		assertColour(expected, bitmap(cell));
	}

	@Test
	public void gridPositionOpensThatPageAndBackReturns()
	{
		// The ids are boxed so the Object[] overload compares them element by element with
		// wallpaperIds.
		assertArrayEquals(GridView_activity.wallpaperIds,
				java.util.stream.IntStream.of(fullscreen.wallpaperResIds).boxed().toArray());
		// The pager must open on the tapped position.
		assertEquals(40, pager.getCurrentItem());
		fullscreen.onBackPressed();
		assertTrue(fullscreen.isFinishing());
	}

	@Test
	public void setAppliesThePageShownAfterASwipe()
	{
		// setCurrentItem stands for a swipe; set must apply page 41, not the page 40 it opened on.
		pager.setCurrentItem(41);
		fullscreen.findViewById(R.id.llSetWallpaper).performClick();
		WallpaperManager manager = WallpaperManager.getInstance(fullscreen);
		assertColour(colour(fullscreen.wallpaperResIds[41]),
				shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("Wallpaper Set Successfully!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsThePngThroughTheFileProvider() throws Exception
	{
		fullscreen.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(fullscreen).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(MainActivityTest.STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The path has the FileProvider's external prefix, so the PNG was written under external
		// storage in NewWallpaper.
		assertEquals("com.calrivo.skullwallpapers.fileprovider", uri.getAuthority());
		assertTrue(uri.getPath().matches("/external/NewWallpaper/NewWallpaper_\\d+\\.png"));
		// Reading back goes through the provider's read-only openFile, which proves the URI
		// resolves to the written file.
		assertColour(colour(fullscreen.wallpaperResIds[40]), BitmapFactory.decodeStream(
				fullscreen.getContentResolver().openInputStream(uri)));
		// The share must also record the image in the MediaStore's external images.
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				shadowOf(fullscreen.getContentResolver()).getInsertStatements().get(0).getUri());
	}

	@Test
	public void saveWritesTheJpeg()
	{
		fullscreen.findViewById(R.id.llDownloadWallpaper).performClick();
		// One click must write exactly one file. If the folder is missing, listFiles returns null
		// and the test fails.
		File saved[] = new File(Environment.getExternalStorageDirectory(), "saved_images").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Image-\\d+\\.jpg"));
		assertColour(colour(fullscreen.wallpaperResIds[40]), BitmapFactory.decodeFile(saved[0].getPath()));
		assertEquals("Image saved succesfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveReportsAWriteThatFails() throws Exception
	{
		File folder = new File(Environment.getExternalStorageDirectory(), "saved_images");
		folder.getParentFile().mkdirs();
		// A plain file takes the folder's name, so the save cannot write into it and must show the
		// failure toast.
		assertTrue(folder.createNewFile());
		fullscreen.findViewById(R.id.llDownloadWallpaper).performClick();
		assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
	}
}
