package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The city list's index letter: the first pinyin letter of the first character, upper case. */
@RunWith(RobolectricTestRunner::class)
class PinyinUtilsTest {
    @Test
    fun alphabetIsTheFirstLetterOfTheFirstCharacter() {
        assertEquals("B", PinyinUtils().getAlphabet("北京"))
        // A polyphone takes its first reading: 重 is zhong before chong.
        assertEquals("Z", PinyinUtils().getAlphabet("重庆"))
    }
}
