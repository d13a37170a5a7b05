package app.callback

import android.widget.TextView
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.section.exhibition.fragment.BrandShowroomFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.setting.activity.CaptchaModificationActivity
import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Ref

/**
 * Zero-argument callbacks on the given [target], selected by [kind].
 */
internal class NoArgActions(private val target: Any, private val kind: Int) : () -> Any? {
    /**
     * Each kind expects the target type cast in its branch; a different type throws
     * ClassCastException. Any kind above 6 falls to the ListPostsFragment branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> with(target as LiveDetailsActivity) {
            // An uncollected live is collected and a collected one uncollected. The intent must
            // carry INTENT_ID, or the `!!` throws.
            mViewModel.requestCollectCallback(intent.getStringExtra(Constant.INTENT_ID)!!)
            // Branches that only cause side effects return Unit, so every kind yields a value.
            Unit
        }
        1 -> {
            // The target holds the dialog shown earlier; dismiss it if it was created.
            ((target as Ref.ObjectRef<*>).element as CustomDialog?)?.dismiss()
            Unit
        }
        2 -> {
            (target as RegisterActivity).binding.tvSendCode.isClickable = true
            Unit
        }
        3 -> {
            (target as CaptchaModificationActivity).binding.tvSendCode.isClickable = false
            Unit
        }
        4 -> BaseFragment.dialogUtilsOf(target as BaseFragment<*>)
        5 -> (target as BrandShowroomFragment).emptyView.findViewById<TextView>(R.id.no_data_tv)
        6 -> {
            (target as ForumRecommendationsFragment).resetCurrentTabIcon()
            Unit
        }
        else -> (target as ListPostsFragment).requireArguments().getString("plateId")
    }
}
