/*
 * Lists the saved JPEGs in the app's pictures folder, shows them in a horizontal Gallery strip and
 * previews the chosen one. The strip's adapter, its item listener and the wallpaper button's
 * listener all get this activity and work through its fields.
 */
package com.belvoza.heart.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

/**
 * The saved framed photos: a strip to choose from, a preview and a wallpaper button.
 */
public final class GalleryActivity
   extends Activity
   {
      static Bitmap loadedBitmap;

      static Bitmap selectedBitmap;

      File[] imageFiles;

      /**
       * Starts at 0, so onCreate previews the first listed file.
       */
      int selectedIndex;

      ImageView previewImage;

      FileInputStream imageStream;

      /**
       * Screen size in pixels; the wallpaper comes out at this size.
       */
      int screenWidth;

      int screenHeight;

      @Override
      protected final void onCreate(Bundle savedInstanceState)
      {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_gallery);
         DisplayMetrics metrics = getResources().getDisplayMetrics();
         screenWidth = metrics.widthPixels;
         screenHeight = metrics.heightPixels;
         // listFiles promises no order, so strip positions follow whatever order the folder
         // returns.
         imageFiles = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
               .listFiles(new GalleryJpgFilter(this));
         Gallery gallery = findViewById(R.id.gallery);
         gallery.setAdapter(new GalleryAdapter(this, this));
         gallery.setOnItemClickListener(new GalleryItemClickListener(this));
         previewImage = findViewById(R.id.preview);
         previewImage.setImageURI(Uri.fromFile(imageFiles[selectedIndex]));
         findViewById(R.id.wallpaper).setOnClickListener(new WallpaperClickListener(this));
      }
   }
