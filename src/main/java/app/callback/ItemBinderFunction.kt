/*
 * Works as a shared two-argument callback for com.drake.brv BindingAdapter lists, and caseIndex
 * picks one of 22 behaviours. Most cases resolve a row type: they cast the model and position to
 * check their types, then return a fixed layout resource id. Setup cases take the adapter and its
 * RecyclerView, register a row type plus bind and click handlers built from other indexed
 * callbacks, and return Unit. The remaining cases look up a view inside a row, resize the
 * empty-state layout or handle a row click.
 */
package app.callback

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.LiveBindingLambda
import app.adapter.ActivityItemLambda
import app.adapter.ItemBinder
import app.adapter.ItemClickAction
import app.adapter.ItemViewBinder
import app.adapter.AdapterSetupAction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.FeedBackData
import com.zaldeto.jyrs.common.entity.ForumPlateVo
import com.zaldeto.jyrs.common.entity.GuideData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.MoneyDetailDatum
import com.zaldeto.jyrs.common.entity.NoticeList
import com.zaldeto.jyrs.common.entity.RecommendDiamondArea
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.ShowroomBrand
import com.zaldeto.jyrs.common.entity.ShowroomMenuItem
import com.zaldeto.jyrs.common.entity.WikiClinicalGroupVo
import com.zaldeto.jyrs.common.enums.JumpTypeEnum
import com.zaldeto.jyrs.common.ext.findListItemText
import com.zaldeto.jyrs.common.manage.JumpMange

/**
 * [ItemBinderFunction] — 按 caseIndex 分派的二元函数：
 * 返回条目布局（addType）、配置列表适配器（setup）、取条目视图或处理条目点击。
 */
