package com.yc.pedometer.column;

public class GlobalVariable {

    /**
     * True while no sync with the band is running: a changed setting is written to the band at
     * once. While false, the setting's command index is queued through SyncParameterUtils.
     */
    public static boolean SYNC_CLICK_ENABLE = true;
}
