/*
 * Checks which SDK calls Cocos2dxCgateAdModule forwards, read back from CgateAdView's log lines.
 * It also checks where the module lays out the banner on Robolectric's default 320×470 screen.
 * Positions are read only after the main looper is idled, because layout runs in posted work.
 */
package org.cocos2dx.lib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cgate.cgatead.CgateLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxCgateAdModuleTest {
    private Cocos2dxActivity activity;
    private Cocos2dxCgateAdModule module;

    @Before
    public void setUp() throws Exception {
        // The SDK's log switch is static and outlives a test: each one starts with it off.
        Field output = CgateLog.class.getDeclaredField("output");
        output.setAccessible(true);
        output.setBoolean(null, false);
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // Created while the SDK log is off, so this module's own loadAd never appears among the
        // captured calls.
        module = Cocos2dxCgateAdModule.createAdView("key", "12", 0.5f, 0.25f, 100, 50);
    }

    private static String calls() {
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CgateAdView")) {
            // Keeps only the call name and drops the key and spot that follow it.
            calls.append(item.msg.split(" ")[0]).append(';');
        }
        ShadowLog.clear();
        return calls.toString();
    }

    private void assertPlaced(int left, int top) {
        shadowOf(getMainLooper()).idle();
        assertEquals(left + "," + top, module.mAdView.getLeft() + "," + module.mAdView.getTop());
    }

    @Test
    public void createAdViewOverlaysAHiddenPlacedBannerThatLoads() {
        CgateLog.setOutputLog();
        module = Cocos2dxCgateAdModule.createAdView("key", "12", 0.5f, 0.25f, 100, 50);
        assertEquals("loadAd;", calls());
        // The banner sits in a wrapper, and the wrapper is added to the activity's content view.
        assertEquals(activity.findViewById(android.R.id.content), module.mAdView.getParent().getParent());
        assertEquals(View.GONE, module.mAdView.getVisibility());
        module.setVisible(true);
        // 160 = 0.5 × 320, and 352 = (1 − 0.25) × 470 = 352.5 cut down, so y counts up from the
        // bottom.
        assertPlaced(160, 352);
        assertEquals(100, module.mAdView.getWidth());
        assertEquals(50, module.mAdView.getHeight());
    }

    @Test
    public void loadIsLoggedOnceDebugModeIsTrue() {
        module.setDebugMode(false);
        module.load();
        assertEquals("", calls());
        // Debug mode is expected to switch the SDK log on, so this load is recorded.
        module.setDebugMode(true);
        module.load();
        assertEquals("loadAd;", calls());
    }

    @Test
    public void pauseAndResumeReachTheBanner() {
        module.setDebugMode(true);
        module.pause();
        module.resume();
        assertEquals("pause;resume;", calls());
    }

    @Test
    public void setVisibleShowsAndHides() {
        module.setVisible(true);
        assertEquals(View.VISIBLE, module.mAdView.getVisibility());
        module.setVisible(false);
        assertEquals(View.GONE, module.mAdView.getVisibility());
    }

    @Test
    public void positionCallsMoveTheBanner() {
        module.setVisible(true);
        assertPlaced(160, 352);
        module.setPositionBottom();
        // Bottom centres the 100-wide banner at (320 − 100) / 2 = 110. A top of 364 puts its
        // 50-pixel height flush with a bottom edge at 414.
        assertPlaced(110, 364);
        module.setPositionTop();
        assertPlaced(110, 0);
        module.setPositionTopRight();
        // The banner sits 10 in from the right edge (320 − 100 − 10 = 210) and 10 down from the
        // top.
        assertPlaced(210, 10);
        module.setPosition(0.1f, 0.9f);
        // 0.1 × 320 = 32 and (1 − 0.9) × 470 = 47, the same rule as the first 0.5, 0.25 placement.
        assertPlaced(32, 47);
    }
}
