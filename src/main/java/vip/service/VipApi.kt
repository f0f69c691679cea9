package vip.service

// Retrofit's annotations under the names this file uses. Every request here that sends a @Body
// is a POST (Retrofit refuses a body on GET), so "ApiGet" names POST as well.
import retrofit2.http.POST as ApiGet
import retrofit2.http.POST as ApiPost
import retrofit2.http.Body
import com.brarelor.lib_base.data.BaseResponse
import com.brarelor.lib_base.data.juhe.JuHeBirthdayBookBean
import com.brarelor.module_mine.data.MemberFeeData
import com.brarelor.module_mine.data.QuestionData
import com.brarelor.module_mine.data.request.AnalysisReq
import com.brarelor.module_mine.data.request.BirthEightReq
import com.brarelor.module_mine.data.request.BirthdayBookReq
import com.brarelor.module_mine.data.request.QuestionsReq
import com.brarelor.module_mine.data.request.UniOrderReq
import com.brarelor.module_mine.data.response.AnalysisResp
import com.brarelor.module_mine.data.response.BirthEightResp
import com.brarelor.module_mine.data.response.UniOrderResp

interface VipApi {

    /**
     * 获取问题
     */
    @ApiGet("/activity/util/questions")
    suspend fun getQuestions(@Body questionsReq: QuestionsReq): BaseResponse<List<QuestionData>>

    /**
     * 获取解答
     */
    @ApiGet("/activity/util/analysis")
    suspend fun analyze(@Body analysisReq: AnalysisReq): BaseResponse<AnalysisResp>

    /**
     * 获取会员价格
     */
    @ApiPost("/activity/member/memberFee")
    suspend fun getMemberFee(): BaseResponse<List<MemberFeeData>>

    /**
     * 下单
     */
    @ApiGet("/activity/member/uniOrder")
    suspend fun createUniOrder(@Body uniOrderReq: UniOrderReq): BaseResponse<UniOrderResp>


    /**
     * 获取生辰书
     */
    @ApiGet("/activity/util/birthdayBook")
    suspend fun getBirthdayBook(@Body birthdayBookReq: BirthdayBookReq): BaseResponse<JuHeBirthdayBookBean?>

    /**
     * 生辰八字
     */
    @ApiGet("/activity/util/birthEight")
    suspend fun getBirthEight(@Body birthEightReq: BirthEightReq): BaseResponse<BirthEightResp?>
}
