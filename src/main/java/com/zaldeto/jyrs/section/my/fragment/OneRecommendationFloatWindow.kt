package com.zaldeto.jyrs.section.my.fragment

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.zaldeto.jyrs.common.entity.ForumData

/**
 * The more-button popup of one of my experience posts: its one entry shares the post as plain text
 * through the system chooser, as the post's detail page does.
 */
class OneRecommendationFloatWindow(private val activity: Activity, private val item: ForumData) {

    fun showPopupWindow() {
        val share = TextView(activity).apply {
            text = "分享"
            setPadding(48, 32, 48, 32)
            setBackgroundColor(0xFFFFFFFF.toInt())
        }
        val popup = PopupWindow(share, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        share.setOnClickListener {
            popup.dismiss()
            activity.startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.title),
                    "分享"
                )
            )
        }
        popup.showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }
}
