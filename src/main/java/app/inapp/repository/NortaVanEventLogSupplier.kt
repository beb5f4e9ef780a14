package app.inapp.repository

import app.norvevio.NortaVanEventEntity

// Builds a log message that includes the given test in-app data point.
class NortaVanEventLogSupplier(
    private val repository: LocalRepositoryImpl,
    private val dataPoint: NortaVanEventEntity,
    private val variant: Int
) : Function0<String> {

    override fun invoke(): String {
        val tag = repository.tag
        return when (variant) {
            // The data point is rendered through its toString on a new line; every nonzero variant
            // gives the deletion message.
            0 -> "$tag addNortaVanEvent() : NortaVanEvent \n: $dataPoint"
            else -> "$tag deleteNortaVanDataPoint() : Deleting NortaVan DataPoint: $dataPoint"
        }
    }
}
