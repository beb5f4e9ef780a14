/*
 * Formats the stylized basic builder's log lines with its logTag as prefix. Variant 5 reads the
 * owner's template payload when invoked, so it reflects the payload at logging time.
 */
package app.core2


class StylizedBasicLogSupplier(
    val owner: TemplateViewBuilder,
    val variant: Int,
) : Function0<String> {
  override fun invoke(): String =
      when (variant) {
        0 -> "${owner.logTag} buildCollapsedStylizedBasic() : Will try to build collapsed stylised basic template"
        1 -> "${owner.logTag} buildCollapsedStylizedBasic() : Does not have minimum text."
        2 -> "${owner.logTag} buildCollapsedStylizedBasic() : "
        3 -> "${owner.logTag} buildExpandedStylizedBasic() : Does not have minimum text."
        4 -> "${owner.logTag} buildExpandedStylizedBasic() : Will build stylized basic template."
        5 -> "${owner.logTag} buildExpandedStylizedBasic() : Template: ${owner.template.payload}"
        else -> "${owner.logTag} buildExpandedStylizedBasic() : Exception "
      }
}
