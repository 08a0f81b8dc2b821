package com.belvoza.heart.frames;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener
   implements
   AdapterView.OnItemClickListener
   {
      final GalleryActivity galleryFrame;

      GalleryItemClickListener(GalleryActivity activity)
      {
         galleryFrame = activity;
      }

      @Override
      public final void onItemClick(AdapterView parent, View view, int position,
            long id)
      {
         // The wallpaper action reads selectedIndex to pick the file, so it must be set before
         // that runs.
         galleryFrame.selectedIndex = position;
         galleryFrame.previewImage.setImageURI(Uri
               .fromFile(galleryFrame.imageFiles[position]));
      }
   }
