/*
 * Declares a single event-report endpoint that takes a parameter map and returns an untyped
 * HttpResponse wrapper.
 */
package app.api2;

import http.ApiGet;
import http.FlowCollector;
import http.FormEncoded;

import com.meltara.speech.voicereadsdk.bean.HttpResponse;

import java.util.Map;

import call.ApiCall;

public interface BehaviorService {

    @ApiGet("/v1/behavior/event-report")
    @FormEncoded
    ApiCall<HttpResponse> reportEvent(@FlowCollector Map<String, Object> params);

}
