/*
 * Callback receiving each saved event's id and data, plus session updates.
 */
package app.tracking;

import org.json.JSONObject;

public interface EventCallback {
    void onEventSaved(long eventId, String eventName, JSONObject eventData);

    void onSessionUpdated(long timestampMs, String sessionId);
}
