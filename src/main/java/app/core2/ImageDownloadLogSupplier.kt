/*
 * Formats the two log lines for downloading one image URL. Variant 0 announces the attempt and any
 * other value reports success.
 */
package app.core2

import app.databinding.AddCreditDebitCardBinding

class ImageDownloadLogSupplier(
    val owner: AddCreditDebitCardBinding,
    val imageUrl: String,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.logTag} run() : Will try to download image: $imageUrl"
        else -> "${owner.logTag} run() : Successfully downloaded image:$imageUrl"
      }
}
