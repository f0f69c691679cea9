package app.login

// ApiGet carries request bodies, which Retrofit sends only with POST
import retrofit2.http.POST as ApiGet
import retrofit2.http.Body
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.WXUser
import okhttp3.RequestBody

interface LoginApi {
    @ApiGet("/activity/login/loginIn")
    suspend fun login(@Body code: RequestBody): BaseResponse<WXUser>


    @ApiGet("/activity/login/userInfo")
    suspend fun fetchUserInfo(): BaseResponse<WXUser>
}
