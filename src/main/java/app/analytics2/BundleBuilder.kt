/*
 * Fills one Bundle with string pairs and an "items" entry, stored either as a nested Bundle or as
 * a parcelable array.
 */
package app.analytics2

import android.os.Bundle

class BundleBuilder {
    val bundle = Bundle()

    fun putItemsBundle(items: Bundle?) {
        bundle.putBundle("items", items)
    }

    fun putString(k: String?, v: String?) {
        bundle.putString(k, v)
    }

    /**
     * This uses the same "items" key as putItemsBundle, so whichever call runs last replaces the
     * other.
     */
    fun putItemsArray(value: Array<Bundle>) {
        bundle.putParcelableArray("items", value)
    }
}
