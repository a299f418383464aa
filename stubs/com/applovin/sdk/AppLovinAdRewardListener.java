// Stand-in for the AppLovin ad SDK.
package com.applovin.sdk;

import java.util.Map;

/**
 * Holds only the verified callback, while AppLovin's also reports rejected, over-quota and failed
 * validation.
 */
public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
