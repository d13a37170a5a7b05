package app.utils

import java.io.File

/** File sizes, as the H5 bridge checks them before an upload. */
object FileSizeUtils {
    /** The file's size in bytes (0 when it does not exist). */
    fun getLength(file: File): Long = file.length()
}
