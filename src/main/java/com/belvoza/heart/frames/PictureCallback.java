package com.belvoza.heart.frames;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

/**
 * Takes the JPEG of a capture, turns it upright and hands it on to the frame picker.
 */
final class PictureCallback
   implements
   Camera.PictureCallback
   {
      final CameraActivity activity;

      final Context context;

      PictureCallback(CameraActivity cameraActivity, Context context)
      {
         activity = cameraActivity;
         this.context = context;
      }

      @Override
      public final void onPictureTaken(byte[] data, Camera camera)
      {
         Bitmap taken = BitmapFactory.decodeByteArray(data, 0, data.length);
         // The sensor's angle, by which the preview was turned too.
         Matrix matrix = new Matrix();
         matrix.postRotate(CameraActivity.cameraInfo.orientation);
         CameraActivity.picture = Bitmap.createBitmap(taken, 0, 0, taken.getWidth(),
               taken.getHeight(), matrix, true);
         activity.startActivity(new Intent(context, Frames.class));
         activity.finish();
      }
   }
