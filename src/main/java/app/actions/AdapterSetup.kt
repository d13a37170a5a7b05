/*
 * Maps an integer kind to one of several two-argument callbacks for a RecyclerView binding
 * adapter. Most kinds take a model and an Int position and return the item layout resource id for
 * that model type. Kinds 1 and 3 register a String item type and a bind callback on an adapter,
 * kinds 4 and 5 look up a text view in a given view, and kind 6 opens the wallet binding screen
 * for a clicked row. Each branch casts both arguments first, so arguments of the wrong type for a
 * kind throw.
 */
package app.actions

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ActivityItemLambda
import app.ui.binder.ItemBinderFunction
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ForumPlateData
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.MenuData
import com.zaldeto.jyrs.common.entity.MessageList
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.utils.WxBottomMenu
import com.zaldeto.jyrs.section.wallet.activity.BindWalletAccountActivity

// Two-argument adapter callbacks: item layout ids per model type, list setup and item clicks
class AdapterSetup(val kind: Int) : (Any?, Any?) -> Any? {
  /**
   * The suppression covers casting ItemBinder, a one-argument function of Any?, to a holder
   * receiver lambda; this works because, for kind 0, ItemBinder returns Unit.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(adapter: Any?, list: Any?): Any? {
    // The kind fixed at construction picks the branch; any kind outside 0 to 13, including
    // negatives, falls through to the hot-teacher layout.
    return when (kind) {
      0 -> {
        adapter as String
        // The position is not used but is still cast, so a null or non-Int second argument throws
        // here.
        list as Int

        R.layout.item_live_history
      }

      1 -> {
        adapter as BindingAdapter
        list as RecyclerView

        // String rows take their layout from kind 0, and ItemBinder kind 0 fills tv_text_item with
        // the string itself.
        adapter.addType<String>(AdapterSetup(0))
        adapter.onBind(ItemBinder(0) as BindingAdapter.BindingViewHolder.() -> Unit)
        Unit
      }

      2 -> {
        adapter as MessageList
        list as Int

        R.layout.item_message_interaction
      }

      3 -> {
        adapter as BindingAdapter
        list as RecyclerView

        adapter.addType<String>(ActivityItemLambda(1))
        adapter.onBind(ItemBinderFunction(3) as BindingAdapter.BindingViewHolder.() -> Unit)
        Unit
      }
      4 -> {
        adapter as View
        list as Int

        adapter.findViewById<TextView>(R.id.tv_item_text)
      }
      5 -> {
        adapter as View
        list as Int

        adapter.findViewById<TextView>(R.id.tv_item_text)
      }
      6 -> {
        adapter as BindingAdapter.BindingViewHolder
        list as Int
        // Type and bindFlag are sent as strings, so walletBindingType 2 and bindFlag 1 arrive as
        // "2" and "1" and must be read back as String extras.
        val type = adapter.getModel<BindWalletData>().walletBindingType.toString()
        val title =
          "${if (adapter.getModel<BindWalletData>().bindFlag == 1) "修改" else "绑定"}${adapter.getModel<BindWalletData>().walletBindingTypeTitle}"
        val bindFlag = adapter.getModel<BindWalletData>().bindFlag.toString()
        val context = adapter.context
        context.startActivity(
          Intent(context, BindWalletAccountActivity::class.java).putExtra(Constant.INTENT_TYPE, type)
            .putExtra(Constant.INTENT_TITLE, title).putExtra(Constant.INTENT_BIND_STATUS, bindFlag)
        )
        Unit
      }
      // Layout choice for menu items is delegated, and whatever it returns is passed back as the
      // layout id.
      7 -> WxBottomMenu.menuItemLayout(adapter as MenuData, list as Int)
      8 -> {
        adapter as HospitalData
        list as Int

        R.layout.item_select_tab_hospital_text
      }

      9 -> {
        adapter as LecturerUserList
        list as Int

        R.layout.item_course_description_doctor
      }
      10 -> {
        adapter as String
        list as Int

        2131493190
      }

      11 -> {
        adapter as ShowroomLabelBean
        list as Int

        2131493153
      }

      12 -> {
        adapter as ForumPlateData
        list as Int

        // the board row that MultiActionListener 3 binds as ItemForumEditLableBinding
        R.layout.item_forum_edit_lable
      }

      13 -> {
        adapter as List<*>
        list as Int

        R.layout.item_home_hot_mass_course
      }
      else -> {
        adapter as List<*>
        list as Int

        R.layout.item_home_hot_teacher
      }
    }
  }
}
