package com.belvoza.heart.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Live camera preview with a capture and a switch-camera button.
 */
public final class CameraActivity
   extends Activity
   {
      static int cameraId;

      static int cameraCount;

      static boolean cameraReady;

      static Camera.CameraInfo cameraInfo;

      // The last photo taken, upright; PhotoFrameActivity reads it in "camerastate".
      static Bitmap picture;

      Camera camera;

      CameraPreview preview;

      @Override
      protected final void onCreate(Bundle savedInstanceState)
      {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_camera);
         preview = new CameraPreview(this, this);
         ((FrameLayout) findViewById(R.id.preview)).addView(preview);
         findViewById(R.id.capture).setOnClickListener(new CaptureClickListener(this));
         findViewById(R.id.switch_camera).setOnClickListener(new SwitchCameraClickListener(this));
      }

      /**
       * Turns the preview to match the display, as Camera.setDisplayOrientation documents it, and
       * keeps the camera's info in cameraInfo.
       */
      static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera)
      {
         cameraInfo = new Camera.CameraInfo();
         Camera.getCameraInfo(cameraId, cameraInfo);
         int degrees = activity.getWindowManager().getDefaultDisplay().getRotation() * 90;
         int result;
         if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
         {
            // The front camera's preview is mirrored.
            result = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
         }
         else
         {
            result = (cameraInfo.orientation - degrees + 360) % 360;
         }
         camera.setDisplayOrientation(result);
      }
   }
