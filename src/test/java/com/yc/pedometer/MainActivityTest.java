/*
 * Checks that the package's launcher intent resolves to MainActivity, that starting the activity
 * with that intent puts a HomepageFragment in the container, and that PedometerApplication hands
 * out the running application as its context.
 */
package com.yc.pedometer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;


import com.yc.gloryfit.R;
import com.yc.pedometer.sports.fragment.HomepageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSportsHomeAndAppKeepsContext() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.yc.gloryfit");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomepageFragment);
        // StringUtil reads resources through this getter, so it must return the same application
        // that Robolectric created for this run.
        assertSame(activity.getApplication(), PedometerApplication.getContext());
    }
}
