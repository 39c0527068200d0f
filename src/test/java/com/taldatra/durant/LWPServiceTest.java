package com.taldatra.durant;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LWPServiceTest {

    @Test
    public void engineDecodesTheFirstFrameFromThePackagedDrawables() throws Exception {
        WallpaperHost host = new WallpaperHost();
        assertEquals(0, WallpaperHost.frameOf(host.engine.frameSet00.getPixel(0, 0)));
        assertEquals(480, host.engine.frameSet00.getWidth());
    }
}
