/*
 * Lazily supplies the same fixed log prefix for template-parsing messages.
 */
package richpush.log

import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton, so every invocation returns identical text.
 */
object ParseTemplateLogMessage : Lambda<String>(0), Function0<String> {

    override fun invoke(): String = "RichPush_6.1.0_PayloadParser parseTemplate() : "
}
