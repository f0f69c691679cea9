package model

/** A request to the altar screen to open one of its lists (MainViewModel's route requests). */
sealed class AltarEvent {
    object OpenMyLamp : AltarEvent()

    object OpenLampList : AltarEvent()

    companion object {
        /** The altar tab's blessing list (its lamp list), as the main screen's tab collector names it. */
        @JvmField
        val Blessing: AltarEvent = OpenLampList
    }
}
