/*
 * Formats video metadata log lines. Variant 0 prints only the dimension during view creation, and
 * other values print the whole metadata.
 */
package app.player

import app.inapp.VideoMetadata

class VideoMetadataLogSupplier(
    val owner: VideoNudgeBuilder,
    val metadata: VideoMetadata,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.tag} createView(): Video Dimension: ${metadata.dimension}"
        else -> "${owner.tag} getVideoMeta() : metadata: $metadata"
      }
}
