/*
 * Closes the dialog held in MainActivity.dialog when the view is clicked, and leaves the activity
 * itself running.
 */
package com.belvoza.heart.frames;

import android.view.View;

final class DismissClickListener
   implements
   View.OnClickListener
   {
      final MainActivity activity;

      DismissClickListener(MainActivity mainActivity)
      {
         activity = mainActivity;
      }

      @Override
      public final void onClick(View v)
      {
         activity.dialog.dismiss();
      }
   }
