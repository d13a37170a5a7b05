package app.exhibition.showroom

import android.content.Intent
import com.zaldeto.jyrs.common.entity.BannerBrand
import com.zaldeto.jyrs.common.entity.RecommendBrand
import com.zaldeto.jyrs.databinding.ActivityProductRoomBinding
import com.zaldeto.jyrs.section.adapter.RecommendBrandsBannerAdapter
import com.zaldeto.jyrs.section.exhibition.activity.BrandShowroomActivity
import com.zaldeto.jyrs.section.exhibition.activity.ProductShowroomActivity
import com.zhpan.bannerview.BannerViewPager

/**
 * Callbacks of [ProductShowroomActivity]:
 *
 *  - [BannerLoad] sets up the recommended-brand banner and fills it with the
 *    brands held by the view model, six brands per page. The callback
 *    argument itself is not used.
 *
 *  - [BrandShowroomClick] opens [BrandShowroomActivity].
 */
internal abstract class ProductShowroomHandler(
    protected val activity: ProductShowroomActivity,
) : (Any?) -> Unit {

    class BannerLoad(
        activity: ProductShowroomActivity,
    ) : ProductShowroomHandler(activity) {
        override fun invoke(arg: Any?) {
            val binding = activity.binding as ActivityProductRoomBinding
            val bannerView = binding.bannerView as BannerViewPager<RecommendBrand>
            bannerView.setAdapter(RecommendBrandsBannerAdapter())
            bannerView.setLifecycleRegistry(activity.lifecycle)
            // banner and indicator options
            bannerView.setOffScreenPageLimit(3)
            bannerView.setUserInputEnabled(false)
            val bannerDataList: MutableList<RecommendBrand> = mutableListOf()
            val pageData: List<BannerBrand>? = activity.mViewModel.serviceSpecialData.value?.data
            // With no result or no data yet, no pages are built and an empty list is handed to the
            // banner.
            if (pageData != null) {
                // chunk inputs by 6, then map into RecommendBrand wrappers.
                val chunks: List<List<BannerBrand>> = pageData.chunked(6)
                // Each chunk becomes one banner page, so 14 brands give pages of 6, 6 and 2. The
                // last page may hold fewer than six.
                for (item in chunks) {
                    val list: MutableList<BannerBrand> = mutableListOf()
                    list.addAll(item)
                    bannerDataList.add(RecommendBrand(list))
                }
            }
            // The page list is handed over only after the adapter, lifecycle and options above are
            // in place.
            binding.bannerView.let { bannerView.create(bannerDataList) }
        }
    }

    class BrandShowroomClick(
        activity: ProductShowroomActivity,
    ) : ProductShowroomHandler(activity) {
        override fun invoke(arg: Any?) {
            // Starts BrandShowroomActivity with no extras. This activity is not finished, so it
            // stays on the back stack.
            activity.startActivity(Intent(activity, BrandShowroomActivity::class.java))
        }
    }

}
