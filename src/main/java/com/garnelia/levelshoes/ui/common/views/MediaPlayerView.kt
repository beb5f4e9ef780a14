/*
 * Shows a video thumbnail and plays muted, looping video on a texture view, with loadMedia as the
 * single entry point. The view owns one MediaPlayer in currentPlayer. It releases that player
 * before each new load and when setup fails. Any exception along the way falls back to a
 * thumbnail-only state with the texture view hidden. Preparation, completion, error and surface
 * events go to listener objects that are given the player and, for some, this view.
 */
package com.garnelia.levelshoes.ui.common.views

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.levelshoes.databinding.ViewMediaPlayerBinding
import com.bumptech.glide.Glide
import app.media.VideoUiState
import app.background.MediaPlayerCompletionListener
import app.background.MediaPlayerErrorListener
import app.background.MediaPlayerPreparedListener
import app.background.MediaPlayerSurfaceListener

class MediaPlayerView constructor(
    context: Context, 
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {
    
    val binding: ViewMediaPlayerBinding = ViewMediaPlayerBinding.inflate(LayoutInflater.from(context), this, false)

    private var currentPlayer: MediaPlayer? = null

    init {
        addView(binding.root)
    }
    
    /**
     * Runs in order: show both views, load the thumbnail, then build the player. Each step's
     * failure shows the thumbnail alone.
     */
    fun loadMedia(videoUi: VideoUiState) {
        try {
            binding.textureView.visibility = View.VISIBLE
            binding.thumbnail.visibility = View.VISIBLE
        } catch (_: Exception) {
            binding.run{
                thumbnail.visibility = View.VISIBLE
                textureView.visibility = View.GONE
            }
            // Returning here skips both the thumbnail load and the player setup.
            return
        }

        // Load thumbnail
        videoUi.thumbnailImage?.let { image ->
            if (image.url != null && image.width != null) {
                // The thumbnail loads only when url, width and height are all non-null. Otherwise
                // it is skipped quietly and player setup still runs.
                val height = image.height
                try {
                    if (height != null) {
                        Glide.with(binding.thumbnail.context)
                            .load(image.url)
                            .override(image.width, height)
                            .into(binding.thumbnail)
                    }
                } catch (_: Exception) {
                    binding.run{
                        thumbnail.visibility = View.VISIBLE
                        textureView.visibility = View.GONE
                    }
                    // A failed Glide call ends loadMedia before any player is created.
                    return
                }
            }
        }

        // Setup MediaPlayer
        try {
            // Each call releases the previous player and creates its own. It loops with zero volume.
            currentPlayer?.release()
            currentPlayer = null
            val mediaPlayer = MediaPlayer()
            // Stored at once, so a failure in any later setup step releases this new player in the
            // catch below.
            currentPlayer = mediaPlayer
            mediaPlayer.isLooping = true
            mediaPlayer.setVolume(0f, 0f)
            mediaPlayer.reset()
            mediaPlayer.setDataSource(videoUi.url)
            mediaPlayer.prepareAsync()

            mediaPlayer.setOnPreparedListener(MediaPlayerPreparedListener(this, mediaPlayer))
            mediaPlayer.setOnCompletionListener(MediaPlayerCompletionListener(mediaPlayer))
            // The error listener also gets this view, like the prepared listener.
            mediaPlayer.setOnErrorListener(MediaPlayerErrorListener(0, this, mediaPlayer))

            binding.textureView.surfaceTextureListener = MediaPlayerSurfaceListener(mediaPlayer)
        } catch (_: Exception) {
            // Clears the player so no half-built one stays in currentPlayer for the next call.
            currentPlayer?.release()
            currentPlayer = null
            binding.run{
                thumbnail.visibility = View.VISIBLE
                textureView.visibility = View.GONE
            }
        }
    }
}
