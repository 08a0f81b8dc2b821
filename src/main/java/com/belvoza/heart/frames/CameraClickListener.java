/*
 * Opens CameraActivity from the main screen when the camera button is clicked, after first setting
 * MainActivity's static lastState to "camerastate".
 */
package com.belvoza.heart.frames;

import android.content.Intent;
import android.view.View;

final class CameraClickListener implements View.OnClickListener
{
   final MainActivity activity;

   CameraClickListener(MainActivity activity)
   {
      this.activity = activity;
   }

   // for camera button
   @Override
   public final void onClick(View v)
   {
      MainActivity.lastState = "camerastate";
      Intent i = new Intent(activity, CameraActivity.class);
      activity.startActivity(i);
   }
}
