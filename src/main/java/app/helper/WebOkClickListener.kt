package app.helper

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.RecommendShowroomSearchProduct
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.search.fragment.ExhibitionSearchFragment

/**
 * Results and clicks handed back to a screen, by kind. Kind 0: the picture chosen for the group
 * certification is uploaded (only the first one; an empty choice uploads nothing). Kind 14: a
 * product row's presentation in the exhibition search opens the product's details.
 */
class WebOkClickListener(private val target: Any, private val kind: Int) :
    (Any?) -> Unit, (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(result: Any?) {
        val list = result as ArrayList<LocalMedia?>
        if (list.isEmpty()) return
        (target as GroupCertificationActivity).mViewModel.uploadImage(list[0]?.availablePath)
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val fragment = target as ExhibitionSearchFragment
        val id = (holder.getModel<Any?>() as RecommendShowroomSearchProduct).id
        fragment.startActivity(
            Intent(holder.context, ApplyDetailsActivity::class.java).putExtra(Constant.INTENT_APPLY_ID, id)
        )
    }
}
