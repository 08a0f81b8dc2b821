/*
 * Writes the activity's framedPhoto as a JPEG at quality 90 into the app's pictures folder, named
 * by the current time in milliseconds, and shows a toast once the stream is closed.
 */
package com.belvoza.heart.frames;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the framed photo as a JPEG named after the current time, where the gallery lists it.
 */
final class SaveClickListener
   implements
   View.OnClickListener
   {
      final PhotoFrameActivity activity;

      SaveClickListener(PhotoFrameActivity photoFrameActivity)
      {
         activity = photoFrameActivity;
      }

      @Override
      public final void onClick(View v)
      {
         File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
               System.currentTimeMillis() + ".jpg");
         try
         {
            FileOutputStream out = new FileOutputStream(file);
            activity.framedPhoto.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            Toast.makeText(activity.getApplicationContext(), "photo saved", 1000).show();
         }
         catch (IOException e)
         {
            // On a write failure the trace is printed and no toast appears.
            e.printStackTrace();
         }
      }
   }
