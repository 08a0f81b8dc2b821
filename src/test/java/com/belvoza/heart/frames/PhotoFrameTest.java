/*
 * Runs the pick-a-photo path end to end. A made-up content URI answers the pick with a yellow
 * JPEG, MainActivity's result opens the frame picker, and a tap chooses a frame.
 * PhotoFrameActivity then draws the frame over the photo and saves it. photo and frame are also
 * used by the camera test.
 */
package com.belvoza.heart.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class PhotoFrameTest
   {
      /** A 40x30 photo of one colour, as JPEG bytes. */
      static byte[] photo(int colour)
      {
         // 40 wide and 30 high; the camera test expects it turned to 30x40.
         Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
         photo.eraseColor(colour);
         ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
         // Quality 100 keeps JPEG loss as small as it goes, which the exact yellow check relies
         // on.
         photo.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
         return jpeg.toByteArray();
      }

      /** Picks a yellow photo on the main screen, answered with resultCode. */
      private static Activity pick(int resultCode) throws Exception
      {
         Activity main = Launch.start().get();
         main.findViewById(R.id.pick).performClick();
         Intent request = shadowOf(main).getNextStartedActivity();
         assertEquals(Intent.ACTION_PICK, request.getAction());
         assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, request.getData());
         // Any content URI serves here: the content resolver's shadow returns the stream
         // registered for it.
         Uri uri = Uri.parse("content://media/external/images/media/7");
         shadowOf(main.getContentResolver()).registerInputStream(uri,
               new ByteArrayInputStream(photo(Color.YELLOW)));
         // Delivers the answer to the pick request as the picker would, reaching
         // MainActivity.onActivityResult.
         shadowOf(main).receiveResult(request, resultCode, new Intent().setData(uri));
         return main;
      }

      /** Opens the frame picker that framesIntent starts and taps the frame at position. */
      static PhotoFrameActivity frame(Intent framesIntent, int position)
      {
         // Built from the intent that MainActivity or the capture callback started.
         Frames frames = Robolectric.buildActivity(Frames.class, framesIntent).setup().get();
         GridView grid = (GridView) frames.findViewById(R.id.frames);
         assertEquals(frames.frameResIds.length, grid.getAdapter().getCount());
         Bitmap thumbnail = ((BitmapDrawable) ((ImageView) grid.getAdapter()
               .getView(position, null, grid)).getDrawable()).getBitmap();
         // Thumbnails are a third of the screen each way, with integer division: a 320x470 screen
         // gives 106x156.
         assertEquals(frames.screenWidth / 3, thumbnail.getWidth());
         assertEquals(frames.screenHeight / 3, thumbnail.getHeight());

         // A fresh view for the position is tapped; its click stores the frame, finishes the
         // picker and starts PhotoFrameActivity.
         grid.getAdapter().getView(position, null, grid).performClick();
         assertEquals(frames.frameResIds[position], SelectedFrame.frameResId);
         assertTrue(frames.isFinishing());
         return Robolectric.buildActivity(PhotoFrameActivity.class,
               shadowOf(frames).getNextStartedActivity()).setup().get();
      }

      @Test
      public final void cancelledPickStartsNothing() throws Exception
      {
         // A cancelled result reaches onActivityResult but fails its RESULT_OK check, so no picker
         // opens.
         assertNull(shadowOf(pick(Activity.RESULT_CANCELED)).getNextStartedActivity());
      }

      @Test
      public final void pickedPhotoIsFramedShownAndSaved() throws Exception
      {
         // Position 2 is frame_blue, the third entry of frameResIds.
         PhotoFrameActivity activity = frame(shadowOf(pick(Activity.RESULT_OK))
               .getNextStartedActivity(), 2);
         Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.framed_photo))
               .getDrawable()).getBitmap();
         // The centre of the 40x30 photo still shows yellow, so the frame leaves the middle
         // uncovered.
         assertEquals(Color.YELLOW, shown.getPixel(20, 15));
         // The frame is stretched to the photo's bounds, so its corner pixel lands on the photo's
         // corner.
         assertEquals(BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame_blue)
               .getPixel(0, 0), shown.getPixel(0, 0));

         activity.findViewById(R.id.save).performClick();
         // The save is the only file this test writes there, so saved[0] is that file.
         File[] saved = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
         assertTrue(saved[0].getName().endsWith(".jpg"));
         // Saved at the photo's own width, not scaled to the screen.
         assertEquals(40, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
      }
   }
