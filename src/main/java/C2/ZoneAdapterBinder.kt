/*
 * Sets up the inspection zone list's adapter: HomeHotInfoData rows use item_inspection_zone, each
 * bind gives the title view the row's four flags and title, and a tap on the row jumps to the news
 * detail. Only kind 0 is handled; other kinds throw.
 */
package C2

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.setFlagImage
import com.zaldeto.jyrs.common.manage.JumpMange

/**
 * Adapter setup of a zone list.
 * Kind 0: InspectionZoneActivity (检验专区): one row per HomeHotInfoData, the title with its
 * flag icons; a tap opens the news detail.
 */
class ZoneAdapterBinder(private val kind: Int) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        when (kind) {
            0 -> {
                adapter.addType<HomeHotInfoData>(R.layout.item_inspection_zone)
                adapter.onBind {
                    val model = getModel<HomeHotInfoData>()
                    findView<TextView>(R.id.tv_title).setFlagImage(
                        model.hotFlag, model.iconRewardFlag, model.essenceFlag, model.newFlag, model.title
                    )
                }
                adapter.onClick(R.id.item) {
                    val model = getModel<HomeHotInfoData>()
                    // The jump type is NEWS_DETAIL for every row and the last argument is an empty
                    // string. The cast needs the row's context to be an Activity, or it throws
                    // ClassCastException.
                    JumpMange.jumpActivity(context as Activity, model.id, JumpTypeEnum.NEWS_DETAIL.type, "")
                }
            }
            else -> throw IllegalArgumentException("ZoneAdapterBinder: unknown kind $kind")
        }
    }
}
