/*
 * Makes the picture chosen in GalleryActivity the wallpaper. It decodes the selected file at full
 * size and keeps the results in GalleryActivity's static loadedBitmap and selectedBitmap fields.
 * The scaled bitmap then goes to WallpaperManager. selectedIndex must already point at a valid
 * entry of imageFiles.
 */
package com.belvoza.heart.frames;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Sets imageFiles[selectedIndex] as the device wallpaper, scaled to exactly the screen size.
 */
final class WallpaperClickListener
   implements
   View.OnClickListener
   {
      final GalleryActivity galleryFrame;

      WallpaperClickListener(GalleryActivity activity)
      {
         galleryFrame = activity;
      }

      @Override
      public final void onClick(View v)
      {
         try
         {
            // Opens and closes a stream on the file without reading from it. An IOException here
            // is only printed, and the decode below still runs.
            galleryFrame.imageStream = new FileInputStream(galleryFrame.imageFiles[galleryFrame.selectedIndex].
                  getAbsolutePath());
            galleryFrame.imageStream.close();
         }
         catch (IOException e)
         {
            e.printStackTrace();
         }
         GalleryActivity.loadedBitmap = BitmapFactory.decodeFile(galleryFrame.imageFiles[galleryFrame.selectedIndex].
               getAbsolutePath());
         // decodeFile returns null for a missing or undecodable file, and the click then ends
         // without changing the wallpaper.
         if (GalleryActivity.loadedBitmap == null)
         {
            return;
         }
         // Filtering is on and the aspect ratio is not kept, so a 1000x1000 picture on a 720x1280
         // screen is stretched to 720x1280.
         GalleryActivity.selectedBitmap = Bitmap.createScaledBitmap(GalleryActivity.loadedBitmap,
               galleryFrame.screenWidth, galleryFrame.screenHeight, true);
         WallpaperManager wpManager = WallpaperManager.getInstance(galleryFrame);
         wpManager.setWallpaperOffsetSteps(1.0f, 1.0f);
         wpManager.suggestDesiredDimensions(galleryFrame.screenWidth,
               galleryFrame.screenHeight);
         WallpaperManager instance = WallpaperManager.
               getInstance(galleryFrame.getApplicationContext());
         // Set the scaled image as the device wallpaper.
         try
         {
            instance.setBitmap(GalleryActivity.selectedBitmap);
            instance.suggestDesiredDimensions(galleryFrame.screenWidth,
                  galleryFrame.screenHeight);
            Toast.makeText(galleryFrame.getApplicationContext(), "wallpaper set", 1000).show();
         }
         catch (IOException e)
         {
            e.printStackTrace();
         }
      }
   }
