/*
 * Declares the endpoint table for ad, device, user and live requests. Each abstract method pairs a
 * path string with a parameter shape and a response type, and returns an ApiCall. All but two
 * methods take a string-keyed map of request parameters, marked @FlowCollector under @FormEncoded.
 * uploadFile and checkTaskSuccessScreenshot take a prebuilt okhttp3 RequestBody instead. Most
 * results are HttpResponse wrappers around a typed payload, while a few are a raw ResponseBody or
 * an untyped HttpResponse that callers decode themselves. The interface holds no state, and its
 * paths span the /v1/ad, /v1/device, /v1/user and /v1/live prefixes.
 */
package app.api2;

import http.ApiGet;
import http.Body;
import http.FlowCollector;
import http.FormEncoded;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;
import com.meltara.speech.voicereadsdk.bean.MatchContentResultBean;
import com.meltara.speech.voicereadsdk.bean.QaSpeechVoiceResult;
import com.meltara.speech.voicereadsdk.bean.ScreenshotVerify;
import com.meltara.speech.voicereadsdk.bean.resp.AdCheck;
import com.meltara.speech.voicereadsdk.bean.resp.BrowseCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.CheckPackageName;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceAdvertPageInfo;
import com.meltara.speech.voicereadsdk.bean.resp.ExperienceCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.InteractCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.LandingSuccess;
import com.meltara.speech.voicereadsdk.bean.resp.LiveCheckResult;
import com.meltara.speech.voicereadsdk.bean.resp.LiveVideoDataInfo;
import com.meltara.speech.voicereadsdk.bean.resp.LoginResult;
import com.meltara.speech.voicereadsdk.bean.resp.PageConfig;
import com.meltara.speech.voicereadsdk.bean.resp.RetryInstallResult;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import call.ApiCall;

/**
 * Has no fields or default methods, so each endpoint's behavior comes only from its annotations,
 * its parameter kind and its declared return type.
 */
public interface AdService {

