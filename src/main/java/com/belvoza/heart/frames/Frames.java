/*
 * Shows the frame picker: it measures the screen, then hands itself to the grid's adapter, which
 * draws one thumbnail per entry of frameResIds.
 */
package com.belvoza.heart.frames;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.GridView;

/**
 * The frame picker: a grid with one thumbnail per frame.
 */
public final class Frames
   extends Activity
   {
      /**
       * The order matters: a grid position indexes this array, and the tapped entry becomes
       * SelectedFrame.frameResId.
       */
      final int[] frameResIds = {R.drawable.frame_red, R.drawable.frame_green,
            R.drawable.frame_blue};

      int screenWidth;

      int screenHeight;

      @Override
      protected final void onCreate(Bundle savedInstanceState)
      {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_frames);
         // Measured before the adapter is built, so these fields are set when it reads them.
         DisplayMetrics metrics = getResources().getDisplayMetrics();
         screenWidth = metrics.widthPixels;
         screenHeight = metrics.heightPixels;
         ((GridView) findViewById(R.id.frames)).setAdapter(new FrameAdapter(this, this));
      }
   }
