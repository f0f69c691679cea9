package app.util

import com.bumptech.glide.RequestBuilder
import imageoptions.ImageOptionsBuilder

/** ImageLoader's default request options applied to a Glide request. */
fun <T> RequestBuilder<T>.applyDefaults(): RequestBuilder<T> = apply(ImageOptionsBuilder.defaultOptions())
