/*
 * Provides one-argument callbacks, chosen by an integer kind, that either fill a list item's views
 * from its model or set fields on a dialog or tab layout config. Binding kinds read the holder's
 * model and, where needed, its generated view binding, then set text, images or colours. Dialog
 * kinds only assign title, content or button text. Kinds 5 and 6 return their delegate's result,
 * and every other kind returns Unit. Each branch casts its argument first, so an argument of the
 * wrong type throws.
 */
package app.actions

import com.zaldeto.jyrs.R
import android.text.Html
import android.widget.TextView
import app.binding.callbacks.ImageHelper
import com.angcyo.tablayout.DslTabLayoutConfig
import app.util.ResourceColors
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.HospitalData
import com.zaldeto.jyrs.common.entity.LecturerUserList
import com.zaldeto.jyrs.common.entity.RecommendCourseLingyuanVo
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.ext.configListTabLayout
import com.zaldeto.jyrs.common.utils.WxBottomMenu
import com.zaldeto.jyrs.common.widget.HintDialogConfig
import com.zaldeto.jyrs.common.widget.TowDialogConfig
import com.zaldeto.jyrs.databinding.GuideItemBinding
import com.zaldeto.jyrs.databinding.ItemCourseDescriptionDoctorBinding
import com.zaldeto.jyrs.databinding.ItemCourseDescriptionDoctorGroupBinding
import com.zaldeto.jyrs.databinding.ItemFansBinding
import com.zaldeto.jyrs.databinding.ItemLabelTextBinding
import com.zaldeto.jyrs.databinding.ItemNewcomerPurchaseBinding
import com.zaldeto.jyrs.section.course.activity.CourseDetailActivity

