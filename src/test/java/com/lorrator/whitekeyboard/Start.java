/*
 * Launches one app screen as the launcher would and records what it shows. The screen comes from a
 * system property. launch finds its entry among the app's launcher activities and starts it. The
 * test then runs background work and the main looper, prints visible texts depth-first and saves a
 * PNG. The other screen tests share launch and fail through its AssertionError when no entry
 * matches.
 */
package com.lorrator.whitekeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts one screen as the launcher would, with Robolectric as the host:
 * mvn -q test -Dtest=Start -Dscreen=ThemesActivity
 * It prints the texts on the screen and draws the window to target/ScreenName.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // Without -Dscreen, the themes screen is used.
        String screen = System.getProperty("screen", "ThemesActivity");
        Activity activity = launch(screen);
        // Picasso decodes the previews on its own threads: give it real time as well as clock time.
        for (int i = 0; i < 10; i++) {
            // Ten rounds give 500 ms of wall time and 2.5 s of main-looper time for posted results
            // to arrive.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }

        System.out.println("Started " + activity.getComponentName().getClassName() + " (" + activity.getTitle() + ")");
        View window = activity.getWindow().getDecorView();
        print(window);
        // The bitmap takes the decor view's laid-out size. createBitmap rejects a zero width or
        // height, so the window must already have been measured.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there.
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Drawn to target/" + screen + ".png");
    }

    /**
     * Finds the screen's launcher entry through the package manager and starts that activity
     * (create, start, resume).
     */
    static Activity launch(String screen) throws ClassNotFoundException {
        // Limiting the query to the app's own package keeps other apps' launcher entries out of
        // the match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            // Matching on "." plus the name means "ThemesActivity" cannot match a class named
            // "CustomThemesActivity". The first matching entry wins.
            if (info.activityInfo.name.endsWith("." + screen)) {
                // The explicit intent keeps the launcher's action and category, so the screen
                // receives what a real launch would send.
                Intent intent = new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                // The class must be on the test classpath. asSubclass throws if the entry names a
                // class that is not an Activity.
                return Robolectric.buildActivity(
                        Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
            }
        }
        throw new AssertionError("no launcher entry for " + screen);
    }

    /**
     * A TextView is printed only while it and its ancestors are visible. Subclasses such as Button
     * print under their own simple name.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
