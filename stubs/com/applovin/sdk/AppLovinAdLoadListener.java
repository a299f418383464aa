// Stand-in for the AppLovin ad SDK.
package com.applovin.sdk;

/**
 * There is no failedToReceiveAd here, unlike AppLovin's interface.
 */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);
}
