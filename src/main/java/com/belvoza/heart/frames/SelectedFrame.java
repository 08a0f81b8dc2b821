package com.belvoza.heart.frames;

/**
 * The frame chosen in the picker, for PhotoFrameActivity.
 */
final class SelectedFrame
   {
      static int frameResId;
   }
