package app.login

import app.http.ApiGet
import app.http.Body
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.WXUser
import okhttp3.RequestBody

interface LoginApi {
    @ApiGet("/activity/login/loginIn")
    suspend fun login(@Body code: RequestBody): BaseResponse<WXUser>


    @ApiGet("/activity/login/userInfo")
    suspend fun fetchUserInfo(): BaseResponse<WXUser>
}
