package com.yc.pedometer.sports.fragment;

import androidx.fragment.app.Fragment;

/**
 * Base of the sports screens' fragments.
 */
public class BaseFragment extends Fragment {
}
