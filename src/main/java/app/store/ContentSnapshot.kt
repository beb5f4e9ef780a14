package app.store

/** The metadata of a cached resource: named values, stored as bytes. */
class ContentSnapshot(val data: Map<String, ByteArray>) {
    companion object {
        @JvmField
        val EMPTY = ContentSnapshot(emptyMap())
    }
}
