/*
 * Owns at most one ExoPlayer at a time. Prepare builds a fresh muted, looping player that streams
 * the URL through the app's shared cache, with HTTP as the upstream, and release stops and frees
 * it. Calls to play have effect only after prepare, since the player is null before.
 */
package app.media

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.analytics3.AppHolder
import javax.inject.Inject

class MediaPlayerController @Inject constructor() {
    var player: ExoPlayer? = null
    fun prepare(context: Context, videoUrl: String): ExoPlayer? {
        // Frees any earlier player so that repeated prepare calls do not leak one.
        player?.release()
        player = ExoPlayer.Builder(context).build()
        val mediaItem = MediaItem.fromUri(Uri.parse(videoUrl.trim()))
        val cacheFactory = CacheDataSource.Factory()
            .setCache(AppHolder.getInstance().simpleCache)
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        val mediaSource = ProgressiveMediaSource.Factory(cacheFactory).createMediaSource(mediaItem)

        player?.run {
            setMediaSource(mediaSource)
            repeatMode = Player.REPEAT_MODE_ONE
            volume = 0f
            prepare()
        }

        return player

    }

    fun togglePlayback() {
        player?.play()
    }

    fun release() {
        player?.run {
            if (isPlaying) stop()
            release()
        }
        player = null
    }
}
