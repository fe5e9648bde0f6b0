/*
 * Boots the app as a launch would and saves a picture of the screen it reaches. After initialising
 * the process lifecycle helper and setting up the splash, it idles the main looper in 100 ms
 * steps, at most 100 times (10 s), until the splash starts another activity. That intent builds
 * the next screen, which is drawn into an ARGB_8888 bitmap and written to target/app-start.png.
 * Native graphics mode and a 360x640dp xhdpi screen make the drawing real and its size fixed, and
 * the screen-name assertion comes last so the picture is written whichever screen appears.
 */
package com.example.mybeddesigns;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleTestHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start: the manifest's Application, the launcher activity, then the screen it moves on to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProcessLifecycleTestHelper.init(app);
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Intent next = null;
        // The loop stops as soon as an intent appears, so it only runs as long as the splash's
        // delay.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Screen: " + screen.getSimpleName());

        View root = activity.getWindow().getDecorView();
        // The bitmap takes its size from the laid-out decor view, which the xhdpi qualifier (2x)
        // places on the 360x640dp screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // Stopping the helper balances the init at the start of the test.
        ProcessLifecycleTestHelper.stop();
        assertEquals("LanguagesActivity", screen.getSimpleName());
    }
}
