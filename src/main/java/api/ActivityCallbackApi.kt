package api

import retrofit2.http.POST as ApiPost
import com.brarelor.lib_base.data.BaseResponse

interface ActivityCallbackApi {

    /**
     * Takes no parameters; the response body stays untyped as Any.
     */
    @ApiPost("/activity/callBack/advertUp")
    suspend fun reportAdvertUp(): BaseResponse<Any>

}
