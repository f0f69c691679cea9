/*
 * Empty interface used as the parameter type of AppTracker.setObserver.
 */
package app.tracking;

public interface ObserverMarker {
}
