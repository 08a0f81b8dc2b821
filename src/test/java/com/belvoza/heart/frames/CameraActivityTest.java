/*
 * Drives CameraActivity through Robolectric with the JpegCamera shadow, so a capture delivers real
 * JPEG bytes. Each test adds fake cameras, opens the screen from the main screen's camera button
 * and raises the preview surface by hand. It then checks which camera is open, how the preview is
 * turned, what a capture yields, and how switching and losing the surface behave.
 */
package com.belvoza.heart.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = JpegCamera.class)
public final class CameraActivityTest
   {
      /** Adds the cameras, opens CameraActivity from the main screen and lets its surface come up. */
      private static CameraActivity open(int cameras) throws Exception
      {
         for (int id = 0; id < cameras; id++)
         {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Because CAMERA_FACING_BACK is 0 and CAMERA_FACING_FRONT is 1, camera 0 is the back
            // one and camera 1 the front one.
            info.facing = id;
            // A sensor at 90 degrees, so a back camera on an unrotated display gets a display
            // orientation of 90.
            info.orientation = 90;
            ShadowCamera.addCameraInfo(id, info);
         }
         Activity main = Launch.start().get();
         main.findViewById(R.id.camera).performClick();
         CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
               shadowOf(main).getNextStartedActivity()).setup().get();
         ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(activity.preview)
               .getFakeSurfaceHolder();
         // Each callback registered on the fake holder hears surfaceCreated first, then
         // emitSurfaceChanged reports a 320x240 size, the order a real surface follows.
         for (SurfaceHolder.Callback callback : holder.getCallbacks())
         {
            callback.surfaceCreated(holder);
         }
         holder.emitSurfaceChanged(PixelFormat.RGBA_8888, 320, 240);
         return activity;
      }

      @Test
      public final void captureLandsUprightPhotoInFrames() throws Exception
      {
         CameraActivity activity = open(2);
         assertEquals(0, ShadowCamera.getLastOpenedCameraId());
         // Back camera, display rotation 0: (90 - 0 + 360) % 360 = 90.
         assertEquals(90, shadowOf(activity.camera).getDisplayOrientation());
         // The shadow hands this 40x30 white JPEG to the capture callback.
         JpegCamera.jpeg = PhotoFrameTest.photo(Color.WHITE);

         activity.findViewById(R.id.capture).performClick();
         // Turned by the sensor's 90 degrees, the 40x30 shot comes out 30 wide and 40 tall.
         assertEquals(30, CameraActivity.picture.getWidth());
         assertEquals(40, CameraActivity.picture.getHeight());
         // The camera screen finishes once it has handed the photo on.
         assertTrue(activity.isFinishing());
         // The frame picker that the capture starts hands the upright photo on.
         assertEquals(30, PhotoFrameTest.frame(shadowOf(activity).getNextStartedActivity(), 0)
               .framedPhoto.getWidth());
      }

      @Test
      public final void noCameraLeavesCaptureAndLeavingHarmless() throws Exception
      {
         // With no cameras the preview holds none, and neither a capture nor a surface loss may
         // throw or close the screen.
         CameraActivity activity = open(0);
         assertNull(activity.camera);
         activity.findViewById(R.id.capture).performClick();
         activity.preview.surfaceDestroyed(activity.preview.holder);
         assertFalse(activity.isFinishing());
      }

      @Test
      public final void returningToScreenReopensCamera() throws Exception
      {
         CameraActivity activity = open(1);
         Camera first = activity.camera;
         // Destroying the surface releases the camera; creating and sizing it again opens a fresh
         // one and starts its preview.
         activity.preview.surfaceDestroyed(activity.preview.holder);
         activity.preview.surfaceCreated(activity.preview.holder);
         activity.preview.surfaceChanged(activity.preview.holder, PixelFormat.RGBA_8888, 320, 240);
         assertTrue(shadowOf(first).isReleased());
         assertFalse(shadowOf(activity.camera).isReleased());
         assertTrue(shadowOf(activity.camera).isPreviewing());
      }

      @Test
      public final void switchTogglesBetweenTwoCameras() throws Exception
      {
         CameraActivity activity = open(2);
         // With two cameras, a tap moves from 0 to the front camera 1, and a second tap goes back
         // to 0.
         activity.findViewById(R.id.switch_camera).performClick();
         assertEquals(1, ShadowCamera.getLastOpenedCameraId());
         // The front camera's preview is mirrored: (360 - 90) turns it the other way.
         assertEquals(270, shadowOf(activity.camera).getDisplayOrientation());
         activity.findViewById(R.id.switch_camera).performClick();
         assertEquals(0, ShadowCamera.getLastOpenedCameraId());
      }

      @Test
      public final void switchWithOneCameraKeepsIt() throws Exception
      {
         CameraActivity activity = open(1);
         // With one camera the switch has nowhere to go, so camera 0 stays open and cameraId stays
         // 0.
         activity.findViewById(R.id.switch_camera).performClick();
         assertEquals(0, ShadowCamera.getLastOpenedCameraId());
         assertEquals(0, CameraActivity.cameraId);
      }
   }
