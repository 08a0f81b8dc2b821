/*
 * Checks the gallery screen against real files. Each test writes JPEG bytes into the app's
 * pictures folder and opens the gallery from the main screen's button. It then inspects the strip,
 * the preview and the wallpaper that Robolectric's WallpaperManager shadow records.
 */
package com.belvoza.heart.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.Gallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class GalleryActivityTest
   {
      /**
       * Reads one pixel of a one-colour photo; decoded pixels are compared rather than Color
       * constants, since JPEG is lossy.
       */
      private static int colour(File photo)
      {
         return BitmapFactory.decodeFile(photo.getPath()).getPixel(5, 5);
      }

      /** Saves the photos as 1.jpg, 2.jpg and so on, and opens the gallery from the main screen. */
      private static GalleryActivity open(byte[]... photos) throws Exception
      {
         // Written before the main screen starts, so its onResume finds them and enables the
         // gallery button.
         File folder = RuntimeEnvironment.getApplication()
               .getExternalFilesDir(Environment.DIRECTORY_PICTURES);
         for (int i = 0; i < photos.length; i++)
         {
            Files.write(new File(folder, (i + 1) + ".jpg").toPath(), photos[i]);
         }
         Activity main = Launch.start().get();
         main.findViewById(R.id.gallery).performClick();
         return Robolectric.buildActivity(GalleryActivity.class,
               shadowOf(main).getNextStartedActivity()).setup().get();
      }

      @Test
      public final void damagedPhotoSetsNoWallpaper() throws Exception
      {
         // Three bytes under a .jpg name: named like a photo but not decodable, so the wallpaper
         // button must leave the system wallpaper unset.
         GalleryActivity gallery = open(new byte[] { 1, 2, 3 });
         gallery.findViewById(R.id.wallpaper).performClick();
         assertNull(shadowOf(WallpaperManager.getInstance(gallery))
               .getBitmap(WallpaperManager.FLAG_SYSTEM));
      }

      @Test
      public final void secondSavedPhotoPreviewsAndBecomesWallpaper() throws Exception
      {
         GalleryActivity gallery = open(PhotoFrameTest.photo(Color.RED),
               PhotoFrameTest.photo(Color.BLUE));
         Gallery strip = gallery.findViewById(R.id.gallery);
         // One strip item per saved file.
         assertEquals(2, strip.getAdapter().getCount());

         // Taps position 1 with id 1, as tapping the second item would.
         strip.performItemClick(null, 1, 1);
         // Read from imageFiles rather than 2.jpg because listFiles promises no order; the red and
         // blue files must differ for the check to mean anything.
         int second = colour(gallery.imageFiles[1]);
         assertNotEquals(colour(gallery.imageFiles[0]), second);
         assertEquals(second, ((BitmapDrawable) gallery.previewImage.getDrawable()).getBitmap()
               .getPixel(5, 5));

         gallery.findViewById(R.id.wallpaper).performClick();
         Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(gallery))
               .getBitmap(WallpaperManager.FLAG_SYSTEM);
         // The wallpaper is scaled to the screen size, not kept at the photo's 40x30.
         assertEquals(gallery.screenWidth, wallpaper.getWidth());
         assertEquals(gallery.screenHeight, wallpaper.getHeight());
         assertEquals(second, wallpaper.getPixel(5, 5));
      }
   }
