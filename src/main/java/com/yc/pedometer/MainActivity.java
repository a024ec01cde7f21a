package com.yc.pedometer;

import android.os.Bundle;

import com.yc.gloryfit.R;
import com.yc.pedometer.sports.fragment.HomepageFragment;

/**
 * Launcher screen: shows the sports home in R.id.container. The record charts opened from a sport
 * page replace it there and Back brings it back.
 */
public class MainActivity extends BaseDrawsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a re-creation the fragment manager has already restored the home.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new HomepageFragment())
                    .commit();
        }
    }
}
