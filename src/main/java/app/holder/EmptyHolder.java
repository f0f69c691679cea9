/*
 * Declares a final class with no members or behaviour.
 */
package app.holder;

public final class EmptyHolder {}
