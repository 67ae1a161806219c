/*
 * Stores and retrieves bitmaps in a DiskLruCache. Each entry is named by the decimal string of the
 * caller key's hashCode. Reads decode the first stream of a snapshot, and writes compress to PNG
 * and then commit or abort the edit. Any failure is logged through brazelog and becomes null,
 * false or a no-op, so no method throws to its caller.
 */
package app.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.io.File

class BitmapDiskCache(file: File) {
    val diskCache: DiskLruCache = DiskLruCache.open(file)

    fun getBitmap(key: String): Bitmap? {
        // For example, the key "a" has hashCode 97, so its entry is named "97".
        val hash = key.hashCode().toString()
        return try {
            diskCache.get(hash).use { snapshot ->
                BitmapFactory.decodeStream(snapshot.inputStreams[0])
            }
        } catch (e: Throwable) {
            brazelog(BrazeLogger.Priority.E, e, GetErrorLog(key, hash))
            brazelog { GetMissLog(key, hash).invoke() }
            null
        }
    }

    fun hasBitmap(key: String): Boolean {
        val hash = key.hashCode().toString()
        return try {
            // The result is true only when a snapshot exists, and the finally block closes that
            // snapshot before the true is returned.
            val snapshot = diskCache.get(hash)
            snapshot?.let {
                try {
                    return@let true
                } finally {
                    snapshot.close()
                }
            } ?: false
        } catch (e: Throwable) {
            brazelog(BrazeLogger.Priority.E, e, ContainsErrorLog(key, hash))
            return false
        }
    }

    fun putBitmap(key: String, bitmap: Bitmap) {
        val hash = key.hashCode().toString()
        try {
            val editor = diskCache.edit(hash)
            editor.newOutputStream().use {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
            // A failed write completes the edit as unsuccessful and then removes the entry's key
            // from the cache.
            if (editor.hasErrors) {
                DiskLruCache.completeEdit(editor.cache, editor, false)
                editor.cache.remove(editor.entry.key)
            } else {
                DiskLruCache.completeEdit(editor.cache, editor, true)
            }
        } catch (e: Throwable) {
            brazelog(BrazeLogger.Priority.E, e, PutErrorLog(key, hash))
        }

    }
}
