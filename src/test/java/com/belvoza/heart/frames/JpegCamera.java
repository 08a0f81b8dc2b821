package com.belvoza.heart.frames;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * Test shadow of the device camera: Robolectric's own hands the JPEG callback an empty array; this
 * one hands it the JPEG bytes that a test sets, as a device would.
 */
@Implements(Camera.class)
public final class JpegCamera
   extends ShadowCamera
   {
      static byte[] jpeg;

      @RealObject
      private Camera camera;

      @Implementation
      protected final void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback jpegCallback)
      {
         jpegCallback.onPictureTaken(jpeg, camera);
      }
   }
