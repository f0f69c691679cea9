package permissions

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.Observable

/**
 * Runtime permissions for one activity (the withdraw page's task wall, the video page): request()
 * answers true when every permission asked for is granted; otherwise it asks the system for the
 * missing ones and answers false (the caller goes on only on true).
 */
class PermissionRequester(private val activity: Activity) {

    fun request(vararg permissions: String): Observable<Boolean> {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            return Observable.just(true)
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        return Observable.just(false)
    }

    private companion object {
        const val REQUEST_CODE = 0x4144
    }
}
