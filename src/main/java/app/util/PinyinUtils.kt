/*
 * Returns the uppercase first letter of the first pinyin reading of a string's first character,
 * e.g. 北京 gives BEI and so B.
 */
package app.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination

class PinyinUtils {

	fun getAlphabet(str: String): String {
		Logger.logDebugTagged("CityList", "getAlphabet str:$str")
		//设置输出的拼音的格式(我们需要大写英文)
		val defaultFormat = HanyuPinyinOutputFormat()
				.apply {
						caseType = HanyuPinyinCaseType.UPPERCASE       //大写
						toneType = HanyuPinyinToneType.WITHOUT_TONE   //没有声调
		}
		Logger.logDebugTagged("CityList", "getAlphabet start")
		//多个字符时只需要拿到第一个字符的拼音首字母即可
		val pinyin = try {
			// Only str[0] is looked up, so an empty string throws here; for a character with
			// several readings, the first entry in the array wins.
			PinyinHelper.toHanyuPinyinStringArray(str[0], defaultFormat)[0]  //得到这个字符的拼音(因为多音字,所以返回的是个String数组)
				//我们用多音字的第一个的首字母就好了
		} catch (e: BadHanyuPinyinOutputFormatCombination) {
			e.printStackTrace()
			null
		}

		Logger.logDebugTagged("CityList", "getAlphabet pinyin:${pinyin?.substring(0, 1)}")
		return pinyin!!.substring(0, 1)
	}
}
