/*
 * Builds one host activity, shows and moves a Cgate banner, then initializes an AppLovin unit and
 * plays its zone, printing state after each step. The main looper is idled before every read so
 * that posted layout and configure work has run.
 */
package org.cocos2dx.lib;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import com.aldelia.plugin.JSON;
import com.aldelia.plugin.PluginAppLovin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start, not a test: plays the host of both modules and prints what each call gives. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        // Sends Robolectric's captured log lines to standard output alongside the prints.
        ShadowLog.stream = System.out;
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

        Cocos2dxCgateAdModule banner = Cocos2dxCgateAdModule.createAdView("key", "12", 0.5f, 0.25f, 100, 50);
        banner.setDebugMode(true);
        banner.setVisible(true);
        banner.setPositionBottom();
        shadowOf(getMainLooper()).idle();
        System.out.println("banner shown: " + banner.mAdView.isShown() + ", left " + banner.mAdView.getLeft()
                + ", top " + banner.mAdView.getTop() + ", " + banner.mAdView.getWidth() + "x" + banner.mAdView.getHeight());

        PluginAppLovin unit = new PluginAppLovin(activity);
        // Of the keys interstitial and rewarded, the later one is expected to become the zone.
        unit.initialize(new JSON("{\"ads\": {\"interstitial\": {}, \"rewarded\": {}}}"));
        shadowOf(getMainLooper()).idle();
        System.out.println("zone: " + unit.getZone() + ", available: " + unit.available(unit.getZone()));
        System.out.println("play: " + unit.play(unit.getZone(), null));
        shadowOf(getMainLooper()).idle();
        // Expected to be false after the play, since show uses up the single preloaded ad.
        System.out.println("available: " + unit.available(unit.getZone()));
    }
}
