package app.inapp.repository


// Builds a log message that includes the given test in-app meta data.
class NortaVanMetaLogSupplier(
    private val repository: LocalRepositoryImpl,
    private val meta: String,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        val tag = repository.tag
        // meta is inserted verbatim; 0 logs a read, 1 a preference write, any other value
        // storeNortaVanMeta.
        return when (variant) {
            0 -> "$tag getNortaVanMeta() : NortaVan Data: $meta"
            1 -> "$tag Store NortaVanMeta to Preference $meta"
            else -> "$tag storeNortaVanMeta() : NortaVanMeta : $meta"
        }
    }
}
