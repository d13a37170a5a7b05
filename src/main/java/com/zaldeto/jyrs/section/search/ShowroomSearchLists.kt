package com.zaldeto.jyrs.section.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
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

/**
 * Rows of RecommendShowroomSearchProduct (item_more_recommend_product): picture, title and flag
 * icon. A tap opens the brand's page when [brands] is true (the rows are brands), else the
 * product's details.
 */
fun BindingAdapter.showroomProductRows(brands: Boolean) {
    addType<RecommendShowroomSearchProduct>(R.layout.item_more_recommend_product)
    onBind {
        val model = getModel<RecommendShowroomSearchProduct>()
        findView<TextView>(R.id.tvTitle).text = model.title
        findView<ImageView>(R.id.ivFlag).setFlagImage(
            model.iconHotFlag, model.iconRewardFlag, model.iconEssenceFlag, model.iconNewFlag, model.recommendFlag
        )
        findView<ImageView>(R.id.ivProductImg).loadImageWithPlaceholder(model.picIdStr)
    }
    onCreate {
        itemView.setOnClickListener {
            val id = getModel<RecommendShowroomSearchProduct>().id
            if (brands) BrandDetailActivity.Launcher.launch(id)
            else context.startActivity(Intent(context, ApplyDetailsActivity::class.java).putExtra(Constant.INTENT_APPLY_ID, id))
        }
    }
}
