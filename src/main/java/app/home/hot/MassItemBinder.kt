/*
 * Serves as a one-argument callback whose kind picks its job. Kind 0 takes a loaded list, ends the
 * loading state and appends the list to fragment.recyclerAdapter. Other kinds take a bound holder
 * and pass its model to the nested adapter or banner owned by whichever binding class the holder
 * has.
 */
package app.home.hot

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.zaldeto.jyrs.databinding.ItemHomeHotMassHotBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotMassLiveBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotMassVideoBinding
import com.zaldeto.jyrs.databinding.ItemHomeHotRvBinding
import com.zaldeto.jyrs.databinding.ItemHomeMassBannerBinding
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment

// kind 0: appends loaded items, otherwise: fills the item's nested list with its model
class MassItemBinder(val fragment: HomeMassSpectrometryFragment,val kind: Int) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when(kind){
             0-> {
                 // Kind 0 appends to the existing models and does not replace them. If
                 // fragment.recyclerAdapter is null, the loaded items are dropped.
                 p0 as List<Any?>
                 fragment.dismissLoading()
                 fragment.recyclerAdapter?.addModels(p0)
             }
            else-> {
                // getBindingOrNull returns null for any other binding class, so each block runs
                // only when the holder's binding matches; getModel takes its type from where its
                // result is used.
                p0 as BindingAdapter.BindingViewHolder
                p0.getBindingOrNull<ItemHomeMassBannerBinding>()?.apply {
                    // fragment.banner is set when MassFragmentBinder configures the banner item;
                    // while it is null, create is skipped.
                    fragment.banner?.create(p0.getModel())
                }
                p0.getBindingOrNull<ItemHomeHotRvBinding>()?.apply {
                    rvSection.bindingAdapter.models = p0.getModel()
                }
                p0.getBindingOrNull<ItemHomeHotMassLiveBinding>()?.apply {
                    rvTeacher.bindingAdapter.models = p0.getModel()
                }
                p0.getBindingOrNull<ItemHomeHotMassLiveBinding>()?.apply {
                    rvTeacher.bindingAdapter.models = p0.getModel()
                }
                p0.getBindingOrNull<ItemHomeHotMassHotBinding>()?.apply {
                    rvZone.bindingAdapter.models = p0.getModel()
                }
                p0.getBindingOrNull<ItemHomeHotMassVideoBinding>()?.apply {
                    rvTeacher.bindingAdapter.models = p0.getModel()
                }
            }
        }
    }
}
