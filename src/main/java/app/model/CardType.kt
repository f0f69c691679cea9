/*
 * Five fixed card kinds, compared by identity like any Kotlin enum.
 */
package app.model

enum class CardType {
    INFO,
    AD,
    QUERY,
    RECOMMEND,
    VIP_AD
}
