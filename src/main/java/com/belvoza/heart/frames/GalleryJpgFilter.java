/*
 * Filename filter for GalleryActivity that accepts only names ending in ".jpg". The check is
 * case-sensitive, so "photo.JPG" is rejected.
 */
package com.belvoza.heart.frames;

import java.io.File;
import java.io.FilenameFilter;

final class GalleryJpgFilter
   implements
   FilenameFilter
   {
      final GalleryActivity gallery;

      GalleryJpgFilter(GalleryActivity activity)
      {
         gallery = activity;
      }

      @Override
      public final boolean accept(File dir, String name)
      {
         return name.endsWith(".jpg");
      }
   }
