/*
 * Receiver for events in a flat field form or a JSON form, registered through
 * AppTracker.addEventSink.
 */
package app.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventSink {
    void sendEvent(@NonNull String eventName, @NonNull String eventType, String eventCategory, long duration, long eventTime, String params);

    void onEventV3(@NonNull String eventName, @Nullable JSONObject params);
}
