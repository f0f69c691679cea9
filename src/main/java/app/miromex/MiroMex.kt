/*
 * Turns operation entries into navigation. handleFunc copies a FuncBean's title, type, image, link
 * and share text into an ADDataBean.InnerListAd and passes it to handleAd, which chooses a
 * destination from the type string. Web types open the "/base/h5" route with the url and title.
 * Deeplinks start an external view intent and fall back to that same route if starting fails.
 * "app" uses the url itself as the route path. Entries with an empty type or url are dropped
 * without any notice.
 */
package app.miromex

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.base.BaseApplication
import com.brarelor.lib_base.data.ADDataBean
import com.brarelor.lib_base.data.FuncBean
import router.Router

class MiroMex {



    companion object {
        @Volatile
        private var INSTANCE: MiroMex? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a finished
         * instance, and the second check inside the lock stops two threads that both saw null from
         * each creating one.
         */
        fun getInstance(): MiroMex? {
            if (INSTANCE == null) {
                synchronized(MiroMex::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = MiroMex()
                    }
                }
            }
            return INSTANCE
        }
    }

    fun handleFunc(bean: FuncBean?){
        if (bean == null){
            return
        }
        // funcBean 转 operationAd
        val operationAd = ADDataBean.InnerListAd()
        operationAd.title = bean.title
        operationAd.type = bean.type
        operationAd.img = bean.imgUrl
        operationAd.url = bean.linkUrl
        operationAd.desc = bean.shareDesc
        // 处理运营数据
        handleAd(operationAd)
    }

    // 处理运营数据
    fun handleAd(operationAd: ADDataBean.InnerListAd?) {
        if (operationAd == null){
            return
        }
        val type: String? = operationAd.type
        val url: String? = operationAd.url
        val title: String? = operationAd.title
        if ( TextUtils.isEmpty(type)){
            return
        }
        if ( TextUtils.isEmpty(url)){
            return
        }

        when (type) {
            "h5" -> {
                // Only this branch passes the share text as "content" and sets isOpenShare;
                // "h5_no_share" sends just the url and title.
                Router.getInstance().build("/base/h5").withString("url", url)
                    .withString("title", title).withString("content",operationAd.desc)
                    .withBoolean("isOpenShare",true).navigation()
            }
            "h5_no_share" -> {
                Router.getInstance().build("/base/h5").withString("url", url)
                    .withString("title", title).navigation()
            }
            "deeplink" -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    BaseApplication.accessor.getContext().startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 使用内置浏览器
                    Router.getInstance().build("/base/h5").withString("url", url)
                        .withString("title", title).navigation()
                }
            }
            "app" -> {
                Router.getInstance().build(url).navigation()
            }
            "download" -> {
                if (type.equals("download")) return
            }
        }
    }
}
