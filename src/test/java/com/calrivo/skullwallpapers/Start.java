package com.calrivo.skullwallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (see README): starts the manifest's launcher activity, lets the
 * splash hand over, prints the activity shown and writes a screenshot of its window. The tests
 * start the app through launch() too.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Activity shown = launch();
		// The path comes from the screenshot system property, or defaults under target.
		File file = new File(System.getProperty("screenshot", "target/screenshot.png"));
		screenshot(shown, file);
		System.out.println("Shown: " + shown.getClass().getName() + ", screenshot: " + file);
	}

	/** Starts the launcher activity and returns the activity that the splash hands over to. */
	static Activity launch() throws Exception
	{
		return next(launcher());
	}

	/** Starts the activity that the manifest names as the launcher. */
	static Activity launcher() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Creates, starts and resumes the activity of an explicit intent. */
	static Activity start(Intent intent) throws Exception
	{
		// Only explicit intents work: an implicit one has no component, and this throws
		// NullPointerException.
		Class<? extends Activity> type
				= Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so views are laid out before
		// the screenshot.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main thread until the activity starts another, within 10 s, and starts that one. */
	static Activity next(Activity from) throws Exception
	{
		Intent intent = null;
		// 200 rounds with a 50 ms sleep bound the wait to about 10 s.
		for (int i = 0; intent == null && i < 200; i++)
		{
			idle();
			intent = shadowOf(from).getNextStartedActivity();
			Thread.sleep(intent == null ? 50 : 0);
		}
		// When nothing started in time, intent is still null and start() throws.
		return start(intent);
	}

	static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void screenshot(Activity activity, File file) throws Exception
	{
		View root = activity.getWindow().getDecorView();
		// Throws when the window has not been laid out, as a width or height of zero is rejected.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream(file))
		{
			// PNG is lossless, so the quality of 100 is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
