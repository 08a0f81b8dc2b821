/*
 * Closes MainActivity's dialog and then finishes the activity, so a single click both hides the
 * dialog and leaves the screen.
 */
package com.belvoza.heart.frames;

import android.view.View;

final class ExitClickListener
   implements
   View.OnClickListener
   {
      final MainActivity activity;

      ExitClickListener(MainActivity mainActivity)
      {
         activity = mainActivity;
      }

      @Override
      public final void onClick(View v)
      {
         activity.dialog.dismiss();
         activity.finish();
      }
   }
