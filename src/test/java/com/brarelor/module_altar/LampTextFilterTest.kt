package com.brarelor.module_altar

import android.text.SpannedString
import com.brarelor.module_altar.ui.activity.LampDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The limits of the wisher and wish fields of a lamp's detail screen (LampDetailActivity.MaxLengthFilter). */
@RunWith(RobolectricTestRunner::class)
class LampTextFilterTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun typed(filter: LampDetailActivity.MaxLengthFilter, field: String, input: String): CharSequence? =
        filter.filter(input, 0, input.length, SpannedString(field), field.length, field.length)

    @Test
    fun nameTakesNoLineBreaksAndStopsAtItsLimit() {
        val name = LampDetailActivity.MaxLengthFilter(20, context, false)
        assertEquals("张三李四", typed(name, "", "张三\n李四").toString())
        assertNull(typed(name, "", "张三"))                          // fits as typed
        assertEquals("王五", typed(name, "一二三四五六七八九十一二三四五六七八", "王五六").toString())
        assertEquals("", typed(name, "一二三四五六七八九十一二三四五六七八九十", "王"))
    }

    @Test
    fun wishKeepsLineBreaksAndNeverSplitsACharacterPair() {
        val wish = LampDetailActivity.MaxLengthFilter(200, context, true)
        assertNull(typed(wish, "", "平安\n喜乐"))
        // one place left: half of a surrogate pair (an emoji) is not taken
        assertEquals("", typed(wish, "一".repeat(199), "\uD83D\uDE4F"))
    }
}
