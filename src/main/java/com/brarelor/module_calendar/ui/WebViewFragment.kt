/*
 * Shows one web page inside a fragment, with a status-bar spacer and a back button that walks the
 * WebView's history. onViewCreated sizes the spacer, wires the back button, then in a
 * lifecycle-bound coroutine configures the WebView, routes downloads to other apps, loads the
 * start page and installs PageClient and ChromeClient. PageClient sets the back button's
 * visibility on each page start and decides which navigations stay in the WebView, are reloaded
 * with a Referer, or go to other apps. ChromeClient stores the page's file-chooser callback in
 * filePathCallback before starting the picker, and fileChooserLauncher later hands the picked Uri
 * back through that field.
 */
package com.brarelor.module_calendar.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.brarelor.lib_base.base.BaseFragment
import com.brarelor.module_calendar.databinding.FragmentWebviewBinding

import app.util.Logger

import java.net.URL

import kotlinx.coroutines.launch

class WebViewFragment : BaseFragment() {

    companion object {
        /**
         * Entries are compared with normalizeUrl output (scheme, host and path only), so they must
         * carry no query or fragment; the list sits in the companion, so every instance of the
         * fragment shares it.
         */
        val hideBackUrls =
            mutableListOf<String>(
                "http://content.example/sc/qudao76/qifudeng/diandengge.php",
                "http://content.example/sc/qudao76/qifudeng/mylight1.php"
            )
    }
    /**
     * Holds the callback from the latest file-chooser request; onShowFileChooser sets it and
     * fileChooserLauncher's result handler reads it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    lateinit var binding: FragmentWebviewBinding

    // 文件选择结果回传给网页，取消选择时回传 null
    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val uri = result.data?.data
        // Only the result's single data Uri is forwarded, so a multi-item pick delivers at most
        // one file.
        filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusBarHeight = getStatusBarHeight()
        binding.statusBarView.layoutParams.height = statusBarHeight.toInt()
        binding.backButton.setOnClickListener {
            // The button only moves within the WebView's own history; with no history the tap does
            // nothing.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }
        lifecycleScope.launch {
            // The block runs when the fragment's lifecycle reaches CREATED and is cancelled if the
            // lifecycle falls below that state.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    val settings: WebSettings = binding.webView.settings
                    settings.javaScriptEnabled = true
                    settings.setSupportZoom(true)
                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    settings.javaScriptCanOpenWindowsAutomatically = true
                    settings.allowFileAccess = true
                    settings.defaultTextEncodingName = "UTF-8"
                    // Together with useWideViewPort this makes the WebView honour the page's
                    // viewport and zoom out so the page fits the screen width.
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    settings.builtInZoomControls = false
                    settings.domStorageEnabled = true
                    settings.loadsImagesAutomatically = true
                    binding.webView.isVerticalScrollBarEnabled = false // 不显示滚动条
                    // Scripts on file URLs may read neither other file URLs nor content from any
                    // other origin.
                    settings.allowFileAccessFromFileURLs = false
                    settings.allowUniversalAccessFromFileURLs = false
                    // In compatibility mode the WebView decides per resource type whether http
                    // content may load inside an https page.
                    settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                    // 监听下载事件
                    binding.webView.setDownloadListener { url: String, _: String?, _: String?, _: String?, _: Long ->
                        try {
                            // Any app that handles VIEW for the URL takes the download; if none
                            // exists, the exception is only logged.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            Logger.instance.logDebug("download:  ${e.message}")
                        }
                    }
                    // This URL normalizes to the first hideBackUrls entry, since the posid query
                    // is dropped, so the back button stays hidden on the start page.
                    binding.webView.loadUrl("http://content.example/sc/qudao76/qifudeng/diandengge.php?posid=xlx007")

                    // 设置webview 加载过程中的焦点
                    binding.webView.requestFocusFromTouch()
                    // 设置webviewClient 事件监听
                    binding.webView.webViewClient = PageClient()
                    binding.webView.webChromeClient = ChromeClient()
                }
            }
        }
    }

    internal inner class PageClient : WebViewClient() {
        /**
         * Scheme and host of the last ordinary http(s) navigation, used as the base URL and
         * Referer for the payment branch in shouldOverrideUrlLoading.
         */
        private var currentHost = ""

