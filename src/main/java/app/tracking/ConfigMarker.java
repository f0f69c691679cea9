/*
 * Empty interface used as the type of AppTracker's config provider.
 */
package app.tracking;

public interface ConfigMarker {
}
