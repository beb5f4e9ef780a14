// Stands in for media3's list of playlist media sources (package-private in the library): the
// analytics collector that its items' load events are forwarded to.
package app.sync

import androidx.media3.exoplayer.analytics.AnalyticsCollector

class MediaPlaylist(@JvmField val eventCollector: AnalyticsCollector)
