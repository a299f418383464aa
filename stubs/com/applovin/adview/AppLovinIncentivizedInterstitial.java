// Stand-in for the AppLovin ad SDK.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload(AppLovinAdLoadListener listener) {
        ad = new AppLovinAd();
        // Calls back at once on the caller's thread and never fails, unlike AppLovin's, which
        // loads over the network and calls back later.
        listener.adReceived(ad);
    }

    public boolean isAdReadyToDisplay() {
        return ad != null;
    }

    /** Plays the waiting ad to its end; it is then used up. */
    public void show(Activity activity, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener videoPlayback,
            AppLovinAdDisplayListener display, AppLovinAdClickListener click) {
        AppLovinAd shown = ad;
        if (shown == null) {
            return;
        }
        ad = null;
        display.adDisplayed(shown);
        videoPlayback.videoPlaybackBegan(shown);
        videoPlayback.videoPlaybackEnded(shown, 100, true);
        reward.userRewardVerified(shown, new HashMap<String, String>());
        display.adHidden(shown);
    }
}
