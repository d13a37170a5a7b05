package com.zaldeto.jyrs.section.exhibition.fragment

import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ClipboardUtils
import com.hjq.toast.Toaster
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * 邀请观看: asks the backend for the user's invite code of the brand shown by the
 * [BrandDetailHomeFragment] held in the given FragmentManager, then shows it in a DialogX
 * message dialog whose "复制邀请码" puts the code on the clipboard.
 */
class GenerateInviteCodeDialogFragment {

    fun show(fragmentManager: FragmentManager, tag: String) {
        val host = fragmentManager.fragments.filterIsInstance<BrandDetailHomeFragment>().firstOrNull() ?: return
        host.mViewModel.generateInviteCode { code ->
            MessageDialog.show("邀请观看", "您的邀请码：$code\n将邀请码分享给好友，邀请好友一起观看", "复制邀请码", "关闭")
                .setOkButton { _, _ ->
                    ClipboardUtils.copyText(code)
                    Toaster.show("已复制")
                    false
                }
        }
    }

    companion object {
        fun newInstance() = GenerateInviteCodeDialogFragment()
    }
}
