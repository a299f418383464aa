// Stand-in for the Cgate ad SDK.
package com.cgate.cgatead;

import android.content.Context;
import android.util.Log;
import android.view.View;

/** A banner that takes the size init gives it, in pixels, and logs its calls once CgateLog is on. */
public class CgateAdView extends View {
    private final String apiKey;
    private final int spotId;
    private int width;
    private int height;

    public CgateAdView(Context context, String apiKey, int spotId) {
        super(context);
        this.apiKey = apiKey;
        this.spotId = spotId;
    }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(width, height);
    }

    private void log(String call) {
        if (CgateLog.output) {
            Log.d("CgateAdView", call + " key " + apiKey + " spot " + spotId);
        }
    }

    public void loadAd() {
        log("loadAd");
    }

    public void pause() {
        log("pause");
    }

    public void resume() {
        log("resume");
    }
}
