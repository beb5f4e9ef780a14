/*
 * Formats the image banner builder's log lines when invoked. The caller picks the message with an
 * integer variant, and the owner's logTag is the prefix.
 */
package app.core2


class ImageBannerLogSupplier(
    val owner: TemplateViewBuilder,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.logTag} buildCollapsedImageBanner() : Will try to build image banner template"
        1 -> "${owner.logTag} buildCollapsedImageBanner() : "
        2 -> "${owner.logTag} buildExpandedImageBanner() : Will try to build image banner."
        3 -> "${owner.logTag} buildExpandedImageBanner() : "
        4 -> "${owner.logTag} buildExpandedImageBannerText() : Will try to build image banner text."
        5 -> "${owner.logTag} buildExpandedImageBannerText() : Unknown widget. Ignoring"
        else -> "${owner.logTag} buildExpandedImageBannerText() : "
      }
}
