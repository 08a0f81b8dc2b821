package com.belvoza.heart.frames;

/**
 * The style attributes that GalleryAdapter reads from the theme.
 */
final class StyleAttrs
   {
      static final int[] attrs = {android.R.attr.galleryItemBackground};
   }
