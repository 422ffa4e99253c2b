// Stand-in for the MoPub ad SDK's interstitial (an ad service, not rebuilt): no network; a loaded
// ad is ready at once, and a shown ad closes at once.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored, unlike the SDK, which uses the ad unit.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * This is ready and reports loaded at once, unlike the SDK, which loads over the network.
     */
    public void load() {
        this.ready = true;
        this.listener.onInterstitialLoaded(this);
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Shown and dismissed fire at once, even if not ready; in the SDK dismiss waits for the user.
     */
    public void show() {
        this.listener.onInterstitialShown(this);
        this.ready = false;
        this.listener.onInterstitialDismissed(this);
    }

    public void destroy() {
        this.ready = false;
    }
}
