/*
 * Adds a MoPub banner to the activity's main layout on request and removes it again. showBanner
 * builds the view, sizes it, attaches it, starts loading and then sets the enabled flag.
 * hideBanner undoes each step and clears the flag, so the flag reports whether a banner is
 * attached.
 */
package com.lanrador.choicescript;

import android.view.ViewGroup;

import com.mopub.mobileads.MoPubView;

import org.jalvibex.unnatural.R;

public class MoPubBannerManager implements BannerManager {
    ChoiceScriptActivity activity;
    MoPubView banner;
    boolean isBannerEnabled = false;

    MoPubBannerManager(ChoiceScriptActivity activity) {
        this.activity = activity;
    }


    @Override
    public boolean isBannerEnabled() {
        return this.isBannerEnabled;
    }

    @Override
    public void showBanner() {
        ViewGroup layout = this.activity.findViewById(R.id.mainLayout);
        int heightDp = 50;
        float density = this.activity.getResources().getDisplayMetrics().density;
        // Converts 50 dp to pixels: at density 2.0 the banner is 100 px tall, stretched to full
        // width.
        int height = (int)(heightDp * density);
        ViewGroup.LayoutParams bannerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        this.banner = new MoPubView(this.activity);
        this.banner.setAdUnitId(this.activity.getResources().getString(R.string.mopub_banner));
        this.banner.setLayoutParams(bannerParams);
        layout.addView(this.banner);
        this.banner.loadAd();
        this.isBannerEnabled = true;
    }

    @Override
    public void destroy() {
        // banner is null before showBanner runs and after hideBanner.
        if (this.banner != null) {
            this.banner.destroy();
        }
    }

    @Override
    public void hideBanner() {
        // Must follow showBanner, since banner is used here without a null check. The ad is
        // destroyed first, then the view is detached from its parent.
        this.banner.destroy();
        ((ViewGroup)this.banner.getParent()).removeView(this.banner);
        this.banner = null;
        this.isBannerEnabled = false;
    }

    @Override
    public void pause() {
        // Nothing needed
    }

    @Override
    public void resume() {
        // Nothing needed
    }
}
