package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import app.callback.ViewEventDispatcher
import app.course.coroutine.CoroutineDispatchLambda
import app.course.detail.CallbackDispatcher
import app.exhibition.showroom.DispatchLambda
import app.exhibition.showroom.ProductSearchClickListener
import app.exhibition.showroom.ProductShowroomHandler
import app.search.task.ActionDispatcher
import com.google.android.material.search.o_2
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.entity.ProductFilterBean
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityProductRoomBinding
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer
import util.callback.Selectable

class ProductShowroomActivity : BaseVMActivity<ActivityProductRoomBinding, ProductShowroomViewModel>() {

    override fun createObserver() {
        // Four streams get separate observers. Each one is tied to this activity's lifecycle, so
        // delivery stops once it is destroyed.
        mViewModel.labelData.observe(this, ProductShowroomObserver(ProductShowroomHandler.BannerLoad(this)))
        mViewModel.filterData.observe(this, ProductShowroomObserver(CoroutineDispatchLambda(this, 4)))
        mViewModel.productData.observe(this, ProductShowroomObserver(ActionDispatcher(this, 22)))
        mViewModel.brandData.observe(this, ProductShowroomObserver(DispatchLambda(this, 2)))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The title text is set in code, so the string resource here overrides any layout text.
        binding.titleBar.getTitle().text = getString(R.string.product_room_center)
        binding.ivSearchBrands.disableDrag()
    }

    /**
     * These three requests run once per creation. The apply status is fetched on each resume
     * instead.
     */
    override fun initData() {
        mViewModel.requestBanners()
        mViewModel.requestSearchBrands()
        mViewModel.requestFilterList()
    }

    override fun onResume() {
        super.onResume()
        // Repeats on every return to the foreground so the check-in state stays current.
        mViewModel.requestApplyStatus()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ViewEventDispatcher(this, 17))
        binding.tvSearch.setOnClickListener(ProductSearchClickListener())
        binding.tvCheckIn.setOnClickListener(o_2(this, 1))
        binding.clSearchBrands.onClick { CallbackDispatcher(this, 5).invoke(it) }
        binding.ivSearchBrands.onClick { ProductShowroomHandler.BrandShowroomClick(this).invoke(it) }
    }

    companion object {
        const val defaultIndex: Int = 0
    }

    // Wraps a function as a LiveData observer; equality follows the wrapped function.
    class ProductShowroomObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality depends only on the wrapped function, and hashCode below uses the same
         * function.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    class ProductLabelListState(
        val dataList: MutableList<ShowroomLabelBean> = ArrayList()
    ) : Selectable {
        private val visible: Boolean = true

        /**
         * Always true, because visible is fixed at true.
         */
        override fun isSelected(): Boolean = visible
    }

    /**
     * Starts with an empty mutable list that callers fill in place.
     */
    class ProductListState(
        val dataList: MutableList<RecommendShowroomProduct> = ArrayList()
    )

    class ProductFilterListState(
        val dataList: MutableList<ProductFilterBean> = ArrayList()
    )
}
