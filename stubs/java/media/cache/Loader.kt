// Stands in for the image library's decoder contract as the media cache writes it: turns a source
// into a drawable.
package media.cache

interface Loader {
    suspend fun load(): CachedDrawable
}
