/*
 * Checks that sending a boot-completed broadcast to the application leads to a notification-ads
 * request being logged under the AdController tag, with its section id.
 */
package com.taldatra.durant;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Test
    public void bootAsksTheAdControllerForNotificationAds() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Broadcasts are delivered on the main looper, so its queued work must run before the log
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("notification ads asked for, section id YOUR_LEADBOLT_SECTION_ID",
                ShadowLog.getLogsForTag("AdController").get(0).msg);
    }
}
