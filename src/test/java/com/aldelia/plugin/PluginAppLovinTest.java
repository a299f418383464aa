/*
 * Drives PluginAppLovin on the SDK classes under stubs with Robolectric and matches the exact log
 * lines that it and its listener write. Work posted to the main looper runs only when log() idles
 * the looper.
 */
package com.aldelia.plugin;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginAppLovinTest {
    private final PluginAppLovin unit = new PluginAppLovin(Robolectric.buildActivity(Cocos2dxActivity.class).setup().get());

    private static String log() {
        // Idles the looper first so that posted callbacks have logged. Clearing afterwards makes
        // each call return only the lines written since the last one.
        shadowOf(getMainLooper()).idle();
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(PluginAppLovin.TAG)) {
            log.append(item.msg).append(';');
        }
        ShadowLog.clear();
        return log.toString();
    }

    @Test
    public void configureTakesTheLastAdsKeyAsZoneAndPreloads() throws Exception {
        assertEquals("", unit.getZone());
        unit.initialize(new JSON("{\"ads\": {\"a\": {}, \"b\": {}}}"));
        // Document order is kept, so the later key "b" becomes the zone.
        assertEquals("b", unit.getZone());
        assertEquals("initialize;adReceived zone b;", log());
        unit.configure(new JSON("{\"ads\": {\"c\": {}}}"));
        assertEquals("configure;adReceived zone c;", log());
        unit.configure(new JSON("{\"ads\": {}}"));
        // An empty ads object leaves the previous zone in place.
        assertEquals("c", unit.getZone());
    }

    @Test
    public void availableOnceThePostedConfigureHasRun() throws Exception {
        unit.initialize(new JSON("{\"ads\": {\"z\": {}}}"));
        // False here because the preloading configure stays queued until log() idles the looper.
        assertFalse(unit.available("z"));
        log();
        assertTrue(unit.available("z"));
    }

    @Test
    public void playShowsTheWaitingAdOnce() throws Exception {
        unit.initialize(new JSON("{\"ads\": {\"z\": {}}}"));
        log();
        unit.play("z", null);
        assertEquals("play zone;available;adDisplayed zone z;videoPlaybackBegan zone z;videoPlaybackEnded zone z;"
                + "userRewardVerified zone z;adHidden zone z;", log());
        unit.play("z", null);
        // The first show used up the only ad and none was preloaded after it, so nothing is
        // displayed.
        assertEquals("play zone;available;", log());
    }
}
