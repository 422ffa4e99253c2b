package com.lanrador.choicescript;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import org.jalvibex.unnatural.R;

/**
 * Shared base of the game's activity: shows the game page in appView and joins the ads to it.
 */
public class ChoiceScriptActivity extends Activity {
    public static final String LOG_TAG = "ChoiceScript";
    public WebView appView;
    AdBridge adBridge;
    BannerManager bannerManager;

    /**
     * Subclasses override this to keep the title bar; by default it is hidden.
     */
    public boolean shouldShowTitle() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title can only be hidden before the content view is set.
        if (!shouldShowTitle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(R.layout.main);
        this.appView = findViewById(R.id.appView);
        this.appView.getSettings().setJavaScriptEnabled(true);
        this.adBridge = new MoPubAdBridge(this);
        // The bridge must be added before loadUrl, because the page only sees interfaces added
        // before it loads.
        this.appView.addJavascriptInterface(this.adBridge, "adBridge");
        this.bannerManager = new MoPubBannerManager(this);
        // Hidden later in onResume if ad-free is bought while running.
        if (!purchasedAdFree()) {
            this.bannerManager.showBanner();
        }
        this.appView.loadUrl("file:///android_asset/index.html");
    }

    /**
     * Calls the page's JavaScript function of that name.
     */
    public void callback(final String name) {
        // WebView must be used on the UI thread, and callers such as the bridge may run elsewhere.
        runOnUiThread(new Runnable() {
            public void run() {
                // name goes in verbatim, so it must be a bare function name.
                appView.loadUrl("javascript:" + name + "()");
            }
        });
    }

    /**
     * No billing service is joined, so nothing in the app records a purchase.
     */
    public boolean purchasedAdFree() {
        return getSharedPreferences("purchases", MODE_PRIVATE).getBoolean("adFree", false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.bannerManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (purchasedAdFree() && this.bannerManager.isBannerEnabled()) {
            this.bannerManager.hideBanner();
        }
        this.bannerManager.resume();
    }

    @Override
    protected void onDestroy() {
        // The ads are released before the activity is torn down.
        this.adBridge.destroy();
        this.bannerManager.destroy();
        super.onDestroy();
    }
}
