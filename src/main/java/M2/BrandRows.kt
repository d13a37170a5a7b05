/*
 * A setup block handed an adapter and its list. Kind 8 registers the brand row type and its bind
 * and click handlers on the adapter in one call. After that, BRV runs the bind block for each row
 * it shows and the click block for each tap. Any other kind throws before the adapter is touched.
 */
package M2

import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.databinding.ItemSearchBrandBinding
import com.zaldeto.jyrs.section.exhibition.activity.BrandDetailActivity

/**
 * Adapter setup of a search result list.
 * Kind 8: brand rows (SearchExhibitionFragment, SearchShowroomFragment): logo, flag icon and title per brand; a tap opens the
 * brand's page.
 */
class BrandRows(private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            8 -> {
                // Rows whose model is a ShowroomBrand are inflated from item_search_brand and
                // bound with ItemSearchBrandBinding below.
                adapter.addType<ShowroomBrand>(R.layout.item_search_brand)
                adapter.onBind {
                    val binding = getBinding<ItemSearchBrandBinding>()
                    val data = getModel<ShowroomBrand>()
                    binding.tvTitle.text = data.title
                    // All five flags go to setFlagImage together, which picks what ivFlag shows
                    // from them.
                    binding.ivFlag.setFlagImage(
                        data.iconHotFlag, data.iconRewardFlag, data.iconEssenceFlag, data.iconNewFlag, data.recommendFlag
                    )
                    binding.ivBrandImg.loadImageWithPlaceholder(data.picIdStr)
                }
                adapter.onClick(R.id.item) {
                    // The model is read when the tap happens, so the id belongs to the row tapped
                    // rather than one captured at bind time.
                    BrandDetailActivity.Launcher.launch(getModel<ShowroomBrand>().id)
                }
            }
            else -> throw IllegalArgumentException("BrandRows: unknown kind $kind")
        }
    }
}
