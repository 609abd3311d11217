/*
 * Builds whichever activity the launch intent names, renders its decor view into a bitmap and
 * saves it as a PNG, printing the server address and the file path.
 */
package com.dorbedex;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import app.di.providers.ApiModule;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start in Robolectric (README): FxhApp and the manifest's launcher activity, against the
 * stand-in API server started here on 127.0.0.1 with stubs/server/data.json, with a PNG of the
 * screen written to target/screenshots/launcher.png. Not a test: run it with
 * mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(new File("stubs/server/data.json"), 0);
        System.setProperty(ApiModule.BASE_URL_PROPERTY, server.url());
        System.out.println("Stand-in API server: " + server.url());
        // The cast fails unless the Robolectric application is FxhApp.
        FxhApp app = (FxhApp) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the launch intent, so the run follows whatever the
        // manifest declares as the launcher.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        android.app.Activity activity = Robolectric.buildActivity(launcher.asSubclass(android.app.Activity.class), launch)
                .setup().get();
        // Idling runs posted work first so the decor view has been laid out. Bitmap.createBitmap
        // throws if the width or height is zero.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With NATIVE graphics mode, drawing onto the Canvas produces real pixels rather than an
        // empty image.
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/launcher.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
        server.stop();
    }
}
