/*
 * Groups almanac text into eleven nullable lists of title and text items, one list per category
 * such as year, day, hour, direction, lucky and conflict; ModernItem has value equality on its
 * title and text.
 */
package app.calendar.model

import model.BaseEntity

class ModernModel : BaseEntity() {

    var yearItems: List<ModernItem>? = null
    var dayItems: List<ModernItem>? = null
    var hourItems: List<ModernItem>? = null
    var weekItems: List<ModernItem>? = null
    var directionItems: List<ModernItem>? = null
    var adviceItems: List<ModernItem>? = null
    var luckyItems: List<ModernItem>? = null
    var monthItems: List<ModernItem>? = null
    var unluckyItems: List<ModernItem>? = null
    var conflictItems: List<ModernItem>? = null
    var cautionItems: List<ModernItem>? = null

    class ModernItem(
        var title: String? = null,
        var text: String? = null
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ModernItem

            if (title != other.title) return false
            if (text != other.text) return false
            return true
        }

        /**
         * For ModernItem("A", null), the title hash is 65, so the result is 31 * 65 + 0 = 2015.
         */
        override fun hashCode(): Int {
            var result = title?.hashCode() ?: 0
            result = 31 * result + (text?.hashCode() ?: 0)
            return result
        }
    }
}
