package com.lanrador.choicescript;

/**
 * The banner ad below the game.
 */
public interface BannerManager {
    /**
     * False once hideBanner has run; onResume hides only while true.
     */
    boolean isBannerEnabled();

    void showBanner();

    void hideBanner();

    void pause();

    void resume();

    void destroy();
}
