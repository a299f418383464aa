// Stand-in for the AppLovin ad SDK. The stand-in makes no clicks, so no callback is held.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
}
