package app.background

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView

/**
 * Connects a TextureView to a MediaPlayer. Each available SurfaceTexture is wrapped in a Surface
 * that this listener holds and hands to the player. Size changes and frame updates are ignored.
 */
class MediaPlayerSurfaceListener(private val mediaPlayer: MediaPlayer) : TextureView.SurfaceTextureListener {

    private var surface: Surface? = null

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // Releases a Surface left from an earlier texture before replacing it, so repeated
        // availability does not leak it.
        this.surface?.release()
        val surface = Surface(surfaceTexture)
        this.surface = surface
        mediaPlayer.setSurface(surface)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        // Returning true lets TextureView release the SurfaceTexture. The player is detached
        // here and the Surface released.
        try {
            // If the player's state rejects setSurface, the IllegalStateException is swallowed so
            // the Surface below is still released.
            mediaPlayer.setSurface(null)
        } catch (e: IllegalStateException) {
        }
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
    }
}
