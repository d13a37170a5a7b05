package com.zaldeto.jyrs.section.forum.activity

import android.app.Activity
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.google.gson.JsonParser

/**
 * The question details page (IssueDetailsActivity): its content parsing, list animations and the
 * follow event it sends.
 */

/** One attachment of a question: its file address. */
class ContentPath(val url: String)

/** A question's body: the HTML text and the attachments listed beside it. */
class ContentResult(val content: String, val path: List<ContentPath>)

/** Sent when the user follows ("1") or unfollows ("0") the question's author on the details page. */
data class IssueFollow(val flag: String)

/**
 * Splits a question's content into its HTML and its attachment list. The content is either a JSON
 * object `{"content": "<html>", "path": [{"url": ...}]}` or plain HTML, which has no attachments.
 */
fun parseContentJson(json: String): ContentResult {
    val obj = try {
        JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject
    } catch (e: Exception) {
        null
    } ?: return ContentResult(json, emptyList())
    val content = obj.get("content")?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    val path = obj.get("path")?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { item ->
            when {
                item.isJsonObject -> item.asJsonObject.get("url")?.takeIf { it.isJsonPrimitive }?.asString
                item.isJsonPrimitive -> item.asString
                else -> null
            }
        }
        ?.map { ContentPath(it) }
        ?: emptyList()
    return ContentResult(content, path)
}

private val anchorHref = Regex("""<a\s[^>]*href\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)

/** The href of every <a> tag in [html], in order. */
fun extractUrlsFromHtml(html: String): List<String> =
    anchorHref.findAll(html).map { it.groupValues[1] }.toList()

/** The kind of file an address names, by its extension: image, video, audio, pdf, doc or other. */
fun determineFileType(url: String): String {
    val ext = url.substringBefore('#').substringBefore('?').substringAfterLast('/')
        .substringAfterLast('.', "").lowercase()
    return when (ext) {
        "jpg", "jpeg", "png", "gif", "webp", "bmp" -> "image"
        "mp4", "mov", "avi", "mkv", "flv", "3gp", "m3u8" -> "video"
        "mp3", "wav", "aac", "m4a", "amr" -> "audio"
        "pdf" -> "pdf"
        "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt" -> "doc"
        else -> "other"
    }
}

/** [determineFileType] for an address taken from HTML, where '&' is written as "&amp;". */
fun determineFileTypeHtml(url: String): String = determineFileType(url.replace("&amp;", "&"))

/** An address fit for a link: unescaped from HTML, with a scheme, and without raw spaces. */
fun formatUrl(url: String): String {
    val plain = url.trim().replace("&amp;", "&").replace(" ", "%20")
    return when {
        plain.startsWith("//") -> "https:$plain"
        plain.contains("://") -> plain
        else -> "https://$plain"
    }
}

/**
 * Flashes the rows of [recyclerView] that show [items]; an item not in the list falls back to
 * the row at [position] when one is given.
 */
fun setAnimation(recyclerView: RecyclerView, items: List<Any?>, position: Int = -1) {
    val models = recyclerView.bindingAdapter.models ?: return
    recyclerView.post {
        items.forEach { item ->
            val index = models.indexOf(item).takeIf { it >= 0 } ?: position
            recyclerView.findViewHolderForAdapterPosition(index)?.itemView?.startAnimation(
                AlphaAnimation(0.3f, 1f).apply { duration = 600 }
            )
        }
    }
}

/** Animates a reply row opening ([expanded] false before the toggle) or closing (true). */
fun animateVisibility(expanded: Boolean, holder: BindingAdapter.BindingViewHolder, activity: Activity) {
    holder.itemView.startAnimation(
        (if (expanded) AlphaAnimation(1f, 0.4f) else AlphaAnimation(0.4f, 1f)).apply { duration = 200 }
    )
}

/** Fades the author layer in, leaving it shown. */
fun animateLayer(layer: View, activity: Activity) {
    layer.visibility = View.VISIBLE
    layer.startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
}
