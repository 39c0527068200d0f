/*
 * Opens the settings activity named in the wallpaper's metadata, chooses a frame rate and a
 * scaling mode there, and checks that the engine already running picks up both.
 */
package com.taldatra.durant;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LWPSettingsTest {

    @Test
    public void rateAndScalingChosenOnTheSettingsScreenChangeARunningEngine() throws Exception {
        WallpaperHost host = new WallpaperHost();
        host.show(960, 600);
        // WallpaperInfo parses the service's wallpaper metadata, so the settings activity is found
        // the way the picker would find it.
        String name = new WallpaperInfo(RuntimeEnvironment.getApplication(), host.info).getSettingsActivity();
        PreferenceActivity settings = (PreferenceActivity) Robolectric
                .buildActivity(Class.forName(name).asSubclass(Activity.class)).setup().get();
        ((ListPreference) settings.findPreference("SamaFpsRate")).setValue("2");
        ((ListPreference) settings.findPreference("SamaSizeValue")).setValue("0");
        LWPServiceTest.run(2000);
        int drawn = host.postTimes.size();
        // With rate value "2", the last two posts must be 500 ms apart, two per second. Scaling
        // value "0" must give x 2 and y 1.5 at 960x600, as mode 0 does in LWPServiceTest.
        assertEquals(500, host.postTimes.get(drawn - 1) - host.postTimes.get(drawn - 2));
        LWPServiceTest.assertScale(host, 2, 1.5f);
    }
}
