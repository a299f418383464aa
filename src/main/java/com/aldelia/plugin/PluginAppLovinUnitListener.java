/*
 * Turns each callback into a log line and reads the unit's zone when the callback fires, not at
 * construction, so a unit reconfigured between load and show reports its new zone.
 */
package com.aldelia.plugin;

import com.applovin.sdk.AppLovinAd;

import java.util.Map;

/**
 * Reports each AppLovin callback of a unit as one log line naming the event and the unit's zone.
 */
public class PluginAppLovinUnitListener extends AbstractAppLovinListener
{
    private final PluginAppLovin unit;

    public PluginAppLovinUnitListener(PluginAppLovin unit) {
        this.unit = unit;
    }

    private void report(String event) {
        // For example, adReceived on zone "b" logs "adReceived zone b", which is the form
        // PluginAppLovinTest matches.
        AldeliaLog.i(PluginAppLovin.TAG, event + " zone " + unit.getZone());
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        report("adReceived");
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        report("adDisplayed");
    }

    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
        report("videoPlaybackBegan");
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
        report("videoPlaybackEnded");
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> response) {
        report("userRewardVerified");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        report("adHidden");
    }
}
