/*
 * Shows product details in a fragment that works from ApplyDetailsViewModel. It observes four of
 * that ViewModel's LiveData streams and hands each value to its own handler. It builds a linear
 * list with dividers and three row types. The nested WebViewClient runs injected JavaScript once a
 * page finishes loading. The inner chrome client swaps the web view for a fullscreen custom view
 * and back, using the fragment's customView and customViewCallback fields and the host
 * ApplyDetailsActivity.
 */
package com.zaldeto.jyrs.section.product.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.databinding.FragmentProductDetailsBinding
import com.zaldeto.jyrs.databinding.ItemApplyDetailsHtmlBinding
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ProductDetailsFragment : BaseVMFragment<FragmentProductDetailsBinding, ApplyDetailsViewModel>() {
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var customView: View? = null

    override fun isShareVM(): Boolean {
        return true
    }

    override fun createObserver() {
        // The observers are bound to viewLifecycleOwner, so they stop when the fragment's view is
        // destroyed rather than when the fragment itself is.
        mViewModel.productDetails.observe(viewLifecycleOwner, Observer { showProductsStore(it) })
        mViewModel.noDataEvent.observe(viewLifecycleOwner, Observer { noData(it) })
        mViewModel.hasDataEvent.observe(viewLifecycleOwner, Observer { hasData(it) })
        mViewModel.productStoreEvent.observe(viewLifecycleOwner, Observer { switchToProductStore(it) })
    }

    override fun initData() {
    }


    override fun initView() {
        binding.rvZone.setHasFixedSize(true)
        // The divider takes 5 with the second argument set to true. It is drawn between rows and
        // after the last row, but not before the first.
        binding.rvZone.linear().divider {
            setDivider(5, true)
            startVisible = false
            endVisible = true
            //设置 间隔色
            setColor("#ECF4FA")
        }.setup {
            // Rows are matched to layouts by model class, so only these three model types can be
            // shown in this list.
            addType<CommercialZoneData>(R.layout.it_niche)
            addType<ReaderModel>(R.layout.it_niche_over)
            addType<EmptyModel>(R.layout.it_jingxuan_empty)
        }
    }

    override fun initListener() {

    }

    class ProductDetailsWebViewClient(private val binding: ItemApplyDetailsHtmlBinding): WebViewClient(){
        override fun onPageFinished(view: WebView?, url: String?) {
            // The JavaScript is injected before super runs, and only after the page has finished
            // loading.
            binding.webview.injectJavaScript()
            super.onPageFinished(view, url)
        }
    }

    /**
     * This is an inner class so it can read and write the fragment's customView fields and call
     * requireActivity.
     */
    inner class ProductDetailsChromeClient(private val binding: ItemApplyDetailsHtmlBinding) : WebChromeClient() {
        override fun onHideCustomView() {
            super.onHideCustomView()
            // If no custom view is showing, the method stops here, so a hide with no earlier show
            // does nothing beyond super.
            customView ?: return
            customView?.visibility = View.GONE
            customViewCallback?.onCustomViewHidden()
            // customView is cleared before the activity call below, so setFullscreenView gets null
            // together with false.
            customView = null
            binding.webview.visibility = View.VISIBLE
            (requireActivity() as ApplyDetailsActivity).setFullscreenView(customView, false)
        }

        override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
            super.onShowCustomView(view, callback)
            // A second show request while one custom view is up is turned away by telling its
            // callback at once that it is hidden.
            if (customView != null) {callback.onCustomViewHidden()
                return
            }
            customView = view
            (requireActivity() as ApplyDetailsActivity).setFullscreenView(customView, true)
            customViewCallback = callback
            binding.webview.visibility = View.GONE
        }
    }
}
