package com.zaldeto.jyrs.section.exhibition.fragment

import androidx.fragment.app.FragmentManager
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 加入意向单或邀请观看: a DialogX message dialog over the brand page. "加入意向单" adds the brand
 * to the user's intention list; "邀请观看" opens [GenerateInviteCodeDialogFragment].
 * [show] takes the FragmentManager that holds the [BrandDetailHomeFragment] and works on its
 * (activity-shared) view model.
 */
class AddIntentionDialogFragment {

    fun show(fragmentManager: FragmentManager, tag: String) {
        val host = fragmentManager.fragments.filterIsInstance<BrandDetailHomeFragment>().firstOrNull() ?: return
        MessageDialog.show("加入意向单", "将该品牌加入我的意向单，或邀请好友一起观看", "加入意向单", "取消", "邀请观看")
            .setOkButton { _, _ ->
                host.mViewModel.addIntention()
                false
            }
            .setOtherButton { _, _ ->
                GenerateInviteCodeDialogFragment
                    .newInstance()
                    .show(fragmentManager, "GenerateInviteCodeDialogFragment")
                false
            }
    }

    companion object {
        fun newInstance() = AddIntentionDialogFragment()
    }
}
