/*
 * Data-binding adapters that let layouts set text, strike-through, selection, visibility and
 * images from XML attributes; the string and Uri image adapters both end in Glide, and the string
 * form is parsed to a Uri first.
 */
package app.util

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.brarelor.lib_base.weight.textview.ETextView

object BindingAdapters {

	@JvmStatic
	@BindingAdapter("textContent")
	fun bindTextContent(textView: ETextView, textContent: String?) {
		// Null or empty content returns early, so the view keeps whatever text it already had.
		if (textContent.isNullOrEmpty()) return
		textView.setCustomText(textContent)
	}

	@JvmStatic
	@BindingAdapter("setStrike")
	fun bindStrike(view: TextView, isStrikeStyle: Boolean) {
		// Only the strike-through bit changes: OR sets it, AND with its inverse clears it, and the
		// other paint flags stay as they were.
		view.paintFlags = if (isStrikeStyle) {
			view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
		} else {
			view.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
		}
	}
	@JvmStatic
	@BindingAdapter("setSelected")
	fun bindSelected(view: TextView, isSelected: Boolean) {
		view.isSelected = isSelected
	}

	@JvmStatic
	@BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
	fun bindImageUrl(imageView: ImageView, imageUrl: String?, placeholder: Drawable?) {
		// An empty url leaves the current image in place rather than reaching the placeholder
		// branch of bindImageUri.
		if (imageUrl.isNullOrEmpty()) return
		val uri = Uri.parse(imageUrl)
		bindImageUri(imageView, uri, placeholder)
	}

	@JvmStatic
	@BindingAdapter("goneUnless")
	fun bindGoneUnless(view: View, visible: Boolean) {
		view.visibility = if (visible) View.VISIBLE else View.GONE;
	}

	@JvmStatic
	@BindingAdapter(value = ["imageUri", "placeholder"], requireAll = false)
	fun bindImageUri(imageView: ImageView, imageUri: Uri?, placeholder: Drawable?) {
		// A null Uri asks Glide to load the placeholder drawable instead of a remote image.
		if (imageUri == null) {
			Logger.logDebug("Unsetting image url")
			Glide.with(imageView)
				.load(placeholder)
				.into(imageView)
		} else {
			Glide.with(imageView)
				.load(imageUri)
				.apply(RequestOptions().placeholder(placeholder))
				.into(imageView)
		}
	}

	/**
	 * Shares the attribute names of bindImageUrl but takes an Int drawable resource id, which it
	 * sets directly without Glide.
	 */
	@JvmStatic
	@BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
	fun bindImageResource(imageView: ImageView, @DrawableRes imageUrl: Int, placeholder: Drawable?) {
		imageView.setImageResource(imageUrl)
	}
}
