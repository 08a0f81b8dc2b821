/*
 * Tests the start screen as the launcher opens it: the camera permission request, the button
 * labels, a gallery button enabled only once a saved photo exists, and the exit dialog's links,
 * dismiss and exit, both online and offline.
 */
package com.belvoza.heart.frames;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public final class MainActivityTest
   {
      @Test
      public final void startShowsButtonsAndGalleryOnlyWithSavedPhoto() throws Exception
      {
         ActivityController<? extends Activity> main = Launch.start();
         Activity activity = main.get();
         assertEquals(Manifest.permission.CAMERA,
               shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
         assertEquals("Camera", ((Button) activity.findViewById(R.id.camera)).getText());
         assertEquals("Pick a photo", ((Button) activity.findViewById(R.id.pick)).getText());
         Button gallery = (Button) activity.findViewById(R.id.gallery);
         assertEquals("My gallery", gallery.getText());
         // A fresh test has an empty pictures folder, so the gallery starts disabled.
         assertFalse(gallery.isEnabled());

         // An empty 1.jpg is enough; pausing and resuming reruns onResume's listing so the button
         // picks it up.
         new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "1.jpg")
               .createNewFile();
         main.pause().resume();
         assertTrue(gallery.isEnabled());
      }

      @Test
      public final void backOnlineOpensLinksDismissesAndExits() throws Exception
      {
         // Left online, unlike the offline test below, so onCreate loads the links.
         Activity main = Launch.start().get();
         String[] links = main.getResources().getStringArray(R.array.app_links);
         main.onBackPressed();
         Dialog dialog = ShadowDialog.getLatestDialog();
         assertTrue(dialog.isShowing());

         dialog.findViewById(R.id.first_app).performClick();
         // Each link button opens its URL with ACTION_VIEW, in the order of the array.
         Intent first = shadowOf(main).getNextStartedActivity();
         assertEquals(Intent.ACTION_VIEW, first.getAction());
         assertEquals(links[0], first.getDataString());
         dialog.findViewById(R.id.second_app).performClick();
         assertEquals(links[1], shadowOf(main).getNextStartedActivity().getDataString());

         // Dismiss only closes the dialog; the activity keeps running.
         dialog.findViewById(R.id.dismiss).performClick();
         assertFalse(dialog.isShowing());
         assertFalse(main.isFinishing());

         // Back builds a new dialog, so the latest one is fetched again.
         main.onBackPressed();
         dialog = ShadowDialog.getLatestDialog();
         dialog.findViewById(R.id.exit).performClick();
         assertFalse(dialog.isShowing());
         assertTrue(main.isFinishing());
      }

      @Test
      public final void linksOfflineStartNothing() throws Exception
      {
         // Set before start, because onCreate is where the connection is checked and the links
         // loaded.
         shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
               .getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
         Activity main = Launch.start().get();
         main.onBackPressed();
         Dialog dialog = ShadowDialog.getLatestDialog();
         dialog.findViewById(R.id.first_app).performClick();
         dialog.findViewById(R.id.second_app).performClick();
         // With appLinks empty, neither button starts an activity.
         assertNull(shadowOf(main).getNextStartedActivity());
      }
   }
