/*
 * Starts the activity that the package manager gives as the package's launcher, clicks its image
 * button, and checks that the next activity started is the live-wallpaper picker aimed at
 * LWPService.
 */
package com.taldatra.durant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LWPActivityTest {

    @Test
    public void theButtonOpensTheLiveWallpaperPickerOnLWPService() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.taldatra.durant");
        // The class is loaded by name from the launch intent, so the test follows the manifest
        // rather than naming the activity. setup() takes the activity through onCreate to resumed.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class)).setup().get();
        activity.findViewById(R.id.imageButton1).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, LWPService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }
}
