/*
 * Connects the game's JavaScript page to a MoPub full-screen interstitial ad. The constructor
 * builds the ad from a string resource, registers itself as the listener and requests the first
 * load. The page then calls displayFullScreenAdvertisement. That either shows the ad on the UI
 * thread or answers at once through advertisementCallback. MoPub's listener calls handle the rest:
 * a dismissal reloads the ad and sends the same callback, and a failed load is retried after a
 * delay.
 */
package com.lanrador.choicescript;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import org.jalvibex.unnatural.R;

public class MoPubAdBridge implements MoPubInterstitial.InterstitialAdListener, AdBridge {
    private final ChoiceScriptActivity choiceScriptActivity;
    private final MoPubInterstitial interstitial;

    public MoPubAdBridge(ChoiceScriptActivity activity) {
        this.choiceScriptActivity = activity;
        String name = activity.getResources().getString(R.string.mopub_interstitial);

        interstitial = new MoPubInterstitial(activity, name);

        interstitial.setInterstitialAdListener(this);

        // When the resource holds the literal "insertinsertinsert", the listener is still attached
        // but the constructor returns without requesting any ad.
        if ("insertinsertinsert".equals(name)) {
            Log.v(activity.LOG_TAG, "Ad unit ID not initialized. Not calling MoPub to request an interstitial ad.");
            return;
        }
        interstitial.load(); // initial load (if needed)
    }

    @Override
    @JavascriptInterface
    public void displayFullScreenAdvertisement() {
        // Ad-free purchasers and ads that are not loaded yet take the same path: the page gets
        // advertisementCallback right away, so it can continue without an ad.
        if (choiceScriptActivity.purchasedAdFree() || !interstitial.isReady()) {
            Log.v(choiceScriptActivity.LOG_TAG, "MoPub is not ready");
            choiceScriptActivity.callback("advertisementCallback");
        } else {
            // show is posted to the UI thread because JavascriptInterface methods run on a WebView
            // background thread. On this path the page's callback comes later, from
            // onInterstitialDismissed.
            choiceScriptActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Log.v(choiceScriptActivity.LOG_TAG, "MoPub will display an interstitial ad");
                    interstitial.show();
                }
            });
        }
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // The parameter shadows the field, so this reloads the instance MoPub reports. Reloading
        // before the callback lets the next ad load while the game resumes.
        interstitial.load(); // Load an ad for next time
        choiceScriptActivity.callback("advertisementCallback");
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.v(choiceScriptActivity.LOG_TAG, "MoPub loaded an interstitial ad");
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.v(choiceScriptActivity.LOG_TAG, "MoPub interstitial failed load: " + errorCode);
        // Retry load after two seconds
        choiceScriptActivity.appView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each failure schedules another load through appView, so retries repeat every
                // 2000 ms until a load succeeds.
                interstitial.load();
            }
        }, 2000);

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        // Nothing

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        // Nothing
    }

    @Override
    public void destroy() {
        interstitial.destroy();
    }
}
