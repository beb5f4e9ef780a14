/*
 * Wraps a grid binding's root view, keeping the binding, an optional label and a media player
 * controller.
 */
package app.home.banner

import app.ui.common.BaseViewHolder
import app.databinding.SisGridBaseBinding
import app.media.MediaPlayerController

class MediaViewHolder(
    val binding: SisGridBaseBinding,
    val label: String?,
    val mediaPlayer: MediaPlayerController
) : BaseViewHolder(binding.root)
