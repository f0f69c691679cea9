/*
 * Colours every regex match of each given pattern by laying ForegroundColorSpans over a
 * SpannableStringBuilder copy of the text.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import java.util.regex.Pattern

object HighlightUtils {
    /**
     * 将文本中匹配正则的部分自动加上指定颜色的标注
     * @param color 标注的颜色
     * @param targets 需要标注的正则化的关键字
     * @return 处理好的文本
     */
    fun highlightText(text: String?, color: Int, vararg targets: String?): SpannableStringBuilder {
        if (text == null) return SpannableStringBuilder("")

        val builder = SpannableStringBuilder(text)
        for (target in targets) {
            if (target == null) continue

            // 1. 编译正则表达式
            val pattern = Pattern.compile(target)
            // 2. 创建匹配器
            val matcher = pattern.matcher(text)
            // 3. 循环查找所有匹配项
            while (matcher.find()) {
                // Each target is matched against the original text and spans are only added, so
                // matches from different targets may overlap. Null targets are skipped, and a null
                // text gives an empty builder.
                builder.setSpan(
                    ForegroundColorSpan(color),
                    matcher.start(),
                    matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return builder
    }
}
