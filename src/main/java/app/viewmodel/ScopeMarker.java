package app.viewmodel;

/**
 * Entry point looked up from an activity to reach its component.
 */
interface ScopeMarker { }
