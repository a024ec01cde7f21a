package com.yc.pedometer.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.yc.gloryfit.R;

/**
 * Short notices shown over the current screen. Type 1: no band is connected, so the setting that
 * was tapped cannot be changed; it is the only type the app shows so far.
 */
public class ShowAlphaDialog {

    public static void show(int type, Context context) {
        if (type == 1) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.no_band_connected)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
