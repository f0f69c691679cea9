/*
 * Empty interface used as AppTracker's callback registration and getter type.
 */
package app.tracking;

public interface ListenerMarker {
}
