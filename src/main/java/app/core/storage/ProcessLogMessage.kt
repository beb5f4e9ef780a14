/*
 * Produces one of three log texts only when invoked, as a () -> String. The variant picks the text
 * and also decides which type owner is cast to, so owner must match the variant or the cast
 * throws.
 */
package app.core.storage

import kb.AddressGroupBinding

/**
 * Builds a log message from [owner], two values and a flag, selected by [variant].
 */
internal class ProcessLogMessage(
    private val owner: Any,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean,
    private val variant: Int
) : () -> String {

    /**
     * Fixes variant at 2, which falls to the else branch, and passes file as first and fileUrl as
     * second.
     */
    constructor(binding: AddressGroupBinding, flag: Boolean, file: String?, fileUrl: String?) :
            this(binding, file, fileUrl, flag, 2)

    override fun invoke(): String = when (variant) {
        0 -> "${(owner as StorageManager).tag} setUpStorage(): " +
                "Storage encryption: saved storageEncryptionState : $first, sharedPrefEncryptionVersion = $second, " +
                "shouldEncryptStorage: $flag"

        1 -> "FCM_8.0.0_FcmController processToken() oldId: = $first token = $second" +
                "--updating[true/false]: $flag"

        else -> "${(owner as AddressGroupBinding).tag} downloadAndSaveFiles() : isDownloadSuccess: ," +
                "$flag  file: $first, fileUrl: $second"
    }
}
