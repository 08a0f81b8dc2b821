/*
 * Keeps a frame row's thumbnail ImageView in the row's tag so that FrameAdapter can reuse it.
 */
package com.belvoza.heart.frames;

import android.widget.ImageView;

final class FrameViewHolder
   {

      ImageView icon;

      final FrameAdapter adapter;

      FrameViewHolder(FrameAdapter adapter)
      {
         this.adapter = adapter;
      }
   }
