/*
 * Builds a product comparison table from strings made in a loop: a header row of product names, a
 * left column of parameter names and a five-column grid of cells. The left column and the grid
 * scroll together, each listener replaying its own user-driven deltas on the other. From API 23,
 * the two hcv containers also copy each other's horizontal offset.
 */
package com.zaldeto.jyrs.section.encyclopedia.activity

import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseActivity
import com.zaldeto.jyrs.databinding.ActivityProductsComparisonBinding
import com.zaldeto.jyrs.databinding.RecyclerItemProductsComparisonLeftBinding
import com.zaldeto.jyrs.databinding.RecyclerItemProductsComparisonRightBinding

class ProductsComparisonActivity : BaseActivity<ActivityProductsComparisonBinding>() {
    override fun initData() {

    }

    override fun initListener() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // 40 rows of 5 products: listLeft gets 40 entries and listRight 200 in row order, so row i
        // of the grid is listRight[5i..5i+4], e.g. row 2 starts at index 10.
        val listLeft = ArrayList<String>()
        val listRight = ArrayList<String>()
        for (i in 0..39) {
            listLeft.add("参数$i")
            for (j in 0..4) {
                listRight.add("参数${i}产品$j")
            }
        }

        // The header shows listRight.subList(0,5), the cells of row 0, in a horizontal list.
        binding.rvHead.divider {
            setDivider(1, true)
            setColor(ContextCompat.getColor(this@ProductsComparisonActivity, R.color.color_divider_compare))
        }.linear(RecyclerView.HORIZONTAL).setup {
            addType<String> { R.layout.recycler_item_products_comparison_right }// item 布局
            onBind { // 绑定数据
                // viewBinding 映射
                // 提供对 viewBinding 的 get 访问方式
                getBinding<RecyclerItemProductsComparisonRightBinding>().textView.text = getModel<String>()
            }
        }.models = listRight.subList(0,5)

        binding.rvListLeft.divider {
            setDivider(1, true)
            setColor(ContextCompat.getColor(this@ProductsComparisonActivity, R.color.color_divider_compare))
        }.linear().setup {
            addType<String> { R.layout.recycler_item_products_comparison_left }// item 布局
            onBind { // 绑定数据
                // viewBinding 映射
                // 提供对 viewBinding 的 get 访问方式
                getBinding<RecyclerItemProductsComparisonLeftBinding>().textView.text = getModel<String>()
            }
        }.models = listLeft
        // Five columns match the five products per row, so each grid row lines up with one
        // left-column row; the inner loop count and this span must change together.
        binding.rvListRight.layoutManager = GridLayoutManager(this, 5)
        binding.rvListRight.divider {
            orientation = DividerOrientation.GRID
            setDivider(1, true)
            setColor(ContextCompat.getColor(this@ProductsComparisonActivity, R.color.color_divider_compare))
        }.setup {
            addType<String> { R.layout.recycler_item_products_comparison_right }// item 布局
            onBind { // 绑定数据
                // viewBinding 映射
                // 提供对 viewBinding 的 get 访问方式
                getBinding<RecyclerItemProductsComparisonRightBinding>().textView.text = getModel<String>()
            }
        }.models = listRight

        binding.rvListLeft.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a list that is dragging or settling is mirrored; scrollBy leaves the other
                // list idle, so its listener skips the echo and the two lists do not bounce
                // deltas.
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvListRight.scrollBy(dx, dy)
                }
            }

        })

        binding.rvListRight.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    binding.rvListLeft.scrollBy(dx, dy)
                }
            }

        })

        // setOnScrollChangeListener on View exists only from API 23, so older devices return here
        // and the containers scroll separately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // scrollTo with an unchanged x reports no scroll, so the pair settles after one round.
        binding.hcvRight.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.hcvRight1.scrollTo(scrollX, 0)
        }
        binding.hcvRight1.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            binding.hcvRight.scrollTo(scrollX, 0)
        }

    }



}
