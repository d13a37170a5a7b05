@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package okio.util

import okio.Segment
import okio.Buffer
import okio.Options
import java.io.EOFException

@JvmField
val HEX_DIGITS =
    "0123456789abcdef".toByteArray(Charsets.UTF_8)

@Throws(EOFException::class)
fun Buffer.readUtf8Line(newline: Long): String {
    return when {
        // newline is the index of the '\n'. If a '\r' comes just before it, drop both. For
        // "ab\r\n", newline = 3 and byte 2 is '\r', so this reads 2 bytes ("ab") and skips 2.
        newline > 0 && get(newline - 1) == 0x0d.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result: String = readString(newline - 1L, Charsets.UTF_8)
            skip(2L)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result: String = readString(newline, Charsets.UTF_8)
            skip(1L)
            result
        }
    }
}

fun Buffer.selectFromOptions(options: Options, selectTruncated: Boolean): Int {
    // An empty buffer matches nothing. It returns -2 when truncated matches are requested,
    // otherwise -1.
    val head: Segment = this.head ?: return if (selectTruncated) -2 else -1
    var pos: Int = head.pos
    var data: ByteArray = head.data
    var limit: Int = head.limit

    val trieBytes: IntArray = options.trie
    var triePos: Int = 0
    var result: Int = -1

    var currentSegment: Segment? = head

    var stackPos: Int = 0
    scanTrie@ while (true) {
        // Each trie node starts with this count. A negative value means scan that many literal
        // bytes; zero or more means select among that many single-byte choices.
        val scanOrSelect: Int = trieBytes[triePos++]

        // Each node also holds the index of an option that ends here, or -1. The last one seen is
        // what a later mismatch returns.
        val possiblePrefixSelect: Int = trieBytes[triePos++]
        if (possiblePrefixSelect != -1) {
            result = possiblePrefixSelect
        }

        // This is checked after recording the prefix option, so an option that ends exactly at the
        // end of the data is still reported.
        if (currentSegment == null) break@scanTrie

        if (scanOrSelect < 0) {
            // Scan: compare a run of bytes, failing on the first mismatch.
            val scanByteCount: Int = -1 * scanOrSelect
            val trieLimit: Int = triePos + scanByteCount
            while (true) {
                val byte = (data[pos++].toInt() and 0xff)
                if (byte != trieBytes[triePos++]) return result // Fail 'cause we found a mismatch.
                val scanComplete: Boolean = (triePos == trieLimit)

                // Move to the next segment once this one is exhausted.
                if (pos == limit) {
                    currentSegment = currentSegment!!.next
                    val before = (currentSegment!!)
                    pos = before.pos
                    limit = before.limit
                    data = before.data
                    // Segments form a ring. Getting back to head means every byte has been read.
                    if (currentSegment === head) {
                        if (!scanComplete) break@scanTrie // Fail 'cause we're out of data mid-scan.
                        currentSegment = null // Clear currentSegment as a signal to exhaust the data.
                    }
                }

                if (scanComplete) {
                    // The run matched; read the next step that follows it.
                    stackPos = trieBytes[triePos]
                    break
                }
            }
        } else {
            // Select: take one byte and look for it among the choices.
            val selectChoiceCount: Int = scanOrSelect
            val textByte: Int = (data[pos++].toInt() and 0xff)

            val selectLimit: Int = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return result // Fail: no choices matched!

                if (textByte == trieBytes[triePos]) {
                    // The next step for each choice is stored selectChoiceCount entries after that
                    // choice's byte.
                    stackPos = trieBytes[triePos + selectChoiceCount]
                    break // Fall through to the next step.
                }

                triePos++
            }
            // If this is the last byte drop the current segment and advance to the next one.
            if (pos == limit) {
                currentSegment = currentSegment!!.next
                val before = (currentSegment!!)
                pos = before.pos
                limit = before.limit
                data = before.data
                if (currentSegment === head) {
                    currentSegment = null
                }
            }
        }

        when {
            // A value of zero or more is an option index. A negative value is the negated trie
            // offset of the next node.
            stackPos >= 0 -> return stackPos // We have a match!
            else -> {
                // Continue the trie at the position given by stackPos.
                triePos = -1 * stackPos
            }
        }
    }

    // This is reached only when the data ran out before a final match.
    return when {
        // Out of data: -2 when truncated matches are requested.
        selectTruncated -> -2
        else -> result
    }
}
