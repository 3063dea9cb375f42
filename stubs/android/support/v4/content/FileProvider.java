package android.support.v4.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Stand-in for the support library's FileProvider, which no served package holds. It shares files
 * under external storage, as content://AUTHORITY/external/PATH, and serves them for reading.
 */
public class FileProvider extends ContentProvider
{
	private static final String ROOT = "external";

	/**
	 * Gives the content URI of a file under external storage; throws IllegalArgumentException when
	 * the manifest declares no provider with this authority, or the file is outside that folder.
	 */
	public static Uri getUriForFile(Context context, String authority, File file)
	{
		if (context.getPackageManager().resolveContentProvider(authority, 0) == null)
		{
			throw new IllegalArgumentException("No provider declared for " + authority);
		}
		String path = pathUnderRoot(file);
		if (path == null)
		{
			throw new IllegalArgumentException("Not under external storage: " + file);
		}
		return new Uri.Builder().scheme("content").authority(authority)
				.appendPath(ROOT).appendEncodedPath(Uri.encode(path, "/"))
				.build();
	}

	/** The file's path below external storage, or null when it lies outside. */
	private static String pathUnderRoot(File file)
	{
		try
		{
			String root = Environment.getExternalStorageDirectory().getCanonicalPath() + "/";
			String path = file.getCanonicalPath();
			return path.startsWith(root) ? path.substring(root.length()) : null;
		}
		catch (IOException e)
		{
			return null;
		}
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException
	{
		// Read only; the library's FileProvider also opens files for writing.
		if (!"r".equals(mode))
		{
			throw new SecurityException("Read only: " + uri);
		}
		String path = uri.getPath();
		String prefix = "/" + ROOT + "/";
		if (path == null || !path.startsWith(prefix))
		{
			throw new FileNotFoundException(uri.toString());
		}
		File file = new File(Environment.getExternalStorageDirectory(), path.substring(prefix.length()));
		if (pathUnderRoot(file) == null)
		{
			throw new FileNotFoundException(uri.toString());
		}
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
	}

	@Override
	public String getType(Uri uri)
	{
		return uri.getPath().endsWith(".png") ? "image/png" : "application/octet-stream";
	}

	@Override
	public boolean onCreate()
	{
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder)
	{
		// The library's FileProvider returns a cursor with the name and size; this gives null.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values)
	{
		throw new UnsupportedOperationException("Read only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs)
	{
		// The library's FileProvider deletes the file; this throws.
		throw new UnsupportedOperationException("Read only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
	{
		throw new UnsupportedOperationException("Read only");
	}
}
