/*
 * Keeps one lazily created WebView for the process, set up for JavaScript, DOM storage, app cache
 * and media playback, and hands the same instance to every caller of obtainWebView. Each call also
 * replaces the ad detail that JsInterface serves to page scripts. JsInterface is registered under
 * the name android and also gives scripts the toolbar height, session token and track id.
 */
package com.meltara.speech.voicereadsdk.component;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import Analytics.JsonUtil;
import Analytics.ProgressPlayer;
import Analytics.SessionInfo;

/**
 * webView 预加载
 */
public class WebViewPreloadManage {

    private WebView webView;
    private SingleAdDetailResult detailResult;


    /**
     * In this holder idiom, the class loader creates INSTANCE on the first getInstance call, which
     * is thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final WebViewPreloadManage INSTANCE = new WebViewPreloadManage();

        private SingletonHolder() {
        }
    }

    public static WebViewPreloadManage getInstance() {
        return WebViewPreloadManage.SingletonHolder.INSTANCE;
    }

    public WebView obtainWebView(Context context, SingleAdDetailResult detailResult){
        // The detail is stored before the null check, so script calls on a reused WebView see the
        // detail from the latest call.
        this.detailResult=detailResult;
        if (webView==null){
            // A MutableContextWrapper's base context can be swapped later with setBaseContext, so
            // the WebView need not stay tied to the first caller's context.
            webView = new WebView(new MutableContextWrapper(context));
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            JsInterface jsInterface = new JsInterface();
            webView.addJavascriptInterface(jsInterface, "android");
            settings.setPluginState(WebSettings.PluginState.ON);
            settings.setMediaPlaybackRequiresUserGesture(true);

            settings.setTextZoom(100);

            settings.setSupportZoom(true);
            settings.setUseWideViewPort(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            settings.setAppCacheMaxSize(1024 * 1024 * 8); //设置缓冲的大小为8M
            settings.setAppCacheEnabled(true);
            settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
            settings.setAllowFileAccess(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // This overrides the earlier true setting, so media can start without a user gesture.
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        return webView;
    }


    public class JsInterface {

        private JsInterface() {
        }

        @JavascriptInterface
        public int getToolBarHeight() {
            Context context = webView.getContext();
            return ProgressPlayer.getToolbarHeight(context);
        }

        @JavascriptInterface
        public String getLogId() {
            // Assumes obtainWebView has already stored a non-null detail.
            return detailResult.logId;
        }

        @JavascriptInterface
        public String getToken() {
            return SessionInfo.getToken();
        }

        @JavascriptInterface
        public String getTrackId() {
            return SessionInfo.getTrackId();
        }

        @JavascriptInterface
        public String getDetailsData() {
            return JsonUtil.gson.toJson(detailResult);
        }

        @JavascriptInterface
        public String getOverPageData() {
            return "";
        }
    }
}
