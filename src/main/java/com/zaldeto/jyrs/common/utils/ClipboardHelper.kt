/*
 * Reads the first clipboard item as text, or returns null when there is none.
 */
package com.zaldeto.jyrs.common.utils

import android.content.ClipboardManager
import android.content.Context

/**
 * 剪贴板
 */
class ClipboardHelper {

    /** 剪贴板第一条的文字，没有时为null */
    fun readClipboard(context: Context): String? {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return null
        val clip = manager.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        // coerceToText also turns URI and intent items into text; blank text counts as no text.
        return clip.getItemAt(0).coerceToText(context)?.toString()?.takeIf { it.isNotBlank() }
    }
}
