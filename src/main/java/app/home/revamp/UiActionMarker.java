/*
 * Marker interface declaring no members; implementing it adds no behavior.
 */
package app.home.revamp;

public interface UiActionMarker {}
