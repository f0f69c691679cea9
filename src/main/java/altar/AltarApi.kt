package altar

import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.module_altar.bean.WishFee
import com.brarelor.module_altar.bean.request.LightPageReq
import com.brarelor.module_altar.bean.request.MyLightPageReq
import com.brarelor.module_altar.bean.request.UniOrderReq
import com.brarelor.module_altar.bean.response.LightDetailResp
import com.brarelor.module_altar.bean.response.LightPageResp
import com.brarelor.module_altar.bean.response.MyLightPageResp
import com.brarelor.module_altar.bean.response.PopupDataResp
import com.brarelor.module_altar.bean.response.UniOrderResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The altar server (点灯祈福): lamps, the user's lamps, fees, orders and the daily popup. */
interface AltarApi {

    /** 灯列表 */
    @POST("/activity/light/lightPage")
    suspend fun getLightPage(@Body req: LightPageReq): BaseResponse<LightPageResp>

    /** 灯详情（价格配置） */
    @GET("/activity/light/lightDetail")
    suspend fun getLightDetail(@Query("id") id: String): BaseResponse<LightDetailResp>

    /** 我的灯 */
    @POST("/activity/light/myLightPage")
    suspend fun getMyLightPage(@Body req: MyLightPageReq): BaseResponse<MyLightPageResp>

    /** 还愿价格 */
    @POST("/activity/light/wishFee")
    suspend fun getWishFees(): BaseResponse<List<WishFee>>

    /** 下单 */
    @POST("/activity/light/uniOrder")
    suspend fun uniOrder(@Body req: UniOrderReq): BaseResponse<UniOrderResp>

    /** 每日弹窗 */
    @GET("/activity/light/popup")
    suspend fun getPopup(): BaseResponse<PopupDataResp>
}
