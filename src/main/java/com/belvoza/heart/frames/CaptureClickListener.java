/*
 * Forwards a tap on the capture button to the preview of the camera activity it was built with,
 * which takes the picture.
 */
package com.belvoza.heart.frames;

import android.view.View;

final class CaptureClickListener
   implements
   View.OnClickListener
   {
      final CameraActivity activity;

      CaptureClickListener(CameraActivity cameraActivity)
      {
         activity = cameraActivity;
      }

      @Override
      public final void onClick(View v)
      {
         activity.preview.takePicture();
      }
   }
