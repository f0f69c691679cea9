package model

/** A request to the altar screen to open one of its lists (MainViewModel's route requests). */
sealed class AdCache {
    object OpenMyLamp : AdCache()

    object OpenLampList : AdCache()
}
