/*
 * Declares two suspend POST calls to the login service, one sending a request body, both returning
 * a WXUser wrapped in BaseResponse.
 */
package app.login

import retrofit2.http.POST
import retrofit2.http.Body
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.WXUser
import okhttp3.RequestBody

interface LoginApi {
    @POST("/activity/login/loginIn")
    suspend fun login(@Body code: RequestBody): BaseResponse<WXUser>


    @POST("/activity/login/userInfo")
    suspend fun fetchUserInfo(): BaseResponse<WXUser>
}
