/*
 * Writes error-level log lines under one fixed tag.
 */
package com.lordetor.rmcontrol.tools;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "rmtag";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
