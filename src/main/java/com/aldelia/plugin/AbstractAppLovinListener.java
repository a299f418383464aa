package com.aldelia.plugin;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Fills every AppLovin listener role of a unit: load, reward, video playback, display and click.
 */
public abstract class AbstractAppLovinListener implements AppLovinAdLoadListener, AppLovinAdRewardListener,
        AppLovinAdVideoPlaybackListener, AppLovinAdDisplayListener, AppLovinAdClickListener
{
}
