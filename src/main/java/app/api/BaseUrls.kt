package app.api

/**
 * The one setting that points the app's servers elsewhere: when the system property
 * "snwnl.server" holds a URL (e.g. http://127.0.0.1:8080), every base URL the network code builds
 * a service for is taken to that scheme, host and port, its path kept. Unset, the URLs written in
 * the code are used as they are.
 */
object BaseUrls {
    const val PROPERTY = "snwnl.server"

    @JvmStatic
    fun resolve(written: String): String {
        val server = System.getProperty(PROPERTY)?.trimEnd('/')
        if (server.isNullOrEmpty()) {
            return written
        }
        val afterScheme = written.indexOf("://").let { if (it < 0) 0 else it + 3 }
        val pathStart = written.indexOf('/', afterScheme)
        return if (pathStart < 0) "$server/" else server + written.substring(pathStart)
    }
}
