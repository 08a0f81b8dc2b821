package com.belvoza.heart.frames;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

final class PickImageClickListener implements View.OnClickListener
{
   final MainActivity activity;

   PickImageClickListener(MainActivity mainActivity)
   {
      activity = mainActivity;
   }

   // for picking images from gallery
   @Override
   public final void onClick(View view)
   {
      // Offers the user's photos from the external media store.
      Intent intent = new Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
      // The pick result comes back to onActivityResult with request code 0.
      activity.startActivityForResult(intent, 0);
   }
}
