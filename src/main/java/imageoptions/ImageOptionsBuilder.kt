package imageoptions

import com.bumptech.glide.request.BaseRequestOptions

/** Glide request options for ImageLoader: size(w, h) is Glide's override(w, h). */
class ImageOptionsBuilder : BaseRequestOptions<ImageOptionsBuilder>() {

    fun size(width: Int, height: Int): ImageOptionsBuilder = override(width, height)

    companion object {
        /** Glide's defaults. */
        @JvmStatic
        fun defaultOptions(): ImageOptionsBuilder = ImageOptionsBuilder()

        /** The image cropped to a circle. */
        @JvmStatic
        fun circleOptions(): ImageOptionsBuilder = ImageOptionsBuilder().circleCrop()
    }
}
