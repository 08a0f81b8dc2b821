/*
 * Feeds a list of frame thumbnails, with one item for each resource id in frames.frameResIds.
 * getView reuses recycled rows through a FrameViewHolder kept in the view's tag. It decodes the
 * drawable at reduced resolution and scales it to a third of the screen in each dimension. It then
 * attaches a FrameClickListener bound to that row's position, so a click opens that frame.
 */
package com.belvoza.heart.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public final class FrameAdapter
   extends BaseAdapter
   {
      private LayoutInflater inflater;

      /**
       * This one shared field is reassigned on every getView call, so it only refers to the row
       * being bound at that moment.
       */
      FrameViewHolder holder;

      final Frames frames;

      public FrameAdapter(Frames frames, Context ctx)
      {
         this.frames = frames;
         inflater = LayoutInflater.from(frames.getApplicationContext());
      }

      @Override
      public final int getCount()
      {
         return frames.frameResIds.length;
      }

      @Override
      public final Object getItem(int position)
      {
         return frames.frameResIds[position];
      }

      @Override
      public final long getItemId(int position)
      {
         return position;
      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent)
      {
         View view = convertView;
         try
         {
            if (convertView == null)
            {
               view = inflater.inflate(R.layout.frame_item, null);
               holder = new FrameViewHolder(this);
               holder.icon = view.findViewById(R.id.frameicon);
               view.setTag(holder);
            }
            else
            {
               holder = (FrameViewHolder) view.getTag();
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            // A sample size of 2 decodes at half the width and half the height before the final
            // scaling, so a 1000x1500 drawable decodes as 500x750.
            options.inSampleSize = 2;
            Bitmap temp = BitmapFactory
                  .decodeResource(frames.getResources(), frames.frameResIds[position],
                        options);

            // With a 720x1280 screen, each thumbnail becomes 240x426, whatever the drawable's own
            // aspect ratio.
            Bitmap decodedIcon = Bitmap.createScaledBitmap(temp, frames.screenWidth / 3,
                  frames.screenHeight / 3, false);
            holder.icon.setImageBitmap(decodedIcon);

            temp.recycle();

            view.setOnClickListener(new FrameClickListener(this, position));
         }
         catch (Exception e)
         {
            // After a failure the view is still returned, possibly without its image or click
            // listener.
            Log.e("Error in getView()", e.getMessage());
         }

         return view;
      }
   }
