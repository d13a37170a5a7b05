/*
 * Shows a two-column grid of products for the template id taken from the launching Intent, with
 * the Intent's title extra as the page title. initData calls getProductList with true and that id,
 * and the productList LiveData goes to ViewActionHandler 23. Load-more on smartRefreshLayout is
 * routed to ViewEventDispatcher 6, and rvZone is set up with AdapterBindingLambda 3.
 */
package com.zaldeto.jyrs.section.product.activity

import com.drake.brv.utils.*
import com.drake.brv.annotaion.DividerOrientation
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.adapter.AdapterBindingLambda
import app.callback.ViewActionHandler
import app.callback.ViewEventDispatcher
import com.drake.brv.DefaultDecoration
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityRecyclerViewBinding
import com.zaldeto.jyrs.section.product.viewmodel.ProductListsViewModel

class ProductListsActivity : BaseVMActivity<ActivityRecyclerViewBinding, ProductListsViewModel>() {

    override fun createObserver() {
        mViewModel.productList.observe(this, Observer { ViewActionHandler(this, 23)(it) })
    }

    override fun initData() {
        with(mViewModel) {
            // !! throws if Constant.INTENT_APPLY_ID is missing, so every caller must pass it.
            getProductList(true, linkedMapOf("productTemplateId" to intent.getStringExtra(Constant.INTENT_APPLY_ID)!!))
        }
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.smartRefreshLayout.setOnLoadMoreListener(ViewEventDispatcher(this, 6))
        with(binding.titleBar) {
            title.text = this@ProductListsActivity.intent.getStringExtra(Constant.INTENT_APPLY_TITLE)
            // Keeps a long title on one line with marquee truncation instead of wrapping.
            title.ellipsize = TextUtils.TruncateAt.MARQUEE
            title.setSingleLine(true)
        }
        val rvZone = binding.rvZone
        rvZone.grid(2)
        val decoration = DefaultDecoration(rvZone.context)
        decoration.orientation = DividerOrientation.GRID
        // 16 with true gives dp-sized gaps between grid cells.
        decoration.setDivider(16, true)
        // -1 is the colour int 0xFFFFFFFF, opaque white.
        decoration.setColor(-1)
        rvZone.addItemDecoration(decoration)
        rvZone.setup(AdapterBindingLambda(this, 3))
    }

}
