/*
 * Activity whose startup work is creating a NotificationClass for itself and handing it the
 * ad_show string as the title; it sets no content view.
 */
package com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.activities;

import android.app.Activity;
import android.os.Bundle;

import com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.R;
import com.garrenor.batterycharginganimation.chargingshow.batterylife.batterywidget.utils.NotificationClass;

public class ActivityMain extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs again whenever the activity is re-created, so each re-creation repeats
        // this title update.
        new NotificationClass(this).updateTitle(getString(R.string.ad_show));
    }
}
