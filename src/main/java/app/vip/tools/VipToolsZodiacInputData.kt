/*
 * Collects four optional integer inputs that can be set one at a time.
 */
package app.vip.tools

data class VipToolsZodiacInputData(
    var gender: Int? = null,
    var selfZodiac: Int? = null,
    var birthMonth: Int? = null,
    var theOtherZodiac: Int? = null
) {
    /**
     * True only when all four fields are set; any null gives false.
     */
    fun isComplete(): Boolean {
        return gender != null && selfZodiac != null && birthMonth != null && theOtherZodiac != null
    }
}
