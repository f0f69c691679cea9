package model

/** An ad the main screen is asked to load (MainViewModel's ui actions). */
sealed class AdParams {
    sealed class Banner : AdParams() {
        object Default : Banner()
    }
}
