// Stand-in for the MoPub ad SDK's banner view (an ad service, not rebuilt): no network; a loaded
// ad is a plain grey strip.
package com.mopub.mobileads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {
    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * This only greys the view; the SDK fetches and displays an ad.
     */
    public void loadAd() {
        setBackgroundColor(Color.DKGRAY);
    }

    public void destroy() {
    }
}
