/*
 * Stand-in for the Leadbolt ad SDK's AdController, which can't be had here: an ad service is not
 * rebuilt. It holds only what BootReceiver calls and shows no ads; loadNotification() logs that
 * notification ads were asked for, and for which section id.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {
    private final String sectionId;

    public AdController(Context context, String sectionId) {
        this.sectionId = sectionId;
    }

    public void loadNotification() {
        Log.i("AdController", "notification ads asked for, section id " + sectionId);
    }
}