// One-argument callbacks: item binding and dialog configuration
class ItemBinder(val kind: Int) : (Any?) -> Any? {
  override fun invoke(param: Any?): Any? {
    // The when is a statement, so apart from the two explicit returns every branch ends in the
    // shared Unit return.
    when (kind) {
      0 -> {
        param as BindingAdapter.BindingViewHolder
        // The model is read as a CharSequence, so the list must hold strings or other char
        // sequences for this row type.
        param.itemView.findViewById<TextView>(R.id.tv_text_item).text =
          param.getModel<CharSequence>()
      }

      1 -> {
        param as HintDialogConfig

        param.title = "预约成功"

        param.content = "直播将以APP消息通知提醒您"
      }

      2 -> {
        param as HintDialogConfig

        param.title = "预约成功"

        param.content = "直播将以APP消息通知提醒您"
      }

      3 -> {
        param as BindingAdapter.BindingViewHolder

        val bind = param.getBinding<GuideItemBinding>()

        val ivImage = bind.ivImage

        ImageHelper.loadImage(ivImage, param.getModel())
      }

      4 -> {
        param as HintDialogConfig

        param.content = "邮箱填写不正确"

        param.isShowTitle = false
      }

      5 -> {
        param as DslTabLayoutConfig

        // Returns the result of the shared list tab layout setup instead of Unit.
        return param.configListTabLayout()
      }

      6 -> {
        param as BindingAdapter.BindingViewHolder

        // Binding of bottom menu rows is delegated, and its return value is passed back.
        return WxBottomMenu.bindMenuItem(param)
      }

      7 -> {
        param as BindingAdapter.BindingViewHolder

        param.itemView.findViewById<TextView>(R.id.tv_item_text).text =
          param.getModel<HospitalData>().title
      }

      8 -> {
        param as BindingAdapter.BindingViewHolder

        // view type is the item layout id
        if (param.itemViewType == R.layout.item_course_description_doctor_group) {
          val bind = param.getBinding<ItemCourseDescriptionDoctorGroupBinding>()
          // The header text is the fixed prefix followed by the group's title.
          bind.tvName.text = "主讲人:" + param.getModel<CourseDetailActivity.CourseGroupItem>().title
          // The unfold arrow is turned 180 degrees while the group is expanded and reset to 0
          // otherwise, so a recycled holder never keeps a stale rotation.
          if (param.getModel<CourseDetailActivity.CourseGroupItem>().expanded) {
            bind.tvUnfold.rotation = 180f
          } else {
            bind.tvUnfold.rotation = 0f
          }
        } else if (param.itemViewType == R.layout.item_course_description_doctor) {
          val bind = param.getBinding<ItemCourseDescriptionDoctorBinding>()
          bind.tvName.text = param.getModel<LecturerUserList>().title
        }
      }

      9 -> {
        param as BindingAdapter.BindingViewHolder

        val bind = param.getBinding<ItemNewcomerPurchaseBinding>()

        val data = param.getModel<RecommendCourseLingyuanVo>()

        val eivCover = bind.eivCover

        ImageHelper.loadImageWithPlaceholder(eivCover, data.picUrl)

        // For example, a studyUserNum of 12 shows as "12 人加入学习".
        bind.tvNumber.text = (data.studyUserNum.toString() + " 人加入学习")
        bind.tvTitle.text = data.title

        // &nbsp; keeps spaces that HTML would collapse, and <s> strikes the price through:
        // priceYuan 99 renders bold "0元领" with three spaces, then a struck "¥99".
        val content =
          "<b>" + "0元领&nbsp;&nbsp;&nbsp;" + "</b>" + "<s>&yen;" + data.priceYuan + "</s>"

        // Parsing the markup yields styled text, so the bold and strikethrough spans appear in the
        // TextView.
        bind.tvPrice.text = Html.fromHtml(content)
      }

      10 -> {
        param as BindingAdapter.BindingViewHolder

        // This works like kind 0 but writes to tv_item_text, the same view that AdapterSetup kinds
        // 4 and 5 look up.
        param.itemView.findViewById<TextView>(R.id.tv_item_text).text =
          param.getModel<CharSequence>()
      }

      11 -> {
        param as HintDialogConfig

        param.content = "请完善相关信息"

        param.isShowTitle = false
      }

      12 -> {
        param as BindingAdapter.BindingViewHolder

        val bind = param.getBinding<ItemLabelTextBinding>()

        val data = param.getModel<ShowroomLabelBean>()

        bind.tvName.text = data.title

        // isSelect is compared with true, so a null value counts as unselected.
        if (data.isSelect == true) {

          // Arrow, background and text colour are set in both branches, so a recycled row keeps no
          // look from its previous item.
          bind.ivArrow.setImageResource(R.mipmap.ic_arrow_up_label)

          bind.clLabel.setBackgroundResource(R.drawable.bg_label_selected)

          bind.tvName.setTextColor(ResourceColors.getColor(R.color.color_label_selected_text))
        }
        else {

          bind.ivArrow.setImageResource(R.mipmap.ic_arrow_down_label)

          bind.clLabel.setBackgroundResource(R.drawable.bg_label_unselected)

          bind.tvName.setTextColor(ResourceColors.getColor(R.color.color_dialog_title))
        }
      }

      13 -> {
        param as TowDialogConfig

        // Only the message and cancel-button text are set; other fields keep their defaults.
        param.content = "删除"

        param.cancelText = "取消"
      }

      14 -> {
        param as BindingAdapter.BindingViewHolder

        val bind = param.getBinding<ItemFansBinding>()

        val eivAvatar = bind.eivAvatar

        // The avatar always loads the same fixed remote image, whatever the model holds.
        ImageHelper.loadImageWithPlaceholder(
          eivAvatar, "https://img1.baidu.com/it/u" + "=1546227440,2897989905&fm=253&fmt" + "" + "=auto&app=138&f=JPEG?w=889&h=500"
        )

        // The name comes straight from the model, read as a CharSequence.
        bind.tvName.text = param.getModel<CharSequence>()
      }

      else -> {
        // Any other kind only checks that its argument is a Boolean and then returns Unit.
        param as Boolean
      }
    }
    return Unit
  }
}