class ItemBinderFunction(private val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * Every branch casts its arguments first, so a wrong argument type throws ClassCastException
     * even where the values play no further part; any caseIndex below 0 or above 20 takes the
     * RecommendDiamondArea branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // ── 00  LiveDetailsActivity — addType ────────────────────────────────
        0 -> {
            // Building the Pair forces both casts, and the layout returned depends on neither the
            // model nor the position.
            val (String, Int) = p1 as String to p2 as Int
            R.layout.item_live_history
        }

        // ── 01  MessageListActivity — addType ────────────────────────────────
        1 -> {
            val (MessageList, Int) =
                p1 as MessageList to p2 as Int
            R.layout.item_message_general
        }

        // ── 02  NoticeList — addType ─────────────────────────────────────────
        2 -> {
            val (NoticeList, Int) =
                p1 as NoticeList to p2 as Int
            // The integer literal is returned as is, so it has to match a layout id in the build's
            // generated R class before anything can inflate from it.
            2131493170
        }

        // ── 03  FeedbackRecordActivity — setup ───────────────────────────────
        // 注册 FeedBackData 类型布局并设置适配器回调。
        3 -> {
            val adapter = p1 as BindingAdapter
            p2 as RecyclerView
            // The onCreate hook is registered first, then the FeedBackData type, then the onBind
            // binder, so all three are in place before any row is created; each is built with a
            // fixed index.
            adapter.onCreate(AdapterHookFunction(2))
            adapter.addType<FeedBackData>(AdapterSetupAction(0))
            adapter.onBind(ItemBinder(0))
            Unit
        }

        // ── 04  UserInformationActivity — addType ────────────────────────────
        4 -> {
            val (ForumPlateVo, Int) =
                p1 as ForumPlateVo to p2 as Int
            2131493173
        }

        // ── 05  取条目中的标题 TextView ──────────────────────────────────────
        5 -> {
            // findViewById returns null when the row has no R.id.title view, and the cast position
            // only passes a type check.
            val v = p1 as View
            p2 as Int
            v.findViewById<TextView>(R.id.title)
        }

        // ── 06  onEmpty ──────────────────────────────────────────────────────
        // 空布局高度固定为 800px。
        6 -> {
            // The empty view must contain R.id.ll, because a null lookup would make the
            // layoutParams access throw. The params are assigned back so the LinearLayout lays
            // itself out again at 800 px.
            val v = p1 as View
            val linearLayout = v.findViewById<LinearLayout>(R.id.ll)
            val lp = linearLayout.layoutParams
            lp.height = 800
            linearLayout.layoutParams = lp
            Unit
        }

        // ── 07  RecommendGuide — addType ─────────────────────────────────────
        7 -> {
            val (RecommendGuide, Int) =
                p1 as RecommendGuide to p2 as Int
            R.layout.item_new_guide
        }

        // ── 08  WikiClinicalGroupVo — addType ────────────────────────────────
        8 -> {
            val (WikiClinicalGroupVo, Int) =
                p1 as WikiClinicalGroupVo to p2 as Int
            R.layout.adapter_search_significance_item
        }

        // ── 09  WikiClinicalGroupVo — addType ────────────────────────────────
        9 -> {
            // Identical to case 8: both indices resolve WikiClinicalGroupVo rows to the same
            // layout.
            val (WikiClinicalGroupVo, Int) =
                p1 as WikiClinicalGroupVo to p2 as Int
            R.layout.adapter_search_significance_item
        }

        // ── 10  ListProductIssuesActivity — 取条目中的标题 TextView ──────────
        10 -> {
            // The same lookup as case 5, reached under its own index.
            val v = p1 as View
            p2 as Int
            v.findViewById<TextView>(R.id.title)
        }

        // ── 11  ApplyData — addType ──────────────────────────────────────────
        11 -> {
            val (ApplyData, Int) =
                p1 as ApplyData to p2 as Int
            2131493171
        }

        // ── 12  BaseSearchActivity — addType ─────────────────────────────────
        12 -> {
            val (String, Int) = p1 as String to p2 as Int
            R.layout.item_search_brand_history
        }

        // ── 13  ShowroomSearchMoreActivity — setup ──────────────────────────
        // 注册 ShowroomBrand 类型布局、条目点击，并以空列表初始化数据。
        13 -> {
            val adapter = p1 as BindingAdapter
            p2 as RecyclerView
            adapter.addType<ShowroomBrand>(AdapterSetupAction(9))
            adapter.onBind(ItemBinder(8))
            // Clicks are registered only on R.id.cl_select_item inside each row, so taps elsewhere
            // in the row do not reach ActivityItemLambda(5).
            adapter.onClick(R.id.cl_select_item, block = ActivityItemLambda(5))
            // The empty list is assigned after the types are registered, so the list starts with
            // no rows until models are assigned again.
            adapter.models = ArrayList<Any>()
            Unit
        }

        // ── 14  MoneyDetailDatum — addType ──────────────────────────────────
        14 -> {
            val (MoneyDetailDatum, Int) =
                p1 as MoneyDetailDatum to p2 as Int
            2131493213
        }

        // ── 15  按位置取条目视图 ─────────────────────────────────────────────
        15 -> {
            val v = p1 as View
            // The position is cast as Int?, so a null position is handed to findListItemText
            // instead of failing the cast.
            findListItemText(p2 as Int?, v)
        }

        // ── 16  HomeHotInfoData — onClick ────────────────────────────────────
        // JumpMange 跳转新闻详情
        16 -> {
            // The holder's context is cast to Activity and its model to HomeHotInfoData, so a list
            // hosted outside an Activity or holding other models throws here; the model's id goes
            // to JumpMange with the NEWS_DETAIL type.
            val holder = p1 as BindingAdapter.BindingViewHolder
            p2 as Int
            JumpMange.jumpActivity(
                holder.context as Activity,
                (holder.getModel<Any?>() as HomeHotInfoData).id,
                JumpTypeEnum.NEWS_DETAIL.type,
                ""
            )
            Unit
        }

        // ── 17  ProductsComparisonActivity — addType ────────────────────────
        17 -> {
            val (String, Int) = p1 as String to p2 as Int
            2131493194
        }

        // ── 18  ShowroomMenuItem — setup ────────────────────────────────────
        18 -> {
            val adapter = p1 as BindingAdapter
            p2 as RecyclerView
            // Unlike case 13, this setup assigns no models, so the adapter keeps whatever list it
            // already has.
            adapter.addType<ShowroomMenuItem>(LiveBindingLambda(21))
            adapter.onBind(ItemViewBinder(9))
            // This click action receives the adapter itself, whereas case 13's gets only the
            // holder.
            adapter.onClick(R.id.cl_select_item, block = ItemClickAction(adapter, 1))
            Unit
        }

        // ── 19  RecommendShowroomProduct — addType ──────────────────────────
        19 -> {
            val (RecommendShowroomProduct, Int) =
                p1 as RecommendShowroomProduct to p2 as Int
            R.layout.item_product_header
        }

        // ── 20  GuideData — addType ─────────────────────────────────────────
        20 -> {
            val (GuideData, Int) =
                p1 as GuideData to p2 as Int
            R.layout.item_home_hot_encyclopedia
        }

        // ── 其余  RecommendDiamondArea — addType ────────────────────────────
        else -> {
            // Every unlisted caseIndex lands here, so a wrong index paired with a model of another
            // type fails this cast instead of returning a layout.
            val (RecommendDiamondArea, Int) =
                p1 as RecommendDiamondArea to p2 as Int
            R.layout.item_home_hot_section
        }
    }
}
