/*
 * Checks two behaviours of JsonUtils. toJson2 drops the @GsonExclude field and the CollectTag
 * field, leaving only name. parseList returns the rows it parsed before an element it cannot read,
 * rather than failing as a whole.
 */
package app.util

import app.annotation.GsonExclude
import org.junit.Assert.assertEquals
import org.junit.Test

class JsonUtilsTest {
    class Entry(val name: String, @GsonExclude val secret: String, val tag: CollectTag)
    class CollectTag(val id: Int)

    @Test
    fun toJsonLeavesOutExcludedFieldsAndCollectClasses() {
        assertEquals("{\"name\":\"a\"}", JsonUtils.toJson2(Entry("a", "s", CollectTag(1))))
    }

    @Test
    fun parseListKeepsTheItemsParsedBeforeABadOne() {
        // The third row is a bare string, not an object, so only ids 1 and 2 are expected back.
        val list = JsonUtils.parseList("{\"rows\":[{\"id\":1},{\"id\":2},\"x\"]}", "rows", CollectTag::class.java)

        assertEquals(listOf(1, 2), list.map { it.id })
    }
}
