/*
 * Writes info-level lines to Android's log under the caller's tag.
 */
package com.aldelia.plugin;

import android.util.Log;

public class AldeliaLog
{
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
