package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Stand-in for the image loader under its obfuscated name: each call hands on to Picasso 2.5.2.
 */
public class ah
{
	private final Picasso picasso;

	private ah(Picasso picasso)
	{
		this.picasso = picasso;
	}

	public static ah a(Context context)
	{
		return new ah(Picasso.with(context));
	}

	/** Starts a request for a resource. */
	public Request a(int resourceId)
	{
		return new Request(picasso.load(resourceId));
	}

	/** A request that the calls below configure, then {@link #a(ImageView)} runs. */
	public static class Request
	{
		private final RequestCreator creator;

		Request(RequestCreator creator)
		{
			this.creator = creator;
		}

		/** Placeholder while loading. */
		public Request a(int resourceId)
		{
			creator.placeholder(resourceId);
			return this;
		}

		/** Image shown on failure. */
		public Request b(int resourceId)
		{
			creator.error(resourceId);
			return this;
		}

		/** Fits the image to the view. */
		public Request a()
		{
			creator.fit();
			return this;
		}

		/** Crops from the centre. */
		public Request c()
		{
			creator.centerCrop();
			return this;
		}

		/** Loads into the view. */
		public void a(ImageView view)
		{
			creator.into(view);
		}
	}
}
