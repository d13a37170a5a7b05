/*
 * Lets the user pick a product category. On start the view model loads the categories, its
 * categories LiveData is handed to ViewActionHandler 22, and tab index changes go to
 * SelectionChangeLambda 0. When the launching Intent carries Constant.INTENT_JS_PRODUCT equal to
 * 1, a feedback link appears that opens FeedbackActivity with searchKeyword and then closes this
 * page.
 */
package com.zaldeto.jyrs.section.product.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.angcyo.tablayout.DslTabLayout
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.toIntent
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityProductCategorySelectionBinding
import com.zaldeto.jyrs.section.my.activity.FeedbackActivity
import com.zaldeto.jyrs.section.product.viewmodel.ProductCategorySelectionViewModel
import app.apply.SelectionChangeLambda
import app.binding.callbacks.AppUtils.Companion.appendSpan
import app.callback.ViewActionHandler
import span.ColorSpan

class ProductCategorySelectionActivity : BaseVMActivity<ActivityProductCategorySelectionBinding, ProductCategorySelectionViewModel>() {

    /**
     * Payload for FeedbackActivity; no code in this file assigns it after initialization.
     */
    var searchKeyword = ""

    override fun createObserver() {
        mViewModel.categories.observe(this, Observer { categories ->
            ViewActionHandler(this, 22)(categories)
        })
    }

    override fun initData() {
        // The request is sent with an empty parameter map.
        mViewModel.loadCategories(mutableMapOf())
    }

    override fun initListener() {
        binding.tvFeedback.onClick {
            searchKeyword.toIntent(FeedbackActivity::class.java)
            // Finishing right after the launch removes this page from the back stack, so back from
            // feedback skips it.
            finish()
        }
        binding.dslTabLayout.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            SelectionChangeLambda(this, 0)(fromIndex, toIndex, reselect, fromUser)
        }
        binding.titleBar.setOnBackPressListener {
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Defaults to 0 when the extra is absent, so the link shows only when a caller passes
        // exactly 1.
        val haveReturn = intent.getIntExtra(Constant.INTENT_JS_PRODUCT, 0)
        if (haveReturn == 1) {
            binding.tvFeedback.visible()
            binding.tvFeedback.text = "搜索不到内容？".appendSpan("点此反馈", ColorSpan(Color.parseColor("#006AA9")))
        } else {
            binding.tvFeedback.gone()
        }
    }

}
