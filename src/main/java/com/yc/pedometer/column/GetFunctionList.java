package com.yc.pedometer.column;

import com.yc.pedometer.utils.SPUtil;

/**
 * Tells which functions the connected band supports, from the function list values it stored.
 */
public class GetFunctionList {

    /**
     * Whether every bit of mask is set in the band's seventh function value (8: REM sleep).
     */
    public static boolean isSupportFunction_Seven(int mask) {
        return (SPUtil.getInstance().getFunctionListSeven() & mask) == mask;
    }
}