        fun normalizeUrl(urlString: String): String {
            var normalized = ""

            try {
                val url = URL(urlString)
                normalized = url.protocol + "://" + url.host + url.path
            } catch (e: Exception) {
                // ignore invalid URLs
            }

            return normalized
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Logger.instance.logDebug("onPageFinished:  $url")
            Logger.instance.logDebug("onPageFinished:  canGoBack = ${view?.canGoBack()}")
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.instance.logDebug("onPageStarted:  $url")
            Logger.instance.logDebug("onPageStarted:  canGoBack = ${view?.canGoBack()}")
            // Visibility is set from history first, then forced to GONE below when the page is
            // listed, so a listed page hides the button even when it can go back.
            binding.backButton.visibility = if (view?.canGoBack() == true) View.VISIBLE else View.GONE
            url?.let {
                hideBackUrls.forEach { hiddenUrl ->
                    if (normalizeUrl(url) == hiddenUrl) {
                        binding.backButton.visibility = View.GONE
                    }
                }
            }

        }

        @RequiresApi(api = 23)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError,
        ) {
            super.onReceivedError(view, request, error)
        }

        /**
         * There is no retry or prompt, so any certificate error ends that load.
         */
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError,
        ) {
            // 证书错误时不继续加载
            handler.cancel()
        }

        /**
         * Belongs to the PageClient instance, so the script redirect below runs at most once for
         * each client.
         */
        var needsRedirectLoad = true
        /**
         * Returning false lets the WebView load the URL itself; returning true means this code
         * handled it, either by loading it again or by starting another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            Logger.instance.logDebug("shouldOverrideUrlLoading1:  $url")
            Logger.instance.logDebug("shouldOverrideUrlLoading1:  canGoBack = ${view.canGoBack()}")
            if (url != null) {
                val uri = Uri.parse(url)
                try {
                    //处理http和https开头的url
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // The match is a substring test on the whole URL, so the host text
                        // appearing in a query also selects this branch.
                        if (url.contains("wx.tenpay.com")) {
                            // 以 currentHost 作为 Referer
                            val refer = Build.VERSION.RELEASE
                            // Only on Android releases "4.4.3" and "4.4.4": the first time, a
                            // script page based at currentHost sets window.location, so the
                            // navigation comes from a currentHost document; false is returned
                            // every time.
                            if ("4.4.3" == refer || "4.4.4" == refer) {
                                // only need redirect load one time
                                if (needsRedirectLoad) {
                                    // redirect to real url
                                    view.loadDataWithBaseURL(
                                        currentHost,
                                        "<script>window.location.href=\"" + url + "\";</script>",
                                        "text/html",
                                        "utf-8",
                                        null
                                    )
                                    needsRedirectLoad = false
                                }
                                return false
                            }
                            // On other releases the URL is loaded again with currentHost as the
                            // Referer header, and true cancels the WebView's own load.
                            val extraHeaders: MutableMap<String, String> =
                                HashMap(1)
                            extraHeaders["Referer"] = currentHost
                            view.loadUrl(url, extraHeaders)
                            return true
                        } else currentHost = uri.scheme + "://" + uri.host
                        Logger.instance.logDebug("web  ;;;;       =========   $currentHost")
                        return false
                    } else if (url.startsWith("weixin://") || url.startsWith("alipays://")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = uri
                        // If no app handles the scheme, the exception is caught below, logged, and
                        // the method falls through to false.
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    Logger.instance.logDebug("shouldOverrideUrlLoading2:  ${e.message}")
                }
            }
            // Null URLs, unhandled schemes and caught failures all leave the load to the WebView.
            return false
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?,
        ): WebResourceResponse? {
            // The default returns null, so every request loads normally.
            return super.shouldInterceptRequest(view, request)
        }
    }

    inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams,
        ): Boolean {
            // Stored before launching because the launcher's result handler reads this field, not
            // the parameter.
            this@WebViewFragment.filePathCallback = filePathCallback
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            // fileChooserParams is ignored, so the page's accepted types and multiple-selection
            // flag are not applied and any MIME type can be picked.
            contentSelectionIntent.type = "*/*"

            fileChooserLauncher.launch(Intent.createChooser(contentSelectionIntent, "File Browser"))
            // Returning true tells the WebView the callback will be invoked, here by
            // fileChooserLauncher.
            return true
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }
    }

}
