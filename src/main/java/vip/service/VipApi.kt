/*
 * Retrofit interface of suspend calls for questions, analysis, member fees, orders, birthday book
 * and birth-eight data. Every call is a POST whose request object, when present, becomes the body,
 * and every result arrives wrapped in BaseResponse.
 */
package vip.service

import retrofit2.http.POST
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

/**
 * Each suspend method resumes with the converted body and throws if the call fails or returns a
 * non-2xx status. getBirthdayBook and getBirthEight declare nullable data inside the wrapper, and
 * getMemberFee sends no body.
 */
interface VipApi {

    /**
     * 获取问题
     */
    @POST("/activity/util/questions")
    suspend fun getQuestions(@Body questionsReq: QuestionsReq): BaseResponse<List<QuestionData>>

    /**
     * 获取解答
     */
    @POST("/activity/util/analysis")
    suspend fun analyze(@Body analysisReq: AnalysisReq): BaseResponse<AnalysisResp>

    /**
     * 获取会员价格
     */
    @POST("/activity/member/memberFee")
    suspend fun getMemberFee(): BaseResponse<List<MemberFeeData>>

    /**
     * 下单
     */
    @POST("/activity/member/uniOrder")
    suspend fun createUniOrder(@Body uniOrderReq: UniOrderReq): BaseResponse<UniOrderResp>


    /**
     * 获取生辰书
     */
    @POST("/activity/util/birthdayBook")
    suspend fun getBirthdayBook(@Body birthdayBookReq: BirthdayBookReq): BaseResponse<JuHeBirthdayBookBean?>

    /**
     * 生辰八字
     */
    @POST("/activity/util/birthEight")
    suspend fun getBirthEight(@Body birthEightReq: BirthEightReq): BaseResponse<BirthEightResp?>
}
