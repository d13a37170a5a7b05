/*
 * A callback for the apply-details screen whose behaviour is fixed by mode at construction. Mode 0
 * styles the add-intention button from an IntentionStatus. Mode 1 binds a BRV list row and picks
 * the binding from the row's model type: head data with a banner, a child-node section or raw
 * HTML. Any other mode shows a toast and asks the activity's view model for the intention status
 * again. Like ApplyDetailsAction, an instance is itself a (Any?) -> Unit and can be handed over
 * directly as a listener.
 */
package app.apply

import app.callback.ViewActionHandler
import app.list.bindNodes
import app.util.ResourceColors

import android.view.View

import com.drake.brv.BindingAdapter
import com.hjq.toast.Toaster
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ChildNodes
import com.zaldeto.jyrs.common.entity.IntentionStatus
import com.zaldeto.jyrs.common.entity.ProductsHeadData
import com.zaldeto.jyrs.common.ext.netInt2Boolean
import com.zaldeto.jyrs.common.ext.gone
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.widget.indicator.FigureIndicatorView
import com.zaldeto.jyrs.databinding.ItemApplyDetailsHtmlBinding
import com.zaldeto.jyrs.databinding.ItemApplyDetailsListBinding
import com.zaldeto.jyrs.databinding.ItemApplyHeadDetailsBinding
import com.zaldeto.jyrs.section.adapter.ProductsBannerImageAdapter
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.constants.IndicatorGravity

class ApplyDetailsHandler(val activity: ApplyDetailsActivity, val mode: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        when (mode) {
            0 -> {
                // A null payload returns early. activationFlag sets both the background style and
                // isEnabled, and showFlag sets visibility.
                val bean = p1 as IntentionStatus? ?: return
                with(activity) {
                    if (bean.activationFlag.netInt2Boolean()) {
                        binding.btnAddIntention.setBackgroundResource(R.drawable.shape_fill_ff0000_r20)
                        binding.btnAddIntention.setTextColor(ResourceColors.getColor(R.color.color_label_selected_text))
                    } else {
                        binding.btnAddIntention.setBackgroundResource(R.drawable.shape_stroke_ff0000_r20)
                        binding.btnAddIntention.setTextColor(ResourceColors.getColor(R.color.color_label_selected_text))
                    }
                    binding.btnAddIntention.isEnabled = bean.activationFlag.netInt2Boolean()
                    binding.btnAddIntention.visibility =
                        if (bean.showFlag.netInt2Boolean()) View.VISIBLE else View.GONE
                }
            }

            1 -> {
                // the holder's model decides which item layout gets bound
                val holder = p1 as BindingAdapter.BindingViewHolder
                // Each block below tests the model type on its own and binds only when it matches.
                // A model of none of these types leaves the row unbound.
                val bean = holder.getModelOrNull<ProductsHeadData>()
                if (bean != null) {
                    val binding = holder.getBinding<ItemApplyHeadDetailsBinding>()
                    @Suppress("UNCHECKED_CAST")
                    val bannerView = binding.bannerView as BannerViewPager<String>
                    bannerView.setAdapter(ProductsBannerImageAdapter())
                        .setLifecycleRegistry(activity.lifecycle)
                        .setIndicatorView(FigureIndicatorView(activity))
                    bannerView.setIndicatorGravity(IndicatorGravity.END)
                    // displayIconUrl is split on commas, so "a.png,b.png" gives two pages. A null
                    // value passes null to create.
                    bannerView.create(
                        bean.displayIconUrl?.split(",")?.toMutableList()
                    )
                    if (bean.iconRewardFlag.netInt2Boolean()) {
                        binding.ivRewardFlag.visible()
                    } else {
                        binding.ivRewardFlag.gone()
                    }
                    // A click forwards its target to a ViewActionHandler built from this bean with
                    // code 19.
                    binding.llBrandName.onClick(
                        block = { ViewActionHandler(bean, 19)(it) }
                    )

                    binding.tvTitle.setText(bean.title)
                    binding.tvFactoryName.setText(bean.manufacturerCh)
                    binding.tvAppraise.onClick(block = ClickLoginCallback(activity, 0))
                }

                if (holder.getModelOrNull<ChildNodes>() != null) {
                    val binding = holder.getBinding<ItemApplyDetailsListBinding>()
                    // getModel cannot fail here because getModelOrNull has just confirmed the
                    // type.
                    binding.tvTitle.text = holder.getModel<ChildNodes>().title
                    binding.rvZone.bindNodes(holder.getModel<ChildNodes>().childNodesList)
                }
                val html = holder.getModelOrNull<String>()
                if (html != null) {
                    val binding = holder.getBinding<ItemApplyDetailsHtmlBinding>()
                    binding.webview.isHorizontalScrollBarEnabled = false
                    binding.webview.isVerticalScrollBarEnabled = false
                    // With a null base URL, relative links and resources in the HTML have no page
                    // to resolve against. The content is loaded as UTF-8 text/html.
                    binding.webview.loadDataWithBaseURL(
                        null,
                        html,
                        "text/html",
                        "utf-8",
                        null
                    )
                }
            }

            else ->{
                // p1 is ignored in this branch. After the toast, the view model is asked for the
                // intention status again.
                Toaster.show("提交成功")
                activity.mViewModel.onIntentionStatus()
            }
        }

    }
}
