package app.store

import java.util.TreeSet

/**
 * One cached resource of the media cache index: its id, its key and its metadata. [spans] holds
 * the cached parts and [lockedRanges] the ranges being written; an entry with neither can be
 * removed from the index.
 */
class CachedContent(val id: Int, val key: String?, var metadata: ContentSnapshot) {
    val spans = TreeSet<Long>()
    val lockedRanges = ArrayList<LongRange>()
}
