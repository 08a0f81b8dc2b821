/*
 * Opens the URL of the second entry in MainActivity.appLinks with a view intent.
 */
package com.belvoza.heart.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class SecondAppLinkListener
   implements
   View.OnClickListener
{
   final MainActivity activity;

   SecondAppLinkListener(MainActivity mainActivity)
   {
      activity = mainActivity;
   }

   @Override
   public final void onClick(View v)
   {
      // get(1) needs at least two entries, so with a null list or a single entry the click does
      // nothing.
      if ((MainActivity.appLinks == null) || (MainActivity.appLinks.size() < 2))
      {
         return;
      }
      Intent i = new Intent(Intent.ACTION_VIEW,
            Uri.parse(MainActivity.appLinks.get(1).getAppUrl()));
      activity.startActivity(i);
   }
}