    /**
     * Returns the raw okhttp3 ResponseBody, not an HttpResponse, so the caller must read and parse
     * the distribution payload itself. As with any okhttp3 ResponseBody, it should be closed once
     * read.
     */
    @ApiGet("/v1/ad/advert-distribute")
    @FormEncoded
    ApiCall<ResponseBody> distributeAdvert(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/advert-check")
    @FormEncoded
    ApiCall<HttpResponse<AdCheck>> checkAdvert(@FlowCollector Map<String, Object> params);

    /**
     * Like the other reports typed HttpResponse<Object>, the payload has no declared fields, so
     * callers can rely only on the wrapper itself.
     */
    @ApiGet("/v1/ad/installed-report")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportInstalled(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/page-view-report")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportPageView(@FlowCollector Map<String, Object> params);

    /**
     * Declared Boolean, unlike reportPageView's Object, so callers get a typed yes/no payload back
     * from this report.
     */
    @ApiGet("/v1/ad/reading-page-view-report")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> reportReadingPageView(@FlowCollector Map<String, Object> params);

    /**
     * Another raw ResponseBody endpoint, so changing it to a typed wrapper would change what every
     * caller parses.
     */
    @ApiGet("/v1/ad/over-page")
    @FormEncoded
    ApiCall<ResponseBody> reportOverPage(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/reward-report")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportReward(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/advert-detail-show")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> reportAdvertDetailShow(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/task-give-up")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> giveUpTask(@FlowCollector Map<String, Object> params);

    /**
     * The two voice checks return different payload types, MatchContentResultBean here and
     * QaSpeechVoiceResult for checkQaVoice, so they are not interchangeable.
     */
    @ApiGet("/v1/ad/voice-check")
    @FormEncoded
    ApiCall<HttpResponse<MatchContentResultBean>> checkVoice(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/qa-voice-check")
    @FormEncoded
    ApiCall<HttpResponse<QaSpeechVoiceResult>> checkQaVoice(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/upload")
    ApiCall<HttpResponse<Boolean>> uploadFile(@Body RequestBody body);

    @ApiGet("/v1/device/get-check-package-name")
    @FormEncoded
    ApiCall<HttpResponse<CheckPackageName>> getCheckPackageName(@FlowCollector Map<String, Object> params);

    /**
     * Shares its path with checkTaskSuccess. This variant sends a caller-built RequestBody and
     * expects ScreenshotVerify, while the map-based one expects ExperienceCheckResult, so pick by
     * what the request carries.
     */
    @ApiGet("/v1/ad/task-success-check")
    ApiCall<HttpResponse<ScreenshotVerify>> checkTaskSuccessScreenshot(@Body RequestBody body);

    /**
     * The four notify methods report download start, download end, install start and install
     * success as separate calls, each with an Object payload.
     */
    @ApiGet("/v1/ad/notify-download-start")
    @FormEncoded
    ApiCall<HttpResponse<Object>> notifyDownloadStart(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/notify-download-end")
    @FormEncoded
    ApiCall<HttpResponse<Object>> notifyDownloadEnd(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/notify-install-start")
    @FormEncoded
    ApiCall<HttpResponse<Object>> notifyInstallStart(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/notify-install-success")
    @FormEncoded
    ApiCall<HttpResponse<Object>> notifyInstallSuccess(@FlowCollector Map<String, Object> params);

    /**
     * Returns a Boolean payload, so the install state is read from the response data rather than
     * inferred from the call completing.
     */
    @ApiGet("/v1/ad/check-has-install")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> checkHasInstall(@FlowCollector Map<String, Object> params);

    @ApiGet("v1/ad/click-open-success")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportClickOpenSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/click-up")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportClickUp(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/unread-exit")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportUnreadExit(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/page-config")
    @FormEncoded
    ApiCall<HttpResponse<PageConfig>> getPageConfig(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/device/check-result-report")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportCheckResult(@FlowCollector Map<String, Object> params);

    /**
     * Uses the same path as checkTaskSuccessScreenshot, but sends a form-encoded map and decodes
     * the result as ExperienceCheckResult. Keep both declarations in step when editing this path.
     */
    @ApiGet("/v1/ad/task-success-check")
    @FormEncoded
    ApiCall<HttpResponse<ExperienceCheckResult>> checkTaskSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/interact-success")
    @FormEncoded
    ApiCall<HttpResponse<InteractCheckResult>> checkInteractSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/introduce-view-report")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> reportIntroduceView(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/experience-view-report")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> reportExperienceView(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/experience-advert-page")
    @FormEncoded
    ApiCall<HttpResponse<ExperienceAdvertPageInfo>> getExperienceAdvertPage(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/install-again")
    @FormEncoded
    ApiCall<HttpResponse<RetryInstallResult>> installAgain(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/retained-view-report")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> reportRetainedView(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/retained-click-report")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportRetainedClick(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/landing-success")
    @FormEncoded
    ApiCall<HttpResponse<LandingSuccess>> reportLandingSuccess(@FlowCollector Map<String, Object> params);

    /**
     * getSingleAd and getAdvertTypeGoods both decode into SingleAdDetailResult, so a change to
     * that type affects both endpoints.
     */
    @ApiGet("/v1/ad/single-ad")
    @FormEncoded
    ApiCall<HttpResponse<SingleAdDetailResult>> getSingleAd(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/get-advert-type-goods")
    @FormEncoded
    ApiCall<HttpResponse<SingleAdDetailResult>> getAdvertTypeGoods(@FlowCollector Map<String, Object> params);

    /**
     * login sits under /v1/user but is declared here with the ad endpoints, and it returns a
     * LoginResult payload.
     */
    @ApiGet("/v1/user/login")
    @FormEncoded
    ApiCall<HttpResponse<LoginResult>> login(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/experience-start")
    @FormEncoded
    ApiCall<HttpResponse<Object>> startExperience(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/experience-close")
    @FormEncoded
    ApiCall<HttpResponse<Boolean>> closeExperience(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/live/get-data")
    @FormEncoded
    ApiCall<HttpResponse<LiveVideoDataInfo>> getLiveData(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/live-start")
    @FormEncoded
    ApiCall<HttpResponse<Object>> startLive(@FlowCollector Map<String, Object> params);

    /**
     * checkLiveSuccess and checkLiveInVoiceSuccess share LiveCheckResult, although one sits under
     * /v1/ad and the other under /v1/live.
     */
    @ApiGet("/v1/ad/live-success-check")
    @FormEncoded
    ApiCall<HttpResponse<LiveCheckResult>> checkLiveSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/live/live-in-voice-success")
    @FormEncoded
    ApiCall<HttpResponse<LiveCheckResult>> checkLiveInVoiceSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/live/user-last-download")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportUserLastDownload(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/device/advert-open-failed")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportAdvertOpenFailed(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/browse-success-check")
    @FormEncoded
    ApiCall<HttpResponse<BrowseCheckResult>> checkBrowseSuccess(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/ad/task-time-incr")
    @FormEncoded
    ApiCall<HttpResponse<Object>> incrementTaskTime(@FlowCollector Map<String, Object> params);

    /**
     * Uses the raw HttpResponse type with no type argument, so the payload arrives untyped and
     * callers must cast or inspect it themselves.
     */
    @ApiGet("/v1/user/allow-mic-status")
    @FormEncoded
    ApiCall<HttpResponse> getAllowMicStatus(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/device/error")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportDeviceError(@FlowCollector Map<String, Object> params);

    /**
     * The /v1/live send and click reports below return Object payloads, like the other reports.
     */
    @ApiGet("/v1/live/send-im-msg")
    @FormEncoded
    ApiCall<HttpResponse<Object>> sendLiveImMsg(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/live/up-click")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportLiveUpClick(@FlowCollector Map<String, Object> params);

    @ApiGet("/v1/live/user-get-into")
    @FormEncoded
    ApiCall<HttpResponse<Object>> reportUserGetInto(@FlowCollector Map<String, Object> params);

}
