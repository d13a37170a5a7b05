/*
 * Fills a DslTabLayout with plain text tabs, one TextView per title. Each TextView has the id
 * tv_label, is padded 12dp on each side and is sized to its text. Category lists are mapped to
 * their titles and take the same path.
 */
package com.zaldeto.jyrs.common.ext

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.angcyo.tablayout.DslTabLayout
import com.zaldeto.jyrs.common.entity.CategoryData

/**
 * 用文字标签替换DslTabLayout的全部tab
 */
fun DslTabLayout.addTextView(context: Context, titles: List<String>?, textColor: String = "#333333") {
    // Old tabs are removed first; a null list leaves no tabs.
    removeAllViews()
    titles?.forEach { title ->
        addView(TextView(context).apply {
            // the tab's label, which the screens look up by tv_label
            id = com.zaldeto.jyrs.R.id.tv_label
            text = title
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor(textColor))
            setPadding(12.dp, 0, 12.dp, 0)
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}

/** 分类标签: 每个分类的标题一个tab */
fun DslTabLayout.addCategoryTextView(context: Context, categories: List<CategoryData>?) {
    // A null list maps to null, which clears the layout.
    addTextView(context, categories?.map { it.title })
}
