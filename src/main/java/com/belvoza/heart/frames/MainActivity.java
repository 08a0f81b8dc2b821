/*
 * Runs the start screen: it wires the camera, pick and gallery buttons, asks for the camera
 * permission, and builds a new exit dialog each time Back is pressed. Static fields carry state to
 * later screens: lastState and pickedImageUri tell PhotoFrameActivity where its photo comes from,
 * and appLinks feeds the dialog's link buttons. A picked image comes back through
 * onActivityResult, which records it and opens the frame picker.
 */
package com.belvoza.heart.frames;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: the camera, pick-a-photo and gallery buttons, and the exit dialog on Back.
 */
public final class MainActivity
   extends Activity
   {
      static int screenWidth;

      // "camerastate" or "gallerystate": where the photo for PhotoFrameActivity comes from.
      static String lastState;

      static Uri pickedImageUri;

      /**
       * Filled only when the network check passes, so offline it stays empty and the dialog's link
       * buttons start nothing.
       */
      static List<AppEntry> appLinks;

      Dialog dialog;

      private View galleryButton;

      @Override
      protected final void onCreate(Bundle savedInstanceState)
      {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_main);
         screenWidth = getResources().getDisplayMetrics().widthPixels;
         findViewById(R.id.camera).setOnClickListener(new CameraClickListener(this));
         findViewById(R.id.pick).setOnClickListener(new PickImageClickListener(this));
         galleryButton = findViewById(R.id.gallery);
         galleryButton.setOnClickListener(new GalleryClickListener(this));
         requestPermissions(new String[] {Manifest.permission.CAMERA}, 1);

         // Rebuilt on every create, so links from an earlier start never carry over.
         appLinks = new ArrayList<AppEntry>();
         if (new NetworkChecker(this).isConnectingToInternet())
         {
            for (String url : getResources().getStringArray(R.array.app_links))
            {
               appLinks.add(new AppEntry(url));
            }
         }
      }

      @Override
      protected final void onResume()
      {
         super.onResume();
         // The gallery opens only when there is a saved framed photo to show.
         File[] photos = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
               .listFiles(new MainJpgFilter(this));
         // listFiles returns null when the folder can't be listed; both that and an empty array
         // leave the button disabled.
         galleryButton.setEnabled(photos != null && photos.length > 0);
      }

      @Override
      protected final void onActivityResult(int requestCode, int resultCode, Intent data)
      {
         super.onActivityResult(requestCode, resultCode, data);
         // A cancelled pick fails the RESULT_OK check and opens nothing.
         if (requestCode == 0 && resultCode == RESULT_OK && data != null && data.getData() != null)
         {
            pickedImageUri = data.getData();
            // Tells PhotoFrameActivity to decode pickedImageUri instead of using the camera's
            // bitmap.
            lastState = "gallerystate";
            startActivity(new Intent(this, Frames.class));
         }
      }

      @Override
      public final void onBackPressed()
      {
         // A new Dialog on every press, with its four listeners attached again.
         dialog = new Dialog(this);
         dialog.setContentView(R.layout.exit_dialog);
         dialog.findViewById(R.id.first_app).setOnClickListener(new FirstAppLinkListener(this));
         dialog.findViewById(R.id.second_app).setOnClickListener(new SecondAppLinkListener(this));
         dialog.findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this));
         dialog.findViewById(R.id.dismiss).setOnClickListener(new DismissClickListener(this));
         dialog.show();
      }
   }
