package com.belvoza.heart.frames;

/**
 * One linked app of the exit dialog.
 */
final class AppEntry
   {
      private final String appUrl;

      AppEntry(String appUrl)
      {
         this.appUrl = appUrl;
      }

      final String getAppUrl()
      {
         return appUrl;
      }
   }
