/*
 * Robolectric launches the app the way a launcher would, waits until the start screen has loaded
 * its app list, prints each app's name and saves a PNG snapshot of the whole window.
 */
package com.mitador.weddingapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): launches the manifest's launcher activity with the backend
 * replacement running, prints the listed apps and writes a screenshot of the screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        // The launch intent comes from the package manager, so whatever activity the manifest
        // marks as launcher is started, not a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The cast assumes the launcher activity is StartActivity; any other launcher makes it
        // throw ClassCastException.
        StartActivity start = (StartActivity) activity;
        // The list fills asynchronously, so reading it before this wait could print nothing.
        waitFor(() -> start.appList.size() > 0);
        for (int i = 0; i < start.appList.size(); i++) {
            System.out.println(start.appList.get(i).getName());
        }
        View root = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup(); at 360x640dp and xhdpi (2x) the bitmap is
        // 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist relative to the working
        // directory.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }
}
