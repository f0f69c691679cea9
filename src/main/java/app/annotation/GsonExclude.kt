package app.annotation

/** Marks a field JsonUtils' Gson leaves out of serialisation. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class GsonExclude
