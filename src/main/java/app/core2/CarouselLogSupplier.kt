/*
 * Builds the carousel builder's log messages only when invoke is called. The prefix comes from the
 * owner's logTag, and variant 3 reads the template payload at that moment rather than at
 * construction.
 */
package app.core2

import app.databinding.AddCreditDebitCardBinding

class CarouselLogSupplier(
    val owner: AddCreditDebitCardBinding,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.logTag} buildAutoStartCarousel() : Building auto start carousel."
        1 -> "${owner.logTag} buildSimpleCarousel() : Does not have minimum text."
        2 -> "${owner.logTag} buildSimpleCarousel() : Will attempt to build carousal notification."
        3 -> "${owner.logTag} buildSimpleCarousel() : Template: ${owner.template.payload}"
        4 -> "${owner.logTag} buildSimpleCarousel() : "
        5 -> "${owner.logTag} downloadAndSaveImages() : Downloading images for template."
        6 -> "${owner.logTag} run() : "
        7 -> "${owner.logTag} downloadAndSaveImages() : "
        else -> "${owner.logTag} removeFailedImagesFromPayload() : Will remove failed images from payload."
      }
}
