/*
 * Formats image banner log lines that embed the template. Variant 0 is the expanded banner message
 * and any other value the banner text message, and the template's string form is built only when
 * invoke runs.
 */
package app.core2

import app.widgets.TemplatePayload

class ImageBannerTemplateLogSupplier(
    val owner: TemplateViewBuilder,
    val template: TemplatePayload,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.logTag} buildExpandedImageBanner() : Template: $template"
        else -> "${owner.logTag} buildExpandedImageBannerText() : Template payload: $template"
      }
}
