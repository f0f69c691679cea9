/*
 * Sealed states a FlowCache flow carries: idle, loading with an integer, success or error text.
 */
package resource

sealed class Resource {
    object Idle : Resource()
    data class Loading(val loading: Int = 0) : Resource()
    data class Success(val success: String) : Resource()
    data class Error(val error: String) : Resource()
}
