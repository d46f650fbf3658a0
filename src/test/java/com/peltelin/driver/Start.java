/*
 * Runs either as a plain program or as a JUnit test. `main` runs this class through `JUnitCore`,
 * prints the trace of each failure and exits with 0 only if every test passed. The test finds the
 * launcher activity through the package manager and drives it through its lifecycle. It then
 * drains the main looper before rendering the decor view, so the image shows the settled first
 * screen.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): Robolectric, the Android host here, creates the application that the manifest names,
 * then launches the manifest's launcher activity, prints what started and writes a PNG of the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit status 1 on any failure lets a calling script tell a failed start from a good one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application started: " + app.getClass().getName());
        // The intent comes from the manifest's launcher entry, and its component names the
        // activity class to load.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // `setup()` runs create, start, post-create, resume and visible in order, so the first
        // screen is laid out before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work the activity posted to the main looper, so its results appear in the
        // picture.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("activity started: " + activity.getClass().getName());
        View screen = activity.getWindow().getDecorView();
        // Size is taken from the laid-out decor view. `createBitmap` rejects a zero width or
        // height, so this depends on the layout done above. `ARGB_8888` keeps full colour and
        // alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The `start.png` system property overrides the output path. Otherwise the file goes to
        // `target/start.png`, relative to the working directory.
        File png = new File(System.getProperty("start.png", "target/start.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written: " + png.getAbsolutePath());
    }
}
