/*
 * WebView client for the web location screen. It loads http and https links inside the same
 * WebView and adds a Referer header for tenpay pages when the ad detail supplies one. Other
 * schemes are passed to any app that can view them. After a page finishes, it clears the progress
 * animation one second later and, when enabled, calls the page's resetTime script.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltara.speech.voicereadsdk.ui.activity.SpeechWebLocationActivity;

import java.util.HashMap;
import java.util.Map;

public class SpeechWebViewClient extends WebViewClient {
    public SpeechWebViewClient(SpeechWebLocationActivity activity) {
        this.activity = activity;
    }
    public final SpeechWebLocationActivity activity;

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        WebSettings mWebSettings = view.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // The default implementation cancels the load on certificate errors
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every network URL is loaded into this WebView and consumed by returning true.
        if (URLUtil.isNetworkUrl(url)) {
            // A tenpay URL with an empty referer falls through to the plain load without extra
            // headers.
            if (url.contains("https://wx.tenpay.com") && !TextUtils.isEmpty(activity.adDetail.tenpayReferer)) {
                Map<String, String> extraHeaders = new HashMap<>();
                extraHeaders.put("Referer", activity.adDetail.tenpayReferer);
                view.loadUrl(url, extraHeaders);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // A non-network scheme that no app handles is dropped quietly, and true is still
            // returned so the WebView does not try to load it.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If parsing or launching throws, the default WebViewClient decision is returned
            // instead.
            return super.shouldOverrideUrlLoading(view, url);
        }
        return true;

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Handler() binds to the current thread's looper, and WebViewClient callbacks run on the
        // UI thread, so the delayed clear touches the view on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.progressView.clearAnimation();
            }
        }, 1000);

        if (activity.resetTimeEnabled) {
            activity.callJs("resetTime",null);
        }
    }
}
