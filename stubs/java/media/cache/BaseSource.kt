// Stands in for the image library's image source (coil's `ImageSource`, whose constructor the
// library keeps to itself): the source of an image to decode and the metadata it came with.
package media.cache

import coil.decode.ImageSource
import okio.BufferedSource
import java.io.Closeable

abstract class BaseSource : Closeable {

    abstract fun getMetadata(): ImageSource.Metadata?

    /** The image's bytes; throws once the source is closed. */
    abstract fun getSource(): BufferedSource
}
