/*
 * Forwards a tap on the switch-camera button to the preview of the camera activity it was built
 * with.
 */
package com.belvoza.heart.frames;

import android.view.View;

final class SwitchCameraClickListener
   implements
   View.OnClickListener
   {
      final CameraActivity activity;

      SwitchCameraClickListener(CameraActivity cameraActivity)
      {
         activity = cameraActivity;
      }

      @Override
      public final void onClick(View v)
      {
         activity.preview.switchCamera();
      }
   }
