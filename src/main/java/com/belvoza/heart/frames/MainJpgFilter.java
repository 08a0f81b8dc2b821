/*
 * Filename filter for MainActivity that accepts only names ending in lower-case ".jpg", so "a.JPG"
 * and "a.jpeg" are both rejected.
 */
package com.belvoza.heart.frames;

import java.io.File;
import java.io.FilenameFilter;

final class MainJpgFilter
   implements
   FilenameFilter
{
   final MainActivity activity;

   MainJpgFilter(MainActivity mainActivity)
   {
      activity = mainActivity;
   }

   @Override
   public final boolean accept(File dir, String name)
   {
      return name.endsWith(".jpg");
   }
}
