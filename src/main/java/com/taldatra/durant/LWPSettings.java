/*
 * Settings screen of the wallpaper. It shows res/xml/samasettings.xml, stored in the engine's
 * private preferences file, so a frame rate or scaling mode chosen here reaches the listener of
 * each running engine at once.
 */
package com.taldatra.durant;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class LWPSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getPreferenceManager().setSharedPreferencesName(LWPService.SHARED_PREFS_NAME);
        addPreferencesFromResource(R.xml.samasettings);
    }
}
