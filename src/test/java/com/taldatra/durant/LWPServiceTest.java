/*
 * Drives the wallpaper's engine through WallpaperHost on Robolectric's paused main looper. The
 * tests cover frames decoded from drawables, animation order and looping, stopping when hidden or
 * destroyed, the scaling modes, and the touch circle. The clock moves only through run().
 */
package com.taldatra.durant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LWPServiceTest {

    /**
     * Advances the main looper's clock by millis and runs each task that falls due, which is how
     * the engine's posted redraws happen here.
     */
    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void engineDecodesTheFirstFrameFromThePackagedDrawables() throws Exception {
        WallpaperHost host = new WallpaperHost();
        // frameOf reads a frame index from hue, so 0 at pixel (0,0) of slot 00 means the first
        // frame was decoded.
        assertEquals(0, WallpaperHost.frameOf(host.engine.frameSet00.getPixel(0, 0)));
        assertEquals(480, host.engine.frameSet00.getWidth());
    }

    @Test
    public void animationShowsEveryFrameInOrderAndLoopsWithoutRepeat() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(480, 800);
        // 200 steps of 125 ms is 25 seconds of clock, and the check below needs more than two full
        // loops of 89 frames.
        run(200 * 125);
        assertTrue(host.frames.size() > 2 * 89);
        for (int i = 0; i < host.frames.size(); i++) {
            // Draw i must show frame i mod 89, so frames run from 0 to 88 and back to 0, with none
            // skipped or repeated.
            assertEquals("draw " + i, i % 89, (int) host.frames.get(i));
        }
    }

    @Test
    public void hiddenItStopsDrawingVisibleAgainItDrawsDestroyedNothingRuns() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(480, 800);
        host.engine.onVisibilityChanged(false);
        int drawn = host.frames.size();
        run(2000);
        assertEquals(drawn, host.frames.size());
        host.engine.onVisibilityChanged(true);
        run(1000);
        assertTrue(host.frames.size() >= drawn + 8);
        host.engine.onDestroy();
        // After onDestroy the looper must hold no scheduled task, so no redraw is still pending.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    static void assertScale(WallpaperHost host, float x, float y) {
        float[] values = new float[9];
        host.engine.mMatrix.getValues(values);
        assertEquals(x, values[Matrix.MSCALE_X], 1e-6);
        assertEquals(y, values[Matrix.MSCALE_Y], 1e-6);
        assertEquals(x, host.service.scaleX, 1e-6);
        assertEquals(y, host.service.scaleY, 1e-6);
    }

    @Test
    public void scalingModesStretchKeepRatioNativeAndUnknown() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(480, 800);
        // Turned while slot 00 is empty after a draw, the engine rescales to the new size.
        host.engine.onSurfaceChanged(host, PixelFormat.RGBX_8888, 960, 600);
        assertScale(host, 1.5f, 1.5f);
        // Expected scales at 960x600 for each mode: 0 scales each axis on its own (x 2, y 1.5), 1
        // uses one factor on both axes (1.5), and 2 keeps native size (1).
        float[][] scales = {{2, 1.5f}, {1.5f, 1.5f}, {1, 1}};
        for (int mode = 0; mode < 3; mode++) {
            host.service.sizeRefit = mode;
            host.engine.setMatrixScaling(960, 600);
            assertScale(host, scales[mode][0], scales[mode][1]);
        }
        // An unknown mode keeps the matrix, leaves the raw ratios and falls back to mode 1.
        host.service.sizeRefit = 7;
        host.engine.setMatrixScaling(960, 600);
        assertEquals(1, host.service.sizeRefit);
        assertEquals(2, host.service.scaleX, 1e-6);
        float[] values = new float[9];
        host.engine.mMatrix.getValues(values);
        assertEquals(1, values[Matrix.MSCALE_X], 1e-6);
    }

    @Test
    public void aDragDrawsTheCircleAtTheFingerAndAReleaseLeavesNone() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(480, 800);
        // A move to (240,300) with no release. After one 125 ms step, the test expects white at
        // (240,220), 80 pixels above the touch.
        host.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 240, 300, 0));
        run(125);
        assertEquals(Color.WHITE, host.picture.getPixel(240, 220));
        host.engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 240, 300, 0));
        run(125);
        // After the release, the same pixel shows the colour of the last frame drawn, so no circle
        // is left.
        assertEquals(host.frames.get(host.frames.size() - 1).intValue(),
                WallpaperHost.frameOf(host.picture.getPixel(240, 220)));
    }
}
