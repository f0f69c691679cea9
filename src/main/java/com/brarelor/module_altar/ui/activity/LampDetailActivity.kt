/*
 * Shows one lamp's details, validates the wish form and sends the user on to the lamp purchase
 * route. All form state lives in the static altarViewModel on AltarHomeFragment, so it is shared
 * with other screens instead of being passed through the route. onCreate binds that view model to
 * the layout and stores an order request when an id extra is present. It then binds the current
 * lamp, either at once or after loadLightPage fills lampList. Input length is capped by
 * MaxLengthFilter, which also strips line breaks from the short field.
 */
package com.brarelor.module_altar.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.MotionEvent
import android.widget.EditText
import calendar.StatisticsUtils as AltarStatisticsUtils
import androidx.core.view.WindowCompat
import router.Router
import app.util.InsetsListeners
import app.util.Logger
import app.util.showContextToast
import com.alibaba.android.arouter.facade.annotation.Route
import com.brarelor.lib_base.base.BaseActivity
import com.brarelor.module_altar.R
import com.brarelor.module_altar.bean.LampData
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.databinding.ActivityLampDetailBinding
import com.brarelor.module_altar.ui.fragment.AltarHomeFragment
import java.lang.ref.WeakReference

@Route(path = "/altar/lamp_detail")
class LampDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityLampDetailBinding

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityLampDetailBinding.inflate(layoutInflater)
        binding.setLifecycleOwner(this)
        setContentView(binding.root)
        binding.statusBarScrim.setOnApplyWindowInsetsListener(InsetsListeners)
        val lampId = intent.getStringExtra("id")
        if (lampId != null) {
            // Without an id extra, whatever request was stored earlier on the shared view model
            // stays unchanged.
            AltarHomeFragment.altarViewModel.orderReq = UniOrderReq(recordId = lampId, type = 1)
        }
        binding.tvIgnite.setOnClickListener {
            val viewModel = AltarHomeFragment.altarViewModel
            // The message grows as blanks are found: a missing name alone gives 请填写许愿人, both
            // missing gives 请填写许愿人和祈福愿望, and only a missing wish gives 请填写您的祈福愿望.
            var errorMsg: StringBuilder? = null
            if (viewModel.userName.value.isNullOrBlank()) {
                errorMsg = StringBuilder().append("许愿人")
            }
            if (viewModel.lightText.value.isNullOrBlank()) {
                errorMsg = errorMsg?.append("和祈福愿望") ?: StringBuilder().append("您的祈福愿望")
            }
            if (errorMsg != null) {
                showContextToast("请填写$errorMsg")
            } else {
                AltarStatisticsUtils.trackWishClick(it.context, "点灯许愿")
                Router.getInstance().build("/altar/buy_lamp").navigation()
            }
        }
        binding.imgBack.setOnClickListener { finish() }
        // The wish field takes up to 200 characters and keeps line breaks; the light text below
        // takes 20 and drops them.
        binding.etWish.filters = arrayOf(MaxLengthFilter(200, this, true))
        binding.etWish.setOnTouchListener { view, event ->
            if (view.id == R.id.et_wish) {
                if (binding.etWish.isScrollable()) { // 判断是否需要滚动
                    // While the field can scroll, the parent is told not to intercept, so dragging
                    // scrolls the text instead of the outer container; ACTION_UP releases that
                    // hold. Returning false lets the EditText still handle the event itself.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    if (event.action == MotionEvent.ACTION_UP) {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            false
        }
        binding.etLight.filters = arrayOf(MaxLengthFilter(20, this, false))
        val altarViewModel = AltarHomeFragment.altarViewModel
        binding.setViewModel(altarViewModel)

        // When the lamp is not found yet, lampList is observed and a page load is started; every
        // later emission rebinds once the lamp appears in the list.
        altarViewModel.findCurrentLamp()?.let { lampInfo -> bindLampData(lampInfo) }
                ?: run {
                    altarViewModel.lampList.observe(this) {
                        altarViewModel.findCurrentLamp()?.let { lampInfo -> bindLampData(lampInfo) }
                    }
                    altarViewModel.loadLightPage()
                }
    }

    /**
     * Each bind copies the lamp's light text into the view model and clears the user name, so a
     * repeated lampList emission resets both fields.
     */
    private fun bindLampData(info: LampData) {
        binding.setLampData(info)
        AltarHomeFragment.altarViewModel.lightText.value = info.lightText
        AltarHomeFragment.altarViewModel.userName.value = null
    }

    /**
     * Only a WeakReference to the context is kept, so the filter does not hold the Activity alive.
     */
    class MaxLengthFilter(
        private val max: Int,
        context: Context,
        private val enableEnter: Boolean,
    ) : InputFilter {
        private val contextRef = WeakReference(context)
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var s: CharSequence = source
            Logger.logDebug("filter source1 = $s")
            var newEnd = end
            // Each newline removed from the source shortens newEnd by one, so the length check
            // counts only the characters that remain.
            if (!enableEnter) {
                val newSb = StringBuilder()
                source.let {
                    for (index in 0 until it.length) {
                        if (it[index] == 0x0a.toChar()) {
                            newEnd--
                        } else {
                            newSb.append(it[index])
                        }
                    }
                    s = newSb.toString()
                }
            }
            Logger.logDebug("filter source2 = $s")
            // keep is the room left after removing the span being replaced, for example max 20,
            // dest length 18, nothing selected gives keep 2.
            val keep = max - (dest.length - (dend - dstart))

            if (keep > 0) {
                if (keep >= newEnd - start) {
                    // null accepts the input unchanged; when newlines were stripped, the cleaned
                    // text is returned instead.
                    return if (enableEnter || newEnd == end) {
                        null
                    } else {
                        s
                    }
                }
                // Continuing the example, inserting four characters with keep 2 returns only the
                // first two.
                var newSpanEnd = start + keep
                // A kept range ending on a high surrogate would split a surrogate pair, so it is
                // shortened by one; if that leaves nothing, the input is rejected.
                if (Character.isHighSurrogate(s[newSpanEnd - 1]) && --newSpanEnd == start) {
                    return ""
                }
                return s.subSequence(start, newSpanEnd)
            }
            return ""
        }
    }

    /** 当前内容是否可以滚动 */
    private fun EditText.isScrollable(): Boolean {
        return canScrollVertically(-1) || canScrollVertically(1)
    }
}
