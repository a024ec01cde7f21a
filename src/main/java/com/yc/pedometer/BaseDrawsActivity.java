package com.yc.pedometer;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's screens. They draw their own title bar with a back button, so the theme has
 * no action bar.
 */
public class BaseDrawsActivity extends FragmentActivity {
}
