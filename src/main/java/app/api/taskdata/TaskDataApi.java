/*
 * Maps the client's task endpoints onto annotated interface methods. Each verb annotation fixes a
 * relative path, @Path arguments fill the braced segments, and the @Body argument becomes the
 * request body. Every method returns an RxJava Observable of an ApiResponse envelope typed to the
 * expected payload, so nothing is sent until a caller subscribes. Each call carries a needToken
 * header set to true or false, except postItemLog, which sets no header at all. Most paths sit
 * under api/v2, while getItemConfig, getTaskDataPageV3 and postItemLog use api/v3.
 */
package app.api.taskdata;

import app.api.taskdata.TaskApplyInfo;
import app.api.taskdata.CustomerServiceConfig;
import bean.TaskData;
import bean.AdParams;
import app.api.taskdata.VideoConfig;
import bean.AdItem;
import app.api.taskdata.PartakeGroup;
import model2.ShapeGroup;
import model2.ItemGroup;
import bean.TaskRecord;

import params.AdCache;
import params.RequestParams;

import http.Body;
import http.POST;
import http.GET;
import http.Headers;
import http.Path;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import response.ApiResponse;

/**
 * The interface holds no state. getTaskData and getTaskDataDetail both POST to
 * api/v2/client/taskData/{id} and differ only in body type (RequestParams versus AdCache), so any
 * change to that endpoint affects both methods.
 */
public interface TaskDataApi {

