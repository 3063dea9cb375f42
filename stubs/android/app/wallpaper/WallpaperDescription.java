package android.app.wallpaper;

/**
 * Stand-in for a platform class that SDK 35 lacks and Robolectric 4.18.1's WallpaperManager shadow
 * refers to; without it WallpaperManager fails to load under Robolectric.
 */
public final class WallpaperDescription
{
}
