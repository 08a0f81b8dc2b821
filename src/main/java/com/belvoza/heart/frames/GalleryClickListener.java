/*
 * Starts GalleryActivity from the main screen. If starting it throws, the exception is caught and
 * a toast says that the images do not exist.
 */
package com.belvoza.heart.frames;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

final class GalleryClickListener
   implements
   View.OnClickListener
   {
      final MainActivity activity;

      GalleryClickListener(MainActivity mainActivity)
      {
         activity = mainActivity;
      }

      @Override
      public final void onClick(View view)
      {
         try
         {
            activity.startActivity(new Intent(activity, GalleryActivity.class));
         }
         catch (Exception e)
         {
            Toast.makeText(activity.getApplicationContext(), "images are not exist.", 1000).show();
         }
      }
   }
