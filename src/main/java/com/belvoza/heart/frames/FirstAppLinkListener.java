/*
 * Opens the URL of the first entry in MainActivity's static appLinks list with a view intent.
 */
package com.belvoza.heart.frames;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class FirstAppLinkListener implements View.OnClickListener
{
   final MainActivity activity;

   FirstAppLinkListener(MainActivity mainActivity)
   {
      activity = mainActivity;
   }

   @Override
   public final void onClick(View view)
   {
      // A null or empty list makes the click do nothing, so get(0) is never reached without an
      // element.
      if ((MainActivity.appLinks == null) || (MainActivity.appLinks.size() <= 0))
      {
         return;
      }
      Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri
            .parse(MainActivity.appLinks.get(0).getAppUrl()));
      activity.startActivity(marketIntent);
   }
}
