/*
 * Posts a runnable to the main looper, so it runs later and never inline.
 */
package com.aldelia.plugin;

import android.os.Handler;
import android.os.Looper;

public class AldeLia
{
    public static void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
