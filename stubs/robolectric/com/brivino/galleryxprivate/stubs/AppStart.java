package com.brivino.galleryxprivate.stubs;

/*
 * The start's host part: stands in for a device. It runs the settings server stand-in, copies
 * the pictures and videos of the folder named by -Dmedia onto the emulated storage, registers
 * the media-store stand-in, launches the manifest's launcher activity in Robolectric and follows
 * the screens it opens without tapping anything, printing each screen's class name and saving it
 * as a PNG under target/screens/. Run: mvn -B -ntp test -Dtest=AppStart -Dmedia=DIR
 */

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowScriptIntrinsicBlur.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = SettingsServer.start(8765, new File("stubs/settings"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
            String media = System.getProperty("media");
            if (media != null && !media.isEmpty()) {
                File src = new File(media);
                FileUtils.copyDirectory(src, new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), src.getName()));
            }
            Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");

            File screens = new File("target/screens");
            screens.mkdirs();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            for (int n = 1; intent != null; n++) {
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                String name = activity.getClass().getSimpleName();
                System.out.println("Screen " + n + ": " + activity.getClass().getName());
                settle(20);
                save(activity, new File(screens, String.format("%02d_%s.png", n, name)));
                intent = nextScreen();
            }
        } finally {
            server.stop(0);
        }
    }

    /** Runs the main looper in 100 ms steps of its clock, letting network threads catch up. */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next screen the app started within 20 s of its clock, or null. */
    private static Intent nextScreen() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            settle(1);
        }
        return null;
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
