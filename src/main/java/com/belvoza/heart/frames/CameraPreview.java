package com.belvoza.heart.frames;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Surface that shows the camera preview and handles its own surface lifecycle through the holder
 * callback. The Camera object lives on the activity and is shared with it.
 */
final class CameraPreview
extends SurfaceView
implements
SurfaceHolder.Callback
{
   SurfaceHolder   holder;

   final CameraActivity  activity;

   CameraPreview(CameraActivity activity, Context context)
   {
      super(context);
      this.activity = activity;
      holder = getHolder();
      // add the callback interface
      holder.addCallback(this);
      // Camera preview needs push buffers on pre-3.0 devices. Later platforms set the type
      // automatically and ignore this call.
      holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
   }

   //opens camera
   private boolean openCamera(int id)
   {
      boolean result = false;
      try
      {
         if(activity.camera != null)
         {
            activity.camera.release();
            activity.camera = null;
         }
         activity.camera = Camera.open(id);

         if(activity.camera != null)
         {
            result = true;
         }
      }
      catch(Exception e)
      {
         Log.e(activity.getString(R.string.app_name),"failed to open Camera");
         e.printStackTrace();
      }

      return result;
   }

   //for finding camera id
   public final int findCameraID()
   {
      // Stays -1 when no camera matches, and callers get that value as the id.
      int cameraId = -1;
      //Take the first camera that faces front or back
      int numberOfCameras = Camera.getNumberOfCameras();
      System.out.println("no of cameras are "+numberOfCameras);
      for(int i = 0; i < numberOfCameras; i++)
      {
         Camera.CameraInfo info = new Camera.CameraInfo();
         Camera.getCameraInfo(i, info);
         // Either facing qualifies, so the first camera listed is taken whenever there is one.
         if(info.facing == Camera.CameraInfo.CAMERA_FACING_BACK || info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT)
         {
            cameraId = i;
            break;
         }
      }
      return cameraId;
   }


   /**
    * Toggles between camera ids 0 and 1, held in CameraActivity.cameraId. Does nothing on a
    * single-camera device.
    */
   public final void switchCamera()
   {
      if(Camera.getNumberOfCameras()!=1)
      {
         if(CameraActivity.cameraId==0)//switch between the two cameras
         {
            CameraActivity.cameraId=1; // next camera
            try{
               // The current camera must be released before the other id can be opened.
               openCamera(CameraActivity.cameraId);
               activity.camera.setPreviewDisplay(holder);
               CameraActivity.setCameraDisplayOrientation(activity, CameraActivity.cameraId, activity.camera);
               activity.camera.startPreview();
               CameraActivity.cameraReady = true;
            }catch(RuntimeException e)
            {
            }catch(IOException e)
            {
            }
         }
         else if(CameraActivity.cameraId==1)
         {
            CameraActivity.cameraId=0; // back camera
            try{
               openCamera(CameraActivity.cameraId);
               activity.camera.setPreviewDisplay(holder);
               CameraActivity.setCameraDisplayOrientation(activity, CameraActivity.cameraId, activity.camera);
               activity.camera.startPreview();
            }catch(RuntimeException e)
            {
            }catch(IOException e)
            {
            }
            catch(Exception e){

            }
         }

      }
   }

   // put changes when the changes occurs e.g : rotation
   @Override
   public final void surfaceChanged(SurfaceHolder holder1, int format, int w, int h)
   {
      if(activity.camera == null)
      {
         return;
      }
      Camera.Parameters parameters = activity.camera.getParameters();
      parameters.setPreviewSize(w, h);
      activity.camera.startPreview();
   }

   // set our camera preview ...
   @Override
   public final void surfaceCreated(SurfaceHolder holder)
   {
      try
      {
         CameraActivity.cameraId = findCameraID();
         CameraActivity.cameraCount=Camera.getNumberOfCameras();

         // get front/back face of camera , left or right face of camera  : from where camera capturing images
         CameraActivity.cameraInfo=new Camera.CameraInfo();
         Camera.getCameraInfo(CameraActivity.cameraId, CameraActivity.cameraInfo);

         // rotate the preview according to phone :
         if(activity.camera == null)
         {
            openCamera(CameraActivity.cameraId);
            // to adjust the view according to device rotation :
            CameraActivity.setCameraDisplayOrientation(activity, CameraActivity.cameraId, activity.camera);
         }
         // The display must be attached before startPreview, which runs in surfaceChanged.
         activity.camera.setPreviewDisplay(holder);

      }
      catch (IOException e)
      {
         e.printStackTrace();
      }
      catch(Exception e){
         e.printStackTrace();
      }
   }


   // stop and release the camera :
   @Override
   public final void surfaceDestroyed(SurfaceHolder holder)
   {
      // Preview is stopped before the camera is released, and surfaceCreated opens it again.
      if(activity.camera != null)
      {
         activity.camera.stopPreview();
         activity.camera.release();
         activity.camera = null;
      }
   }

   public final void takePicture()
   {
      // No shutter or raw callbacks are given. Only the JPEG data reaches PictureCallback.
      if(activity.camera != null)
      {
         activity.camera.takePicture(null, null, new PictureCallback(activity, activity.getApplicationContext()));
      }
   }
}