    /**
     * 获取任务详情
     */
    @POST("api/v2/client/taskData/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskData>> getTaskData(@Path("id") Integer id, @Body RequestParams params);


    /**
     * POSTs to taskData/apply/{id} with only the task id in the path and yields a TaskApplyInfo.
     * applyEasyTask, cancelApply and getTaskDataStatus return that same payload type, so callers
     * read one status shape across apply, status and cancel calls.
     */
    @POST("api/v2/client/taskData/apply/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskApplyInfo>> getApplyStatus(@Path("id") Integer id, @Body RequestParams params);

    /**
     * 简单任务报名
     */
    @POST("api/v2/client/taskData/easy/apply/{id}/{recordId}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskApplyInfo>> applyEasyTask(@Path("id") Integer id, @Path("recordId") Integer recordId, @Body RequestParams params);

    /**
     * Both ids go into the path in order, task id first and then applyId. Because both are
     * Integer, passing them swapped still builds a valid URL and the compiler cannot catch the
     * mistake.
     */
    @POST("api/v2/client/taskData/apply/cancel/{id}/{applyId}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskApplyInfo>> cancelApply(@Path("id") Integer id, @Path("applyId") Integer applyId, @Body RequestParams params);

    /**
     * Uses the same path shape as cancelApply but under cancelWithMonitor, and its payload is
     * typed Object. Callers can therefore rely only on the ApiResponse envelope here, not on a
     * TaskApplyInfo.
     */
    @POST("api/v2/client/taskData/apply/cancelWithMonitor/{id}/{applyId}")
    @Headers("needToken:true")
    Observable<ApiResponse<Object>> cancelApplyWithMonitor(@Path("id") Integer id, @Path("applyId") Integer applyId, @Body RequestParams params);

    /**
     * 上传安装包信息
     */
    @POST("api/v2/client/taskData/add/packageInfos/")
    @Headers("needToken:true")
    Observable<ApiResponse<String>> addPackageInfos(@Body RequestParams params);

    /**
     * 获取仲裁记录
     */
    @POST("api/v2/client/taskData/arbitrament/record")
    @Headers("needToken:true")
    Observable<ApiResponse<List<TaskRecord>>> getArbitramentRecords(@Body RequestParams requestParams);
    /**
     * 获取视频配置
     */
    @GET("api/v2/client/taskData/videoConfig")
    @Headers("needToken:false")
    Observable<ApiResponse<VideoConfig>> getVideoConfig();
    /**
     * 获取弹窗列表
     */
    @POST("api/v2/client/taskData/popUpAllList")
    @Headers("needToken:true")
    Observable<ApiResponse<List<TaskData>>> getPopUpList(@Body RequestParams params);

    /**
     * 提交任务记录
     */
    @POST("api/v2/client/taskData/submit/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<String>> submitTask(@Path("id") Integer id, @Body RequestBody body);


    /**
     * 提交仲裁信息
     */
    @POST("api/v2/client/taskData/arbitrament/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<String>> submitArbitrament(@Path("id") Integer id, @Body RequestBody body);

    /**
     * 提交申诉信息
     */
    @POST("api/v2/client/taskData/appeal/submit/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<String>> submitAppeal(@Path("id") Integer id, @Body RequestBody body);


    /**
     * 获取条目配置
     */
    @POST("api/v3/client/taskData/app/getItemConfig")
    @Headers("needToken:false")
    Observable<ApiResponse<List<ItemGroup>>> getItemConfig(@Body RequestParams params);

    /**
     * 获取申诉信息
     */
    @POST("api/v2/client/taskData/appeal/{submitRecordId}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskData>> getAppeal(@Path("submitRecordId") Integer submitRecordId, @Body RequestParams params);

    /**
     * 获取时间
     */
    @GET("api/v2/client/taskData/getTime")
    @Headers("needToken:false")
    Observable<ApiResponse<Long>> getServerTime();


    /**
     * 上传详情跳转日志
     */
    @POST("api/v2/client/taskData/logRecordGoDetail/{gateType}/{taskDataId}")
    @Headers("needToken:true")
    Observable<ApiResponse<Object>> postLogRecordGoDetail(@Path("gateType") String type, @Path("taskDataId") Integer taskDataId, @Body RequestParams body);

    /**
     * cpa任务上传日志
     */
    @POST("api/v2/client/taskData/cpaLog/{recordType}/{taskDataId}")
    @Headers("needToken:true")
    Observable<ApiResponse<Object>> postCpaLog(@Path("recordType") String type, @Path("taskDataId") Integer taskDataId, @Body RequestParams body);

    /**
     * Unlike its neighbours, this method takes an AdItem as the request body instead of
     * RequestParams. It returns the same List<TaskRecord> type as getArbitramentRecords.
     */
    @POST("api/v2/client/taskData/record/list")
    @Headers("needToken:true")
    Observable<ApiResponse<List<TaskRecord>>> getRecordList(@Body AdItem body);

    /**
     * 根据提交记录id获取提交记录详情
     */
    @POST("api/v2/client/taskData/record/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<ShapeGroup>> getSubmitRecord(@Path("id") Integer id, @Body RequestParams params);

    /**
     * 获取详细任务数据
     */
    @POST("api/v2/client/taskData/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<TaskData>> getTaskDataDetail(@Path("id") Integer id, @Body AdCache params);

    /**
     * 获取任务列表
     */
    @POST("api/v3/client/taskData/page")
    @Headers("needToken:true")
    Observable<ApiResponse<AdParams>> getTaskDataPageV3(@Body RequestParams requestParams);

    /**
     * 上传条目日志
     */
    @POST("api/v3/client/taskData/itemLog/{recordType}/{taskDataId}")
    Observable<ApiResponse<Object>> postItemLog(@Path("recordType") String type, @Path("taskDataId") Integer taskDataId, @Body RequestParams body);



    /**
     * 上传打开游戏记录
     */
    @POST("api/v2/client/taskData/cpl/openGame/{id}")
    @Headers("needToken:true")
    Observable<ApiResponse<Object>> postOpenGame(@Path("id") Integer id, @Body RequestParams body);


    /**
     * 获取个人参与分组
     */
    @POST("api/v2/client/taskData/partake/groups")
    @Headers("needToken:true")
    Observable<ApiResponse<List<PartakeGroup>>> getPartakeGroups(@Body RequestParams params);
    /**
     * 获取任务状态
     */
    @POST("api/v2/client/taskData/getTaskDataStatus")
    @Headers("needToken:false")
    Observable<ApiResponse<TaskApplyInfo>> getTaskDataStatus(@Body RequestParams params);

    /**
     * 获取个人参与任务页面信息
     */
    @POST("api/v2/client/taskData/page")
    @Headers("needToken:true")
    Observable<ApiResponse<AdParams>> getTaskDataPage(@Body RequestParams params);

    /**
     * 获取应用信息列表
     */
    @GET("api/v2/client/taskData/appInfoList/{developerAppId}")
    @Headers("needToken:false")
    Observable<ApiResponse<List<String>>> getAppInfoList(@Path("developerAppId") String developerAppId);


    // kf配置
    @GET("api/v2/client/taskData/customerServiceConfig")
    @Headers("needToken:false")
    Observable<ApiResponse<CustomerServiceConfig>> getCustomerServiceConfig();

}
