/*
 * start builds the providers, resolves the launch intent from the manifest, and starts that
 * activity. It then keeps asking Host for the next started intent and starting it until the
 * current activity's simple name is HomeActivity; a screen that starts nothing fails the test with
 * its own name. show prints the visible texts from a depth-first walk of the decor view, then lays
 * the view out at 1080x1920 and writes a PNG named after the activity class.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric is the host. Resolves the launcher activity from the manifest, starts
 * it with the launcher intent, follows the app through its own steps and delays to HomeActivity,
 * and prints and draws (target/screens/) each screen it reaches. Run with the README's command;
 * it is left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.createProviders();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Host.start(launch);
        show(activity);
        // The check uses the simple class name, so any class named HomeActivity ends the loop
        // whatever its package.
        while (!activity.getClass().getSimpleName().equals("HomeActivity")) {
            Intent next = Host.awaitStarted();
            // A null intent means the current screen started nothing; without this check the loop
            // would never end.
            if (next == null) {
                throw new AssertionError(activity.getClass().getSimpleName() + " started no other screen");
            }
            activity = Host.start(next);
            show(activity);
        }
    }

    private static void show(Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println(name + ":" + texts);
        int width = 1080;
        int height = 1920;
        // Both measure specs are EXACTLY, so every screen is drawn at the same fixed size whatever
        // display Robolectric reports.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The PNG is named after the activity class, so a later screen of the same class
        // overwrites the earlier file.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // Views that are invisible or gone are skipped together with their whole subtree, so text
        // under a hidden parent is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews are left out. Any TextView subclass, such as a button, counts here.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
