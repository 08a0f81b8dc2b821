/*
 * Handles a click on one frame thumbnail. It stores that frame's resource id in the static
 * SelectedFrame.frameResId, starts PhotoFrameActivity, and finishes the frame list.
 */
package com.belvoza.heart.frames;

import android.content.Intent;
import android.view.View;

final class FrameClickListener
   implements
   View.OnClickListener
   {
      private final int position;

      final FrameAdapter adapter;

      FrameClickListener(FrameAdapter adapter, int position)
      {
         this.adapter = adapter;
         this.position = position;
      }

      @Override
      public final void onClick(View view)
      {
         try
         {
            Intent intent = new Intent(adapter.frames, PhotoFrameActivity.class);
            // The choice is passed through a static field rather than the intent, so it is set
            // before the activity is started.
            SelectedFrame.frameResId = adapter.frames.frameResIds[position];
            adapter.frames.startActivity(intent);
            adapter.frames.finish();
         }
         catch (Exception e)

         {
         }
      }
   }
