/*
 * Public interface that only extends the package-private ScopeMarker and adds no members.
 */
package app.viewmodel;

public interface ScopeEntryPoint extends ScopeMarker {}
