/*
 * Starts the wallpaper in its host here, Robolectric, as the wallpaper picker would, on a phone-sized
 * surface, lets it animate for three seconds of Robolectric's clock, prints the frames drawn and
 * leaves the last picture in target/wallpaper.png. Not part of the test run:
 * mvn -B test -Dtest=WallpaperStart
 */
package com.taldatra.durant;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperStart {

    @Test
    public void start() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        StringBuilder drawn = new StringBuilder("Frames drawn:");
        for (int frame : host.frames) {
            drawn.append(String.format(" n%04d", frame));
        }
        System.out.println(drawn);
        try (OutputStream out = new FileOutputStream("target/wallpaper.png")) {
            host.picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the surface: target/wallpaper.png");
    }
}
