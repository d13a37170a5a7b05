/*
 * A single no-argument callback type that does many unrelated actions for different screens.
 * switchValue picks the branch, and owner is cast to the type that branch expects, so a mismatched
 * owner throws ClassCastException. The return type is Any?, and each branch returns something
 * different: Unit for side effects, a search key enum, a string, an index, a filter list or an
 * adapter. Callers must cast the result to the type their branch produces.
 */
package app.handlers

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import app.apply.ApplyDetailsActions
import app.apply.ApplyDetailsShareHandler
import app.course.detail.CallbackDispatcher
import app.forum.callbacks.LevitationMenuDialogBinder
import app.handler.SetupAction
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.SelectProductFilter
import com.zaldeto.jyrs.common.js.JSHtmlFragment
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.exhibition.fragment.BrandDetailProductFragment
import com.zaldeto.jyrs.section.exhibition.viewmodel.ProductShowroomViewModel
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.PostDetailsActivity
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.my.activity.FansActivity
import com.zaldeto.jyrs.section.my.fragment.MyFragment
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchMoreActivity
import com.kongzue.dialogx.dialogs.CustomDialog

class MultiActionHandler(
    val owner: Any?, val switchValue: Int
) : () -> Any? {

    /**
     * Every switchValue not listed, including negatives, falls through to the NewHomeHotFragment
     * adapter branch at the end.
     */
    override fun invoke(): Any? = when (switchValue) {
        // Turning clickability off on the send-code text stops repeated taps while a code request
        // or countdown is under way.
        0 -> (owner as BindPhoneActivity).let { it.binding.tvSendCode.isClickable = false }
        1 -> (owner as ForgetPasswordActivity).let {
            it.binding.tvSendCode.isClickable = false
        }

        2 -> (owner as MyFragment).let {
            it.startActivity(
                Intent(it.requireContext(), FansActivity::class.java)
                    .putExtra(Constant.INTENT_FANS_TYPE, 1)
            )
        }

        // The share handler is passed as the first dialog callback, and the confirm action is
        // passed by name.
        3 -> (owner as ApplyDetailsActivity).let {
            showHintDialog(
                ApplyDetailsShareHandler(it, 0),
                // named: the two-button dialog's confirm (TowDialogConfig), not the one-button hint's cancel
                okBlock = ApplyDetailsActions(it, 1)
            )
            // An explicit Unit makes this branch return Unit, whatever showHintDialog returns.
            Unit
        }

        4 -> (owner as ShowroomSearchActivity).let {
            // When the intent has no extras, the type falls back to 0 before being mapped to a
            // SearchKeyType.
            ShowroomSearchActivity.SearchKeyType.fromValue(it.intent.extras?.getInt("type") ?: 0)
        }

        5 -> (owner as ShowroomSearchMoreActivity).let {
            it.intent.extras?.getString("searchValue", "") ?: ""
        }

        6 -> (owner as JSHtmlFragment).showTitleBar()
        // Both missing arguments and a missing "index" key give index 0.
        7 -> (owner as BrandDetailProductFragment).let { it.arguments?.getInt("index", 0) ?: 0 }
        8 -> (owner as ProductShowroomViewModel).let {
            val list = mutableListOf<SelectProductFilter>()
            // One default SelectProductFilter is added for each category entry. A null or empty
            // category list gives an empty list.
            it.productFilterCategory.value?.forEach {
                list.add(SelectProductFilter())
            }
            list
        }

        // The floating menu slides in from the right, aligned to the top-start of the floating
        // icon. The negative right margin moves it by half the icon's width plus 15, so for a
        // 60-pixel icon the margin is -45.
        9 -> (owner as ForumClassificationActivity).let { fca ->
            CustomDialog.show(
                LevitationMenuDialogBinder(
                    fca
                )
            )
                .setEnterAnimResId(R.anim.anim_enter_from_right)
                .setExitAnimResId(R.anim.anim_exit_to_right)
                .setMaskColor(Color.parseColor("#4D000000"))
                .setAlignBaseViewGravity(
                    fca.binding.ivLevitation,
                    Gravity.START or Gravity.TOP
                )
                .setBaseViewMarginRight(-(fca.binding.ivLevitation.width / 2 + 15))
                .show()
            Unit
        }

        10 -> (owner as PostDetailsActivity).let { pda ->
            val userVO = (pda.mViewModel as PostDetailsViewModel).postInfo.value!!.userBaseAppVo
            // postInfo must already be loaded, because the !! above throws otherwise. A user who
            // is already followed gets a confirmation dialog, and anyone else is followed at once.
            if (userVO.followerFlag == "1") {
                showHintDialog(
                    CallbackDispatcher(userVO, 12),
                    SetupAction(5, pda, userVO)
                )
            } else {
                (pda.mViewModel as PostDetailsViewModel).focusOnPeople(
                    linkedMapOf(
                        "toUserId" to userVO.userId,
                        "status" to if (userVO.followerFlag == "1") "0" else "1"
                    )
                )
                // The local followerFlag is flipped right after the request is sent, so the cached
                // post info matches the new follow state.
                userVO.followerFlag = if (userVO.followerFlag == "1") "0" else "1"
            }
            Unit
        }

        11 -> (owner as ForumRecommendationsFragment).let {
            it.resetCurrentTabIcon()
            Unit
        }
        // requireArguments throws when the fragment has no arguments. A missing "collection" key
        // returns null.
        12 -> (owner as ListPostsFragment).requireArguments().getString("collection")
        else -> (owner as NewHomeHotFragment<*, *>).createAdapter()
    }
}
