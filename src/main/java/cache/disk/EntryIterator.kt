@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package cache.disk

import okhttp3.internal.cache.DiskLruCache
import java.io.IOException

/**
 * Iterates over the snapshots of the cache's entries.
 */
class EntryIterator(
    private val cache: DiskLruCache
) : MutableIterator<DiskLruCache.Snapshot> {

    // A copy of the entries, so that removing while iterating is safe
    private val entries = ArrayList(cache.lruEntries.values).iterator()
    private var lastSnapshot: DiskLruCache.Snapshot? = null
    private var nextSnapshot: DiskLruCache.Snapshot? = null

    override fun hasNext(): Boolean {
        // A snapshot fetched by an earlier hasNext() is kept until next() takes it, so repeated
        // hasNext() calls never skip entries.
        nextSnapshot?.let { return true }
        synchronized(cache) {
            // If the cache is closed, truncate the iterator.
            if (cache.isClosed()) return false
            var value: DiskLruCache.Snapshot?
            while (entries.hasNext()) {
                // Entries whose snapshot() returns null are skipped.
                value = entries.next()?.snapshot() ?: continue
                nextSnapshot = value
                return true
            }
            return false
        }
    }

    override fun next(): DiskLruCache.Snapshot {
        if (!hasNext()) throw NoSuchElementException()
        lastSnapshot = nextSnapshot
        // Clearing it makes the next hasNext() advance to a new entry.
        nextSnapshot = null
        return lastSnapshot!!
    }

    override fun remove() {
        checkNotNull(lastSnapshot) { "remove() before next()" }
        try {
            cache.remove(lastSnapshot!!.key())
        } catch (_: IOException) {
            // Do nothing.
        } finally {
            // Cleared even if removal throws, so calling remove() twice without next() fails the
            // check.
            lastSnapshot = null
        }
    }
}
