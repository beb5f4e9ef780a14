// Stands in for the messaging SDK's rich-push template builder (its rich-push module is in no file), whose log lines
// inapp/MiscLogger builds: the tag and the template's collapsed type and expanded state.
package core

/** Builds a rich push of the template [config]. */
class RichPushBuilder(val config: TemplateConfig) {
    val tag = "RichPush_6.1.0_RichPushBuilder"
}

/** A rich-push template's collapsed type and expanded state, each by its payload value. */
class TemplateConfig(val collapsedType: TemplateValue, val expandedState: TemplateValue)

/** A value of a rich-push template's payload. */
class TemplateValue(val value: String)
