/*
 * Supplies one ImageView for each file in activity.imageFiles to a Gallery, and loads each picture
 * straight from its file URI. The constructor reads the theme's background resource once, and
 * every item uses it. The size of each item comes from MainActivity.screenWidth alone: a third of
 * the width wide and a quarter of it high, so a 720-pixel-wide screen gives 240x180 items.
 */
package com.belvoza.heart.frames;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

public final class GalleryAdapter
   extends BaseAdapter
   {
      private int backgroundResId;

      private Context context;

      final GalleryActivity activity;

      public GalleryAdapter(GalleryActivity activity, Context context1)
      {
         this.activity = activity;
         context = context1;

         // Reads index 0 of the styled attributes, with 0 as the default when the theme sets none.
         // The TypedArray is recycled as soon as the id has been read.
         TypedArray array = this.activity.obtainStyledAttributes(StyleAttrs.attrs);
         backgroundResId = array.getResourceId(0, 0);
         array.recycle();
      }

      @Override
      public final int getCount()
      {
         return activity.imageFiles.length;
      }

      @Override
      public final Object getItem(int position)
      {
         return Integer.valueOf(position);
      }

      @Override
      public final long getItemId(int position)
      {
         return position;
      }

      @Override
      public final View getView(int position, View convertView, ViewGroup parent)
      {

         // A new ImageView is built on every call, and convertView is never reused.
         ImageView imageView = new ImageView(context);
         try
         {
            imageView.setPadding(5, 5, 5, 5);
            imageView.setImageURI(Uri.fromFile(activity.imageFiles[position]));
            imageView.setLayoutParams(new Gallery.LayoutParams((MainActivity.screenWidth) / 3,
                  (MainActivity.screenWidth) / 4));
            imageView.setBackgroundResource(backgroundResId);
         }
         catch (Exception e)
         {

         }
         return imageView;
      }
   }
