package com.zaldeto.jyrs

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.zhpan.bannerview.BannerViewPager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/** Test helpers: screenshots of what an activity shows (its dialogs included), taps by id or text, and waiting. */
object Screens {
    private val dir = File(System.getProperty("screenshots", "target/screenshots")).apply { mkdirs() }

    /** Runs the main looper while the backend answers on its own threads, for [millis] of app time. */
    fun settle(millis: Long = 1500) {
        repeat((millis / 100).toInt()) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
    }

    fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE); root.draw(this) }
        val file = File(dir, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }

    /** Taps the view [id], the one on screen where another tab's rows carry the same id. */
    fun click(activity: Activity, id: Int) {
        val view = find(activity.window.decorView) { it.id == id && onScreen(it) } ?: activity.window.decorView.findViewById<View>(id)
            ?: error("no view ${activity.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}")
        view.performClick()
        settle(300)
    }

    /** Taps the word [text] as a user does: the shown text view, or the row or control around it that takes the tap. */
    fun clickText(activity: Activity, text: String) {
        val view = find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no view showing \"$text\" on ${activity.javaClass.simpleName}")
        tapper(view).performClick()
        settle(300)
    }

    fun clickText(dialog: android.app.Dialog, text: String) {
        val view = find(dialog.window!!.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no view showing \"$text\" on the dialog")
        tapper(view).performClick()
        settle(300)
    }

    /** [view], or the nearest view around it that has a click listener. */
    fun tapper(view: View): View {
        var v = view
        while (!v.hasOnClickListeners()) v = v.parent as? View ?: return view
        return v
    }

    /** Whether a shown text view on [activity] contains [text]. */
    fun shows(activity: Activity, text: String): Boolean =
        find(activity.window.decorView) { it is TextView && it.text.toString().contains(text) && it.isShown } != null

    /** The view [id] of the list row on [activity] that shows [text]. */
    fun inRow(activity: Activity, text: String, id: Int): View {
        var row: View = find(activity.window.decorView) { it is TextView && it.text.toString() == text && it.isShown }
            ?: error("no row \"$text\" on ${activity.javaClass.simpleName}")
        while (row.findViewById<View>(id) == null) row = row.parent as? View ?: error("no view by \"$text\"")
        return row.findViewById(id)
    }

    /** Taps the view [id] of the list row on [activity] that shows [text]. */
    fun tapInRow(activity: Activity, text: String, id: Int) {
        inRow(activity, text, id).performClick()
        settle(300)
    }

    /** Swipes [banner] to its page [position] and taps that page. */
    fun tapBannerPage(banner: BannerViewPager<*>, position: Int) {
        banner.setCurrentItem(position, false)
        settle(100)
        val pages = (banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle(300)
    }

    /** Whether [view] is shown on the current page of every pager around it (the tabs keep their other pages alive). */
    fun onScreen(view: View): Boolean {
        var child = view
        while (true) {
            val parent = child.parent as? View ?: return view.isShown
            if (parent is ViewPager && child.left != parent.scrollX) return false
            child = parent
        }
    }
    /** Whether [drawable] (an icon or background the app set) is the app's drawable [res], as the app itself compares them. */
    fun isDrawable(drawable: Drawable?, res: Int): Boolean =
        drawable != null && drawable.constantState == RuntimeEnvironment.getApplication().getDrawable(res)?.constantState

    fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
