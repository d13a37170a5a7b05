/*
 * Builds the brand showroom screen on a view-model base activity: it registers observers on three
 * view-model streams, asks for the category list and banners on first load, and asks again for the
 * apply status on every resume. Each LiveData value reaches its handler through
 * BrandShowroomObserver, which adapts a plain function to Observer. The two list-state classes
 * hold mutable lists that start empty, and the label state always reports itself as selected.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import app.course.coroutine.FragmentActionHandler
import app.exhibition.showroom.BrandShowroomCallback
import app.exhibition.showroom.DispatchLambda
import app.handler.ClickHandler
import app.search.task.ActionDispatcher
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.RecommendShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ActivityCorporateRoomBinding
import com.zaldeto.jyrs.section.exhibition.viewmodel.BrandShowroomViewModel
import kotlin.jvm.internal.FunctionAdapter
import util.callback.Selectable

class BrandShowroomActivity : BaseVMActivity<ActivityCorporateRoomBinding, BrandShowroomViewModel>() {

    override fun createObserver() {
        // The first two handlers are wrapped in new lambdas, which pass each value on, null
        // included, and give each observer a delegate that equals no other; the banners handler is
        // passed as the function itself and so is the delegate.
        mViewModel.filterData.observe(this, BrandShowroomObserver { DispatchLambda(this, 1)(it) })
        mViewModel.intentionStatus.observe(this, BrandShowroomObserver { app.click.ClickHandler(this, 29)(it) })
        mViewModel.banners.observe(this, BrandShowroomObserver(FragmentActionHandler(this, 2)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivSearchProducts.visible()
        binding.ivSearchProducts.disableDrag()
    }

    override fun initData() {
        mViewModel.requestCategoryList()
        mViewModel.requestBanners()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each return to the screen, not only the first start, so the status is
        // fetched again after the user comes back from another screen.
        mViewModel.requestApplyStatus()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener { onBackPressed() }
        binding.tvSearch.setOnClickListener(BrandShowroomCallback())
        binding.tvCheckIn.setOnClickListener(ClickHandler(this, 2))
        binding.ivSearchProducts.onClick { ActionDispatcher(this, 20).invoke(it) }
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    // Wraps a function as a LiveData observer; equality follows the wrapped function.
    class BrandShowroomObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        /**
         * Forwards the value unchanged, including null.
         */
        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Any Observer that is also a FunctionAdapter counts as equal if it wraps an equal
         * function, whatever its class. hashCode hashes the same delegate, so equal observers
         * share a hash.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    class BrandLabelListState(
        val dataList: MutableList<ShowroomLabelBean> = ArrayList()
    ) : Selectable {
        /**
         * Fixed at true, so isSelected never returns false.
         */
        private val visible: Boolean = true

        override fun isSelected(): Boolean = visible
    }

    class BrandListState(
        val dataList: MutableList<RecommendShowroomBrand> = ArrayList()
    )
}
