/*
 * Static helpers that each wrap a single platform constructor or setter call, so a caller reaches
 * those APIs through one small method; the methods share no state and need no call order.
 */
package androidx.tracing;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.TracingConfig;
import android.webkit.WebViewRenderProcessClient;

import com.applovin.impl.adview.AppLovinVideoView;
import com.applovin.impl.adview.d;

import dalvik.system.DelegateLastClassLoader;

import java.util.Map;

// Outlined calls to platform APIs that are not available on every API level.
public final class Trace$$ExternalSyntheticApiModelOutline0 {
    /**
     * Passes the map straight to the TouchDelegateInfo constructor without checking its entries.
     */
    public static AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    /**
     * The platform loader prefers classes found in dexPath over those of the given parent loader.
     */
    public static DelegateLastClassLoader m(String dexPath, ClassLoader classLoader) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    /**
     * The body is empty, so a call has no effect.
     */
    public static void m_2() {
    }

    public static void m(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Stores the caller's array reference itself, so later changes to that array show through
        // editorInfo.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static void m(AppLovinVideoView appLovinVideoView, int i) {
        appLovinVideoView.setAudioFocusRequest(i);
    }

    public static void m(d webView, WebViewRenderProcessClient webViewRenderProcessClient) {
        webView.setWebViewRenderProcessClient(webViewRenderProcessClient);
    }
}
