/*
 * Retrofit interface with one suspend POST that reports an advert-up activity callback.
 */
package api

import retrofit2.http.POST
import com.brarelor.lib_base.data.BaseResponse

interface ActivityCallbackApi {

    @POST("/activity/callBack/advertUp")
    suspend fun reportAdvertUp(): BaseResponse<Any>

}
