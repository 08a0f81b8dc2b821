/*
 * Builds the framed photo: it takes the camera's last picture or decodes the picked image's URI,
 * copies it into a mutable ARGB bitmap and draws the chosen frame stretched over it. The save
 * button's listener then reads framedPhoto.
 */
package com.belvoza.heart.frames;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.FileNotFoundException;

/**
 * Shows the photo with the chosen frame stretched over it, and saves it.
 */
public final class PhotoFrameActivity
   extends Activity
   {
      Bitmap framedPhoto;

      @Override
      protected final void onCreate(Bundle savedInstanceState)
      {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_photo_frame);
         Bitmap photo = CameraActivity.picture;
         // Any other state, null included, takes the picked-URI path.
         if (!"camerastate".equals(MainActivity.lastState))
         {
            try
            {
               photo = BitmapFactory.decodeStream(getContentResolver()
                     .openInputStream(MainActivity.pickedImageUri));
            }
            catch (FileNotFoundException e)
            {
               e.printStackTrace();
               // A URI that can't be opened closes the screen instead of drawing.
               finish();
               return;
            }
         }
         // A Canvas needs a mutable bitmap, and a decoded or camera bitmap may be immutable, hence
         // the mutable copy.
         framedPhoto = photo.copy(Bitmap.Config.ARGB_8888, true);
         Drawable frame = getDrawable(SelectedFrame.frameResId);
         // Bounds equal to the photo stretch the frame edge to edge, e.g. a 40x30 photo gets a
         // 40x30 frame.
         frame.setBounds(0, 0, framedPhoto.getWidth(), framedPhoto.getHeight());
         frame.draw(new Canvas(framedPhoto));
         ((ImageView) findViewById(R.id.framed_photo)).setImageBitmap(framedPhoto);
         findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
      }
   }
