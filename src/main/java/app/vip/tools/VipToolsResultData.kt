/*
 * Holds a title and content pair, either of which may be null.
 */
package app.vip.tools

data class VipToolsResultData(
    val title: String?,
    val content: String?
)
