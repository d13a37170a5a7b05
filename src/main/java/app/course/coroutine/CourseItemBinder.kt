/*
 * Binds list rows for several item layouts, with the layout picked by an integer kind fixed when
 * the object is built. The object is a plain (Any?) -> Unit function, so it can be passed wherever
 * a one-argument callback is expected, as UserCourseStudyTask does. Kinds 1 to 7 cast the argument
 * to a BRV BindingViewHolder, read its model as the type that layout expects and copy fields into
 * views. Nothing is kept between calls except kind.
 */
package app.course.coroutine

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.callbacks.loadImageDefault
import app.binding.callbacks.loadImageWithPlaceholder
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendSelectCourse
import com.zaldeto.jyrs.common.entity.SelectLevitationMenuData
import com.zaldeto.jyrs.common.entity.SelectMenuData
import com.zaldeto.jyrs.common.entity.ShowroomLabelBean
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import com.zaldeto.jyrs.common.ext.invisible
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.ItemForumRecommendGuestsBinding
import com.zaldeto.jyrs.databinding.ItemHomeRecommendTeacherBinding
import com.zaldeto.jyrs.databinding.ItemLabelTextBinding
import com.zaldeto.jyrs.databinding.ItemNewGuideBinding
import app.util.ResourceColors

/**
 * kind is public and read on every call; a value outside 0 to 7 matches no branch, so the call
 * does nothing.
 */
class CourseItemBinder(val kind: Int) : (Any?) -> Unit {
    /**
     * For kinds 1 to 7, arg must be a BindingAdapter.BindingViewHolder whose model has the type
     * that branch reads; any other value, null included, makes the as cast throw, while kind 0
     * accepts anything.
     */
    override fun invoke(arg: Any?) {
        when (kind) {
            // This branch is the one UserCourseStudyTask passes as its success callback, so that
            // task's String reply is dropped here.
            0 -> { /* the response of the request is not used */ }
            1 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemLabelTextBinding>()
                val item = holder.getModel<ShowroomLabelBean>()
                binding.tvName.text = item.title
                // Both branches set all three views, so a recycled row never keeps the arrow,
                // background or text color of its last state: selected rows get the up arrow, the
                // checked background and main_color, and all others get the down arrow, the
                // unchecked background and smoke.
                if (item.isSelect) {
                    binding.ivArrow.setImageResource(R.drawable.arrow_up_)
                    binding.clLabel.setBackgroundResource(R.drawable.bg_label_left)
                    binding.tvName.setTextColor(ResourceColors.getColor(R.color.main_color))
                } else {
                    binding.ivArrow.setImageResource(R.drawable.arrow_bottom_)
                    binding.clLabel.setBackgroundResource(R.drawable.bg_label_left_uncheck)
                    binding.tvName.setTextColor(ResourceColors.getColor(R.color.smoke))
                }
            }
            2 -> {
                val it = arg as BindingAdapter.BindingViewHolder
                // The model's id goes to setImageResource, so it must be a drawable resource id;
                // kind 4 does the same binding, only with the two views looked up first.
                it.itemView.findViewById<TextView>(R.id.tvTitle).text = it.getModel<SelectLevitationMenuData>().label
                it.itemView.findViewById<ImageView>(R.id.ivAvatar)
                    .setImageResource(it.getModel<SelectLevitationMenuData>().id)
            }
            3 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val binding = ItemForumRecommendGuestsBinding.bind(holder.itemView)
                val bean = holder.getModel<UserBaseAppVo>()
                // An empty avatar URL loads the bundled default avatar instead of going through
                // the placeholder loader.
                if (bean.avatarUrl.isNotEmpty()) {
                    binding.eivAvatar.loadImageWithPlaceholder(bean.avatarUrl)
                } else {
                    binding.eivAvatar.loadImageDefault(R.drawable.defult_avatar)
                }
                binding.ivLogotype.setVipImage(bean.showVipFlag)
                // Only the exact string "1" shows the selected state; any other value, null
                // included, shows no_selected.
                if (bean.followerFlag == "1")
                    binding.ivState.setBackgroundResource(R.drawable.selected)
                else
                    binding.ivState.setBackgroundResource(R.drawable.no_selected)
                binding.tvName.text = bean.nickName
                binding.tvLabel.text = bean.showMsg
            }
            4 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val tvMenu = holder.itemView.findViewById<TextView>(R.id.tvTitle)
                val ivIcon = holder.itemView.findViewById<ImageView>(R.id.ivAvatar)
                tvMenu.text = holder.getModel<SelectLevitationMenuData>().label
                ivIcon.setImageResource(holder.getModel<SelectLevitationMenuData>().id)
            }
            5 -> {
                val viewHolder = arg as BindingAdapter.BindingViewHolder
                val isSelect = viewHolder.getModel<SelectMenuData>().isChecked
                val textView = viewHolder.itemView.findViewById<TextView>(R.id.tvTitle)
                textView.text = viewHolder.getModel<SelectMenuData>().label
                // isChecked drives both the title color, colorAccent when checked and smoke
                // otherwise, and the check icon below.
                val colorId =
                    if (isSelect) ContextCompat.getColor(viewHolder.context, R.color.colorAccent)
                    else ContextCompat.getColor(viewHolder.context, R.color.smoke)
                textView.setTextColor(colorId)
                val ivSelect = viewHolder.itemView.findViewById<ImageView>(R.id.ivAvatar)
                // Setting isVisible to false makes the view GONE, so unchecked rows take no space
                // for the icon.
                ivSelect.isVisible = isSelect
            }
            6 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val binding = ItemHomeRecommendTeacherBinding.bind(holder.itemView)
                val bean = holder.getModel<RecommendSelectCourse>()
                // Only the picture and title are bound, and picUrl goes to the placeholder loader
                // with no empty check, unlike the avatar in kind 3.
                binding.eivTeacher.loadImageWithPlaceholder(bean.picUrl)
                binding.tvTeacherTitle.text = bean.title
            }
            7 -> {
                val holder = arg as BindingAdapter.BindingViewHolder
                val binding = holder.getBinding<ItemNewGuideBinding>()
                val bean = holder.getModel<RecommendGuide>()
                binding.tvTitle.text = bean.title
                // A space always follows the source, so sourceCh "News" with a null or empty
                // releaseDate gives "News " with a trailing space, and a releaseDate value d gives
                // "News d".
                binding.tvContent.text =
                    "${bean.sourceCh} ${
                        if (bean.releaseDate.isNullOrEmpty()) "" else bean.releaseDate
                    }"
                // A category that is null, empty or only whitespace hides the reply view;
                // otherwise the view is made visible before its text is set, which a recycled row
                // that was hidden before needs.
                if (!bean.categoryCh.isNullOrBlank()) {
                    binding.tvReply.visible()
                    binding.tvReply.text = bean.categoryCh
                } else
                    binding.tvReply.invisible()

            }
        }
    }
}
