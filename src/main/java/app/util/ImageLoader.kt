package app.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.brarelor.lib_base.R
import imageoptions.ImageOptionsBuilder

/**
 * 图片加载工具类，基于Glide封装。
 * 作为单例对象（object），用于统一管理图片加载逻辑。
 * 加载前会对目标、地址和上下文做有效性检查，无效时静默跳过。
 */
object ImageLoader {

    /** The form other callers use: `ImageLoader.instance`. */
    @JvmStatic
    val instance: ImageLoader get() = this
    /**
     * 加载图片Url到 ImageView。
     * @param imageView 目标 ImageView，用于显示图片。为 null 时不执行加载操作。
     * @param url 图片的 URL 地址（String 类型）。为空或 null 时不执行加载操作。
     * @see Glide
     * @see ImageView
     */
    fun loadImage(imageView: ImageView?, url: String?) {
        // 函数的前置检查，检查图片url和图片ImageView
        if (imageView == null || TextUtils.isEmpty(url)) return
        // 上下文检查
        if (!isContextAlive(imageView.context)) return
        // Glide.with throws on a destroyed Activity, hence the liveness check first.
        Glide.with(imageView.context)
            .load(url)
            .applyDefaults()
            .into(imageView)
    }

    /** The form the news rows call: Glide loads with the given context. */
    fun loadImage(context: Context?, imageView: ImageView?, url: String?) {
        if (context == null || imageView == null || TextUtils.isEmpty(url)) return
        if (!isContextAlive(context)) return
        Glide.with(context)
            .load(url)
            .applyDefaults()
            .into(imageView)
    }

    /**
     * 使用Glide加载Uri图片，可选择圆形显示。
     *
     * @param context 上下文。为null时不进行加载操作。
     * @param target 要显示图片的目标ImageView。为null时不进行加载操作。
     * @param imageUri 图片的Uri地址。如果为null或空，则不进行加载操作。
     * @param isCircle 是否以圆形显示，默认为 false。
     */
    fun loadCircleImage(context: Context?,target: ImageView?, imageUri: String?,isCircle:Boolean=false) {
        if (imageUri.isNullOrEmpty() || target == null ||context== null) return
        if (isCircle) {
            // This method checks only for nulls, not whether the Activity is still alive.
            Glide.with(context).load(imageUri).apply(ImageOptionsBuilder.circleOptions()).into(target)
        }else{
            Glide.with(context).load(imageUri).apply(ImageOptionsBuilder.defaultOptions()).into(target)
        }
    }

    // 辅助函数：检查Context是否存活
    fun isContextAlive(context: Context?): Boolean {
        if (context == null) return false
        // Any other context, including a wrapper around an Activity, counts as alive.
        return if (context is Activity) {
//        避免生命周期混乱和崩溃
            !context.isDestroyed && !context.isFinishing
        } else true // ApplicationContext永远存活
    }

    /**
     * 加载图片并设置占位图和错误图。
     * @param context 上下文，用于访问资源（如占位图）。
     * @param target 目标 ImageView。
     * @param imageUri 图片 URL（String 类型，可选）。如果为 null，则显示占位图。
     * @param errorId 错误时显示的资源 ID，默认为 R.mipmap.loading_error。
     */
    fun loadWithPlaceholder(context: Context, target: ImageView,imageUri: String?, errorId: Int = R.mipmap.loading_error){
        //占位图
        val placeholder: Drawable? = AppCompatResources.getDrawable(context,R.color.background_white)
        //原始尺寸、占位图和错误图
        val options: ImageOptionsBuilder = ImageOptionsBuilder().size(Int.MIN_VALUE, Int.MIN_VALUE).placeholder(placeholder).error(errorId)
        // Load from URI or placeholder
        if (imageUri == null) {
            // With no URI the placeholder drawable itself is loaded, so the view still goes
            // through Glide and any earlier request on it is replaced.
            Glide.with(context).load(placeholder).apply(options).into(target)
        } else {
            // A failed load shows errorId; the placeholder only shows while loading.
            Glide.with(context).load(imageUri).apply(options).into(target)
        }
    }
}
