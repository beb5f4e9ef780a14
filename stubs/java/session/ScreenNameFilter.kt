// Stands in for the messaging SDK's screen-name filter (its core module is in no file), which
// PushPayloadHandler.trackActivityScreens creates and does not use; the filtering is its own.
package session

class ScreenNameFilter
