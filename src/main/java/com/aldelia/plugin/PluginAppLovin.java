/*
 * Wraps one AppLovin incentivized interstitial as an ad unit. initialize and configure both build
 * a fresh listener, then configureImpl reads the zone from the config's ads object. It then starts
 * the SDK on the main thread, creates the interstitial and preloads it with that listener. play
 * shows the ad, through that same listener for every callback, only when available reports it
 * ready.
 */
package com.aldelia.plugin;

import android.app.Activity;
import android.content.Context;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class PluginAppLovin extends AbstractAdUnit 
{
    public static final String TAG = "AppLovin";
    private AbstractAppLovinListener _listener = null;

    private AppLovinIncentivizedInterstitial incentivizedInterstitial = null;
    private String zone = null;

    public String getZone() {
        return zone != null ? zone : "";
    }

    public PluginAppLovin(Context context) {
        super(context);
    }

    public void initialize(JSON o) {
        AldeliaLog.i(TAG, "initialize");
        _listener = new PluginAppLovinUnitListener(this);
        configureImpl(o);
    }

    @Override
    public void configure(JSON o) {
        AldeliaLog.i(TAG, "configure");
        _listener = new PluginAppLovinUnitListener(this);
        configureImpl(o);
    }

    public void configureImpl(final JSON o) {
        super.configure(o);

        // Only the last key the map yields is kept; with an empty ads object zone keeps its
        // earlier value, and getZone gives an empty string if none was ever set.
        Map<String, JSON> ads = o.get("ads").getObjectElements();
        for(Map.Entry<String, JSON> entry : ads.entrySet()) {
            zone = entry.getKey();
        }

        // Setup runs later on the main thread, so until this task runs incentivizedInterstitial
        // stays null and available returns false.
        AldeLia.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AppLovinSdk.initializeSdk(_context);
                incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(_context);
                incentivizedInterstitial.preload(_listener);
            }
        });
    }

    public boolean play(String zone, JSON o) {
        AldeliaLog.i(TAG, "play zone");
        if (available(zone)) {
            AldeLia.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    incentivizedInterstitial.show((Activity)_context, _listener, _listener, _listener, _listener);
                }
            });
        }
        // The result is false whether or not a show was scheduled.
        return false;
    }

    public void play() {
        AldeliaLog.i(TAG, "play");
    }

    public String identify() {
        return "AppLovin" + ":";
    }

    public String getId() {
        return "AppLovin";
    }

    public boolean available(String zone_name) {
        AldeliaLog.i(TAG, "available");
        // Readiness belongs to the single interstitial; zone_name is not consulted.
        return incentivizedInterstitial != null ? incentivizedInterstitial.isAdReadyToDisplay() : false;
    }
}
