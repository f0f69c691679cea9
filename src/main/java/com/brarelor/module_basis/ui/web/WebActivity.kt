/*
 * Hosts a WebView screen reached through the "/base/h5" route, loading a start URL taken from the
 * launching intent and showing a title, progress bar and optional share button. onCreate injects
 * the route extras, builds the edge-to-edge layout, wires the buttons, then configures the WebView
 * and installs PageWebViewClient and PageWebChromeClient. The page client decides which
 * navigations stay in the WebView, which carry a Referer and which go to outside apps. The chrome
 * client feeds progress, title and favicon back to the activity, and file-chooser results flow
 * through fileChooserLauncher, onFileResult and filePathCallback.
 */
package com.brarelor.module_basis.ui.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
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
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.share.ActionResult
import app.share.SharePlatform
import app.share.ShareRequest
import app.share.WxApiHelper
import app.util.InsetsListeners
import app.util.Logger
import app.util.ViewPaddingState
import app.util.applyWindowInsetsListener
import app.util.showContextToast
import router.Router
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_basis.R
import com.brarelor.module_basis.databinding.ActivityWebBinding
import kotlinx.coroutines.launch

@Route(path = "/base/h5")
class WebActivity : BaseActivity() {
    /**
     * Last favicon reported by the page, used as the share thumbnail; it stays null until a page
     * supplies one.
     */
    private var icon: Bitmap? = null
    lateinit var binding: ActivityWebBinding
    /**
     * Pending WebView file-chooser callback; it is held only between onShowFileChooser and the
     * chooser result, then cleared.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var onFileResult: ((ActivityResult) -> Unit)? = null
    /**
     * Registered while the activity is being constructed, because launchers must exist before the
     * activity starts; each result goes to whichever handler onFileResult holds at that moment.
     */
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFileResult?.invoke(it)
    }
    @Autowired(name = "url")
    @JvmField
    var url: String? = null

    @Autowired(name = "title")
    @JvmField
    var title: String? = null

    @Autowired(name = "content")
    @JvmField
    var content: String? = null

    @Autowired(name = "isOpenShare")
    @JvmField
    var isOpenShare: Boolean = false

    /**
     * Start URL, compared in onPageStarted to decide whether the close button is needed.
     */
    private var currentUrl = ""

    /**
     * Steps back through the WebView history first and leaves the screen only when there is no
     * page to go back to.
     */
    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before url, title, content or isOpenShare are read below, otherwise they keep
        // their defaults.
        Router.getInstance().inject(this)

        WxApiHelper.instance.initWxApi(this@WebActivity)


        // 开启沉浸式（Edge to Edge）模式
        WindowCompat.setDecorFitsSystemWindows(window, false)

        binding = ActivityWebBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // With the decor no longer fitting system windows, this scrim is sized to the navigation
        // bar so content is not hidden under it.
        binding.navigationBarScrim.applyWindowInsetsListener(NavBarInsetsListener)

        binding.rootView.setOnApplyWindowInsetsListener(InsetsListeners.applyListener)

        // 从intent获取URL，如果没有则使用自动注入的url
        val intentUrl = intent.getStringExtra("url")
        // An intent "url" extra wins, then the injected url; with neither, an empty string is
        // loaded.
        currentUrl = intentUrl ?: url ?: ""
        

        binding.backButton.setOnClickListener {
            if(binding.webview.canGoBack()){
                binding.webview.goBack()  // 使用webview的goBack方法
            }else{
                finish()
            }
        }

        if(!title.isNullOrEmpty()){
            binding.titleView.text = title
        }

        // 根据isOpenShare控制分享按钮的显示和隐藏
        binding.ivWebShare.visibility = if(isOpenShare) View.VISIBLE else View.GONE

        binding.tvWebClose.setOnClickListener{
            finish()
        }

        // Shares the injected url, title and content rather than the page currently shown; if any
        // of them is null or empty, the tap does nothing.
        binding.ivWebShare.setOnClickListener {
            url?.let { url ->
                title?.let { title ->
                    content?.let { content ->
                        if(url.isNotEmpty() && title.isNotEmpty() && content.isNotEmpty()) {
                            ShareRequest.Builder()
                                .setPlatform(SharePlatform.QqPlatform.instance)
                                .setLink(url)
                                .setTitle(title)
                                .setDescription(content)
                                .apply {
                                    // Uses the page favicon when one has arrived and the bundled
                                    // logo otherwise, both scaled with filtering to 80x80 pixels.
                                    icon?.let { icon ->
                                        setThumbnail(
                                            Bitmap.createScaledBitmap(
                                                icon,
                                                80,
                                                80,
                                                true
                                            )
                                        )
                                    } ?: setThumbnail(
                                        Bitmap.createScaledBitmap(
                                            BitmapFactory.decodeResource(resources, R.mipmap.logo),
                                            80,
                                            80,
                                            true
                                        )
                                    )
                                }
                                .build()
                                .share()
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            // The WebView setup runs in this block once the activity has reached at least CREATED.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    // 基本设置
                    val webSettings = binding.webview.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.setSupportZoom(true)
                    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                    webSettings.allowFileAccess = true
                    webSettings.defaultTextEncodingName = "UTF-8"
                    
                    webSettings.loadWithOverviewMode = true
                    webSettings.useWideViewPort = true
                    webSettings.builtInZoomControls = false
                    webSettings.domStorageEnabled = true
                    webSettings.loadsImagesAutomatically = true
                    binding.webview.isVerticalScrollBarEnabled = false
                    
                    // 启用混合内容（混合HTTP和HTTPS）
                    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    
                    // file:// 页面不允许跨源访问其他文件或网络资源
                    webSettings.allowFileAccessFromFileURLs = false
                    webSettings.allowUniversalAccessFromFileURLs = false
                    
                    // 设置下载监听
                    binding.webview.setDownloadListener { url: String, userAgent: String, contentDisposition: String, mimeType: String, contentLength: Long ->
                        openExternal(
                            url,
                            userAgent,
                            contentDisposition,
                            mimeType,
                            contentLength
                        )
                    }
                    
                    // 加载URL
                    binding.webview.loadUrl(currentUrl)
                    binding.webview.requestFocusFromTouch()

                    // 设置WebViewClient
                    binding.webview.webViewClient = PageWebViewClient()
                    binding.webview.webChromeClient = PageWebChromeClient()
                }
            }
        }

        // Toasts the message for share-out, success and error results from the shared WxApiHelper
        // channel; a login success is ignored here.
        WxApiHelper.instance.getLiveData("WXEntryActivity").observe(this) { state ->
            if(state is ActionResult.ShareOut){
                showContextToast(state.value)
            }else if(state is ActionResult.Success){
                showContextToast(state.value)
            } else if(state is ActionResult.Error){
                showContextToast(state.message)
            }else if(state is ActionResult.LoginSuccess){
            }
        }
    }

    inner class PageWebViewClient:WebViewClient(){
        /**
         * Scheme and host of the last ordinary http(s) navigation, sent as Referer and used as the
         * base URL for payment pages.
         */
        private var lastUrl: String = ""
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Logger.instance.logDebug("onPageStarted:  $url")
            binding.tvWebClose.visibility = if(url != currentUrl) View.VISIBLE else View.GONE

        }

        @RequiresApi(23)
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)

        }
        /**
         * Any certificate error stops the load, so the page is not shown.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // 证书校验失败时取消加载
            handler.cancel()
        }

        /**
         * Returning true means this method has already handled or loaded the URL, while false lets
         * the WebView load it itself, which is what happens for null URLs, unknown schemes and
         * failures.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            Logger.instance.logDebug("shouldOverrideUrlLoading1:  $url")
            try {
                if (url == null) return false
                val uri = url.toUri()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Payment pages on this host are loaded with the previous page's origin as
                    // Referer, because they are not routed through the lastUrl update below.
                    if (url.contains("wx.tenpay.com")) {
                        // On these two release strings, a one-off script page redirects to the
                        // URL, and returning false afterwards also lets the WebView load it
                        // directly.
                        if ("4.4.3" == Build.VERSION.RELEASE || "4.4.4" == Build.VERSION.RELEASE) {
                            // 4.4.3/4.4.4 上只通过脚本跳转一次
                            if (shouldLoadData) {
                                view.loadDataWithBaseURL(lastUrl, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null)
                                shouldLoadData = false
                            }
                        } else {
                            // 带上来源页面的 Referer 加载微信支付页面
                            val extraHeaders = HashMap<String, String>(1)
                            extraHeaders["Referer"] = lastUrl
                            view.loadUrl(url, extraHeaders)
                            return true
                        }
                    } else {
                        lastUrl = uri.scheme + "://" + uri.host
                        Logger.instance.logDebug("web  ;;;;       =========   $lastUrl")
                        view.loadUrl(url)
                        return true
                    }
                } else if (url.startsWith("weixin://") /*微信*/
                    || url.startsWith("alipays://") //支付宝
                ) {
                    // App-scheme links open in whichever installed app handles them; when none
                    // does, startActivity throws and the catch below returns false.
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    startActivity(intent)
                    return true
                }
            } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                Logger.instance.logDebug("shouldOverrideUrlLoading2:  ${e.message}")
                return false
            }
            return false
        }
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Starts true and is turned off after the first script redirect, so each client instance
         * performs it at most once.
         */
        private var shouldLoadData: Boolean = true

    }

    inner class PageWebChromeClient: WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Hides the bar on completion and shows it again, with the current value, as soon as a
            // new load reports progress.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
            } else {
                if (binding.progressBar.visibility == View.GONE) binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
            }
        }
        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
            // Kept for the share button's thumbnail.
            this@WebActivity.icon = icon
        }
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            // The page title is shown only when the route supplied no title of its own.
            if(this@WebActivity.title.isNullOrEmpty()){
                binding.titleView.text = title
            }
        }
        /**
         * Returning true tells the WebView that filePathCallback will be answered; the chooser
         * accepts any MIME type through a system picker.
         */
        override fun onShowFileChooser(
            webView: WebView,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams
        ): Boolean {
            this@WebActivity.filePathCallback = filePathCallback
            val i = Intent(Intent.ACTION_GET_CONTENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.type = "*/*"
            this@WebActivity.onFileResult = { onFileChosen(it) }
            fileChooserLauncher.launch(Intent.createChooser(i, "File Browser"))
            return true
        }

        private fun onFileChosen(result: ActivityResult){
            // parseResult gives null for a cancelled or empty result, and clearing the field
            // afterwards ensures the callback is answered only once.
            filePathCallback?.onReceiveValue(FileChooserParams.parseResult(result.resultCode, result.data))
            filePathCallback = null
        }
    }

    /**
     * Only the URL is used; the other download details are ignored, and a missing handler app is
     * only logged.
     */
    private fun openExternal(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?,
                             contentLength: Long) {
        val uri: Uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.instance.logDebug("openExternal:  ${e.message}")
        }
    }

    override fun onDestroy() {
        // 销毁WebView，释放资源
        binding.webview.destroy()
        super.onDestroy()
    }

    /**
     * Sets the view height to the bottom navigation-bar inset while that bar is visible; when it
     * is hidden, the height is left unchanged and the padding state is not used.
     */
    object NavBarInsetsListener : ((View, WindowInsetsCompat, ViewPaddingState) -> Unit) {
            private fun applyInsets(v: View, i: WindowInsetsCompat, p: ViewPaddingState) {
                if (i.isVisible(WindowInsetsCompat.Type.navigationBars())) {
                    val s = i.getInsets(WindowInsetsCompat.Type.navigationBars())
                    val layoutParams = v.layoutParams
                    layoutParams.height = s.bottom
                }
            }

            override fun invoke(v: View, i: WindowInsetsCompat, p: ViewPaddingState) {
                applyInsets(v, i, p)
            }
        }
}
