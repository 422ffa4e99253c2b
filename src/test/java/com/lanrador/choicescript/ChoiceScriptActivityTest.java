/*
 * Robolectric tests of the Unnatural game activity built on ChoiceScriptActivity. Each test starts
 * a fresh activity and reaches its ad bridge through the WebView's registered JavaScript
 * interface. From there the tests drive ads, the banner, the purchase flag, the shared screens and
 * the alarm receiver. The main looper is idled wherever work is posted rather than run at once,
 * and the stub ad classes make loading and showing immediate.
 */
package com.lanrador.choicescript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jalvibex.unnatural.AchievementsActivity;
import org.jalvibex.unnatural.AlarmNotification;
import org.jalvibex.unnatural.R;
import org.jalvibex.unnatural.StatsActivity;
import org.jalvibex.unnatural.Unnatural;
import org.jalvibex.unnatural.UpgradeActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChoiceScriptActivityTest {
    private static final String PAGE = "file:///android_asset/index.html";
    private ActivityController<Unnatural> controller;
    private ChoiceScriptActivity activity;
    private MoPubAdBridge bridge;

    /**
     * setup() runs create, start and resume, so every test begins with the page loaded and the
     * banner shown. The bridge is taken from the "adBridge" interface, so tests drive the same
     * object the page calls.
     */
    @Before
    public void start() {
        this.controller = Robolectric.buildActivity(Unnatural.class).setup();
        this.activity = this.controller.get();
        this.bridge = (MoPubAdBridge)shadowOf(this.activity.appView).getJavascriptInterface("adBridge");
    }

    /**
     * commit() writes synchronously, so purchasedAdFree() sees true on its next read.
     */
    private void buyAdFree() {
        this.activity.getSharedPreferences("purchases", Activity.MODE_PRIVATE).edit().putBoolean("adFree", true).commit();
    }

    /**
     * Unnatural keeps its title, so FEATURE_NO_TITLE must be absent.
     */
    @Test
    public void startShowsTitleAndLoadsGamePage() {
        assertFalse(this.activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue(this.activity.appView.getSettings().getJavaScriptEnabled());
        assertEquals(PAGE, shadowOf(this.activity.appView).getLastLoadedUrl());
    }

    @Test
    public void adRequestCallsBackOnce() {
        final List<String> pages = new ArrayList<>();
        // Finishing the first page load before adding the recording client keeps that load out of
        // the list, so only loads caused by the ad request are counted; exactly one entry means
        // exactly one callback.
        shadowOf(this.activity.appView).performSuccessfulPageLoadClientCallbacks();
        this.activity.appView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pages.add(url);
            }
        });
        this.bridge.displayFullScreenAdvertisement();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("javascript:advertisementCallback()"), pages);
    }

    @Test
    public void adFreeCallsBackWithoutAd() {
        buyAdFree();
        this.bridge.displayFullScreenAdvertisement();
        assertEquals("javascript:advertisementCallback()", shadowOf(this.activity.appView).getLastLoadedUrl());
        // No log line under the activity's tag may mention "will display", showing that no ad was
        // attempted.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ChoiceScriptActivity.LOG_TAG)) {
            assertFalse(item.msg.contains("will display"));
        }
    }

    @Test
    public void failedLoadRetriesAfterTwoSecondsWithoutCallback() {
        MoPubInterstitial ad = new MoPubInterstitial(this.activity, "id");
        ad.setInterstitialAdListener(this.bridge);
        // With the stub, load() makes the ad ready at once, so readiness marks the retry: still
        // false at 1999 ms, true at 2000 ms. The page URL staying PAGE shows that a failure sends
        // no JavaScript callback.
        this.bridge.onInterstitialFailed(ad, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(ad.isReady());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(ad.isReady());
        assertEquals(PAGE, shadowOf(this.activity.appView).getLastLoadedUrl());
    }

    @Test
    public void bannerIsShownAtBottom() {
        ViewGroup layout = this.activity.findViewById(R.id.mainLayout);
        MoPubView banner = (MoPubView)layout.getChildAt(layout.getChildCount() - 1);
        // The banner is the layout's last child and is 50 dp tall in pixels, e.g. 100 at density
        // 2.0.
        assertEquals((int)(50 * this.activity.getResources().getDisplayMetrics().density), banner.getLayoutParams().height);
    }

    @Test
    public void adFreeHidesBannerOnResume() {
        buyAdFree();
        // Buying after setup means only the onResume check can hide the banner; one remaining
        // child and a disabled banner confirm it.
        this.controller.pause().resume();
        assertEquals(1, ((ViewGroup)this.activity.findViewById(R.id.mainLayout)).getChildCount());
        assertFalse(this.activity.bannerManager.isBannerEnabled());
    }

    @Test
    public void sharedScreensAreRegisteredAndOpen() throws Exception {
        PackageManager manager = this.activity.getPackageManager();
        Class<?>[] screens = {AchievementsActivity.class, StatsActivity.class, UpgradeActivity.class};
        for (Class<?> screen : screens) {
            // getActivityInfo throws NameNotFoundException for an unregistered activity, which
            // fails the test.
            manager.getActivityInfo(new ComponentName(this.activity, screen), 0);
        }
        assertEquals("Stats", Robolectric.buildActivity(StatsActivity.class).setup().get().getTitle());
    }

    @Test
    public void alarmPostsNotification() {
        this.activity.sendBroadcast(new Intent(this.activity, AlarmNotification.class));
        // The broadcast is delivered only when the main looper runs; the notification's title and
        // tap target then come from app_name and the launch activity.
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> notifications = shadowOf((NotificationManager)this.activity.getSystemService(Activity.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, notifications.size());
        assertEquals("Unnatural", notifications.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Unnatural.class.getName(), shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
