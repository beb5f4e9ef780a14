package richpush.log

import kotlin.jvm.internal.Lambda
import app.databinding.RecipientBinding

/** Log prefix for image operations; [kind] selects the operation name. */
class ImageLogMessage(
    val source: RecipientBinding,
    val kind: Int
) : Lambda<String>(0), Function0<String> {

    /**
     * Kinds other than 0 and 1, negatives included, yield the saveImage prefix.
     */
    override fun invoke(): String = when (kind) {
        // The cast throws when tag is null or not a String.
        0 -> "${source.tag as String} getImageFromUrl() : "
        1 -> "${source.tag as String} isImageExist() : "
        else -> "${source.tag as String} saveImage() : "
    }
}
