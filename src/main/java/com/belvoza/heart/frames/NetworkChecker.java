/*
 * Reports whether any network on the device is connected. It scans every NetworkInfo that
 * ConnectivityManager lists and returns true at the first one found in the CONNECTED state.
 */
package com.belvoza.heart.frames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker
   {
      private Context context;

      public NetworkChecker(Context context)
      {
         this.context = context;
      }

      public final boolean isConnectingToInternet()
      {
         ConnectivityManager connectivity = (ConnectivityManager) context
               .getSystemService(Context.CONNECTIVITY_SERVICE);
         // A missing service or a null list both fall through to false.
         if (connectivity != null)
         {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null)
            {
               for (int i = 0; i < info.length; i++)
               {
                  // Only CONNECTED counts, so a network that is still CONNECTING gives false.
                  if (info[i].getState() == NetworkInfo.State.CONNECTED)
                  {
                     return true;
                  }
               }
            }
         }
         return false;
      }
   }
