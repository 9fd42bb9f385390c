/*
 * Robolectric tests that launch ActivityMain, then read the shadowed NotificationManager to check
 * the notification's title, channel and tap intent.
 */
package com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.activities;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;

import com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.utils.NotificationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own freshly created
     * activity.
     */
    private final ActivityMain activity = Robolectric.setupActivity(ActivityMain.class);
    private final NotificationManager manager = activity.getSystemService(NotificationManager.class);

    /**
     * Requiring exactly one notification means an update that posts a second one instead of
     * replacing id 1 fails.
     */
    private Notification posted() {
        assertEquals(1, Shadows.shadowOf(manager).size());
        return Shadows.shadowOf(manager).getNotification(1);
    }

    @Test
    public void launchPostsNotificationWithStringsTitle() {
        assertEquals("Charging animation is on", posted().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("charging_animation_effect", posted().getChannelId());
    }

    @Test
    public void updateTitleKeepsTapWorkingBeforeS() throws Exception {
        // Forcing SDK_INT to R exercises NotificationClass on a pre-S release.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        NotificationClass notification = new NotificationClass(activity);
        // send() throws CanceledException for a cancelled intent, so sending before and after
        // updateTitle checks the tap still works.
        notification.contentIntent.send();
        notification.updateTitle("Full");
        assertEquals("Full", posted().extras.getString(Notification.EXTRA_TITLE));
        posted().contentIntent.send();
    }

    @Test
    public void tapOpensActivityMainWithExtras() {
        // The shadow exposes the intent the PendingIntent wraps without firing it.
        Intent intent = Shadows.shadowOf(posted().contentIntent).getSavedIntent();
        assertEquals(ActivityMain.class.getName(), intent.getComponent().getClassName());
        assertEquals("yes", intent.getStringExtra("optimize"));
        assertEquals(true, intent.getBooleanExtra("notification", false));
    }
}
