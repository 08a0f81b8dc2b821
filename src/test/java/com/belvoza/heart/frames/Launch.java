package com.belvoza.heart.frames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher would, prints the words of the buttons that it shows and draws
 * its window into target/launch.png. Run it with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class Launch
   {
      /** Starts the activity that the manifest's launcher entry names. */
      static ActivityController<? extends Activity> start() throws Exception
      {
         Context app = RuntimeEnvironment.getApplication();
         Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
         ActivityController<? extends Activity> main = Robolectric.buildActivity(Class
               .forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
               .setup();
         // Takes the system's permission request off the started activities, as its dialog would.
         shadowOf(main.get()).getNextStartedActivity();
         return main;
      }

      @Test
      public final void launch() throws Exception
      {
         Activity activity = start().get();
         ViewGroup buttons = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content))
               .getChildAt(0);
         for (int i = 0; i < buttons.getChildCount(); i++)
         {
            System.out.println("button: " + ((Button) buttons.getChildAt(i)).getText());
         }
         View window = activity.getWindow().getDecorView();
         Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
               Bitmap.Config.ARGB_8888);
         window.draw(new Canvas(picture));
         FileOutputStream out = new FileOutputStream("target/launch.png");
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
         out.close();
      }
   }
