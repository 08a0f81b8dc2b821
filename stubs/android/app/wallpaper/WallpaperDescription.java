package android.app.wallpaper;

/**
 * Stand-in, for the tests only: Robolectric 4.18.1's wallpaper shadow names this class, which only
 * SDK 36 has, so on SDK 35 any use of WallpaperManager fails without it. Nothing uses it.
 */
public final class WallpaperDescription
   {
      private WallpaperDescription()
      {
      }
   }
