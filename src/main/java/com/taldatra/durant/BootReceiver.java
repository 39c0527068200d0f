/*
 * On boot, builds a Leadbolt AdController for the app context and starts its notification-bar ads;
 * the receiver does no other work.
 */
package com.taldatra.durant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver {
 public void onReceive(Context context, Intent intent) {
  AdController mycontroller = new AdController(context, "YOUR_LEADBOLT_SECTION_ID");
  mycontroller.loadNotification(); // ads will now be displayed in notification bar
 }
}
