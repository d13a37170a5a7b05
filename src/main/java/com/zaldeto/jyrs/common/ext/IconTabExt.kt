/*
 * Builds the tabs of a DslTabLayout from entries that carry flags. Each tab is a horizontal
 * LinearLayout holding a centred TextView and an ImageView, and the ImageView's image comes from
 * setFlagImage with the entry's four flags.
 */
package com.zaldeto.jyrs.common.ext

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.TabFlagText

/**
 * Replaces every tab of the layout with one per entry: its text and, beside it, the flag icon
 * (R.id.iv_tab) for the entry's hot/reward/essence/new flags, hidden when none is set.
 */
fun DslTabLayout.addIconTextView(context: Context, tabs: List<TabFlagText>?, textColor: String = "#333333") {
    // Old tabs are cleared first, so a second call replaces the tabs rather than appending; a null
    // list leaves the layout empty.
    removeAllViews()
    tabs?.forEach { tab ->
        val item = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setPadding(12.dp, 0, 12.dp, 0)
        }
        item.addView(TextView(context).apply {
            text = tab.text
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor(textColor))
        })
        item.addView(ImageView(context).apply {
            id = R.id.iv_tab
            setFlagImage(
                hotFlag = tab.iconHotFlag, rewardFlag = tab.iconRewardFlag,
                essenceFlag = tab.iconEssenceFlag, newFlag = tab.iconNewFlag
            )
            // A flag counts as set only when it equals 1; with none set the icon is GONE, so it
            // takes no room beside the text.
            visibility = if (tab.iconHotFlag == 1 || tab.iconRewardFlag == 1 || tab.iconEssenceFlag == 1 || tab.iconNewFlag == 1)
                ViewGroup.VISIBLE else ViewGroup.GONE
        })
        // Wrap width sizes each tab to its text, icon and 12dp side padding, and match height
        // fills the bar.
        addView(item, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
