/*
 * Sets up the product search list: ApplyData rows use item_more_recommend_product, each bind loads
 * the picture and sets the title and brand, and a tap on the whole row opens ApplyDetailsActivity
 * for its product. Only kind 13 is handled; other kinds throw.
 */
package F2

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.callbacks.loadImage
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.search.fragment.SearchApparatusProblemProductProductsFragment

/**
 * Adapter setup of a search result list; target is the fragment.
 * Kind 13: SearchApparatusProblemProductProductsFragment (产品): picture, title and brand per
 * product; a tap on the row opens the product's details.
 */
class ProductRowsSetup(private val target: Any, private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            13 -> {
                val fragment = target as SearchApparatusProblemProductProductsFragment
                adapter.addType<ApplyData>(R.layout.item_more_recommend_product)
                adapter.onCreate {
                    // The listener is attached once per created holder, not on every bind.
                    // getModel is read at tap time, so a recycled holder opens the product it
                    // currently shows.
                    itemView.setOnClickListener {
                        // requireActivity throws if the fragment is detached when the tap happens.
                        ApplyDetailsActivity.start(fragment.requireActivity(), getModel<ApplyData>().id)
                    }
                }
                adapter.onBind {
                    val data = getModel<ApplyData>()
                    findView<ImageView>(R.id.ivProductImg).loadImage(data.iconUrl)
                    findView<TextView>(R.id.tvTitle).text = data.title
                    findView<TextView>(R.id.tvBrandName).text = data.brandCh
                }
            }
            else -> throw IllegalArgumentException("ProductRowsSetup: unknown kind $kind")
        }
    }
}
