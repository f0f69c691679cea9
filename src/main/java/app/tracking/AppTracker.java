/*
 * Declares the interface for an event-tracking client, with no implementation here. It covers
 * setup through InitConfig, identifiers and headers, several ways to record an event
 * (EventPayload, Bundle, JSONObject, a flat legacy form), tracking of views, dialogs, activities
 * and pages, and registration of observers, callbacks, sinks and filters. The empty ConfigMarker,
 * ListenerMarker and ObserverMarker interfaces are used here as parameter and return types. No
 * call order between init, start, stop and flush is stated, so that is up to each implementation.
 */
package app.tracking;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import network.DataStore;

import com.bytedance.applog.IDataObserver;
import com.bytedance.applog.IOaidObserver;
import com.bytedance.applog.InitConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public interface AppTracker {
    void init(@NonNull Context context, @NonNull InitConfig config);

    /**
     * Takes the same non-null context and config as init, plus an Activity that carries no
     * nullability annotation.
     */
    void initWithActivity(@NonNull Context context, @NonNull InitConfig config, Activity activity);

    void setCustomHost(String host);

    void setAppKey(String appKey);

    void setAppName(String name);

    void setChannelName(String name);

    void setVersionName(String version);

    void setCustomParams(JSONObject params);

    void setLogEnabled(boolean enabled);

    void setEncryptEnabled(boolean enabled);

    /**
     * Annotated nullable, so callers must check the result before reading header fields.
     */
    @Nullable
    JSONObject getHeader();

    @Deprecated
    String getAid();

    String getInstallId();

    String getDid();

    Context getContext();

    boolean isStarted();

    void start();

    void setDebugMode(boolean debug);

    void enableAutoTrack(Context context);

    void setExtraParams(HashMap<String, Object> map);

    void setCustomAttribute(String key, String value);

    void setAccount(Account account);

    void setUserProperty(Object userMapOrUserId, String extra);

    void setUserInfo(Object userName);

    void setTagParams(JSONObject params);

    void setExtraValue(String key, Object value);

    void setHeaderMap(Map<String, String> headers);

    Map<String, String> getHeaderMap();

    void setAppLanguage(String language);

    void setRegion(String region);

    @Deprecated
    void setLegacyParam(String key, String value);

    void setConfigOverrides(JSONObject overrides);

    JSONObject getCustomHeader();

    boolean isDebuggable();

    boolean isInitialized();

    boolean isViewTracked(View view);

    String getSdkVersion();

    void setEventCallback(EventCallback callback);

    void setOaidObserver(@Nullable IOaidObserver observer);

    @AnyThread
    void addOaidObserver(@Nullable IOaidObserver observer);

    void registerDataObserver(IDataObserver observer);

    void unregisterDataObserver(IDataObserver observer);

    void clearCache();

    void removeEventCallback(EventCallback callback);

    String getUserUniqueId();

    void updateHeader(JSONObject header);

    /**
     * The result is typed from defaultValue but annotated nullable, so callers must handle null
     * even when they pass a non-null default.
     */
    @Nullable
    <T> T getConfigValue(String key, T defaultValue);

    <T> T getConfigValueAs(String key, T defaultValue, Class<T> type);

    DataStore getDataStore();

    void setDataStore(DataStore dataStore);

    void trackEvent(EventPayload eventName);

    void trackBundleEvent(@NonNull String eventName, @Nullable Bundle extras);

    void setAutoTrackEnabled(boolean enabled);

    boolean isAutoTrackEnabled();

    void markViewIgnored(View view);

    void bindViewMeta(View view, JSONObject meta);

    void setViewTag(View view, String tag);

    void bindViewName(View view, String name);

    void setEnabledFor(boolean enabled, String mode);

    void trackView(View view);

    void trackDialog(Dialog dialog, String source);

    void trackActivity(Activity activity);

    void setUserAgent(String userAgent);

    String getUserAgent();

    void trackActivityData(Activity activity, JSONObject data);

    void trackActivityFlag(Activity activity, int flag);

    JSONObject getViewData(View view);

    void bindViewData(View view, JSONObject data);

    String getCurrentPage();

    boolean isEnabled();

    void trackPage(@NonNull String name);

    void setObserver(ObserverMarker observer);

    void stop();

    void flush();

    void resetSession();

    /**
     * Varargs, so callers may pass no classes, several classes, or an existing array.
     */
    void ignoreClasses(Class<?>... classes);

    void excludeClasses(Class<?>... classes);

    boolean isSyncing();

    void addEventSink(EventSink sink);

    void removeEventSink(EventSink sink);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);

    void trackJsonEvent(@NonNull String eventName, @Nullable JSONObject params);

    boolean isClassIgnored(Class<?> clazz);

    boolean isMainProcess();

    boolean isEncryptEnabled();

    String getProcessName();

    /**
     * ToggleState has two constants whose codes are 0 and 1; requestDeviceInfo below takes the
     * same pair of boolean and state.
     */
    void requestConfig(Context context, Map<String, String> params, boolean enable, ToggleState state);

    String requestDeviceInfo(Context context, String url, boolean enable, ToggleState state);

    String getSessionId();

    InitConfig getInitConfig();

    String getBundleId();

    String getOsVersion();

    String getAppId();

    String getAppKey();

    String getAbTestVersion();

    /**
     * Three distinct types share the simple name AdLogger, in netclient, registration and
     * configquery, so each is written fully qualified to avoid an import clash.
     */
    netclient.AdLogger getNetClient();

    void setConfigProvider(ConfigMarker provider);

    ConfigMarker getConfigProvider();

    ListenerMarker getCallback();

    void setRegistrationListener(registration.AdLogger listener);

    void queryConfig(JSONObject params, configquery.AdLogger listener);

    void fetchConfig(JSONObject params, configquery.AdLogger listener);

    /**
     * Deprecated, like trackDurationEvent, trackTimedEvent, trackLegacyPayload and trackScreen;
     * the non-deprecated trackEventWithCode and trackPayloadEvent take a Bundle or JSONObject plus
     * an int type instead.
     */
    @Deprecated
    void trackLegacyEvent(@NonNull String name, @Nullable Bundle params, @Nullable String ext, @Nullable String refId, @NonNull String source);

    void trackEventWithCode(@NonNull String name, @Nullable Bundle params, int type);

    void trackPayloadEvent(@NonNull String name, @Nullable JSONObject params, int type);

    @Deprecated
    void trackDurationEvent(@NonNull String name, @NonNull String event, String eventType, long duration, long durationMs, JSONObject extra);

    @Deprecated
    void trackTimedEvent(String eventName, String eventType, String extra, long value, long extra2);

    @Deprecated
    void trackLegacyPayload(@NonNull String name, @Nullable JSONObject params, @Nullable String type, @Nullable String groupId, @NonNull String eventType);

    void attachContext(Context context);

    /**
     * Declares four checked reflection exceptions, so every caller must catch or rethrow each of
     * them.
     */
    void importFromUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    @Deprecated
    void trackScreen(String eventName);

    void setSessionParams(JSONObject json);

    void registerCallback(ListenerMarker marker);

    void addEventFilter(download.DownloadInfo2 filter);

    void setUriFilter(List<String> uriFilterList, boolean removeUriFilter);

    void setUserProfile(Object profileInfo, JSONObject extraParams);

    void setSessionTimeout(long timeout);

    void setCustomHeader(JSONObject header);

}
