/*
 * Formats a log line holding one video URI. Variant 0 is for view creation and any other value for
 * metadata lookup.
 */
package app.player

import android.net.Uri

class UriLogSupplier(
    val owner: VideoNudgeBuilder,
    val uri: Uri,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.tag} createView(): videoUri: $uri"
        else -> "${owner.tag} getVideoMeta() : uri: $uri"
      }
}
