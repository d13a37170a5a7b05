package com.zaldeto.jyrs.section.search

import android.app.Activity
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ShowroomHotSearch
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.databinding.ItemSearchBrandHotBinding

/** The recommendation list of the showroom searches: a plain vertical list. */
fun RecyclerView.rvStyle(): RecyclerView = linear()

/** A 1 px horizontal line between rows, none before the first or after the last. */
fun Context.dividerHorizontal(): DefaultDecoration = DefaultDecoration(this).apply {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1)
    startVisible = false
    endVisible = false
}

/** The line's colour. */
fun DefaultDecoration.setDividerColor(color: Int): DefaultDecoration = apply { setColor(color) }

/**
 * Hot search words (热门搜索) of a showroom search screen: each word with its flag icon; a tap
 * searches that word on the screen that shows the list.
 */
fun RecyclerView.setupSearchAdapter() {
    setup {
        addType<ShowroomHotSearch>(R.layout.item_search_brand_hot)
        onBind {
            val binding = getBinding<ItemSearchBrandHotBinding>()
            val data = getModel<ShowroomHotSearch>()
            binding.tvName.text = data.title
            binding.ivFlag.setFlagImage(data.iconHotFlag, data.iconMoneyFlag, data.iconEssenceFlag, data.iconNewFlag)
        }
        onClick(R.id.item) {
            BaseSearchActivity.search(context as BaseSearchActivity<*, *, *>, getModel<ShowroomHotSearch>().title)
        }
    }
}

/** The string extra [key] of the intent that opened this screen; "" when it has none. */
fun Activity.getIntentString(key: String): String = intent.getStringExtra(key) ?: ""
