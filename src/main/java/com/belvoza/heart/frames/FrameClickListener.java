package com.belvoza.heart.frames;

import android.content.Intent;
import android.view.View;

/**
 * Opens PhotoFrameActivity with the tapped frame and closes the picker.
 */
final class FrameClickListener
   implements
   View.OnClickListener
   {
      private final int position;

      final FrameAdapter frme;

      FrameClickListener(FrameAdapter adapter, int position)
      {
         frme = adapter;
         this.position = position;
      }

      @Override
      public final void onClick(View view)
      {
         try
         {
            Intent intent = new Intent(frme.frames, PhotoFrameActivity.class);
            // The frame is passed through static SelectedFrame.frameResId, so it must be set
            // before startActivity.
            SelectedFrame.frameResId = frme.frames.frameResIds[position];
            frme.frames.startActivity(intent);
            // Finishing means Back does not return to the picker.
            frme.frames.finish();
         }
         catch (Exception e)

         {
         }
      }
   }
