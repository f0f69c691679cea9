/*
 * Single-method interface, so a lambda or method reference can implement it.
 */
package app.tracking;

public interface IdProvider {
    String getUniqueId();
}
