/*
 * Runs one of nine zero-argument branches on a screen or fragment passed in as an untyped target,
 * with kind choosing the branch and the class the target must be cast to. The action branches post
 * a live comment, make a send-code button clickable again, open an application's details page or
 * its submit form, and set product issues to status "2". The getter branches return the search
 * list view, an intent extra, a two-page forum adapter or a fragment argument. Each call reads its
 * state from the target again, so the class keeps nothing besides the target and kind.
 */
package app.callback

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import util.ActivityNavigator
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.adapter.FragmentPagerAdapter
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.login.activity.BindPhoneActivity
import com.zaldeto.jyrs.section.login.activity.ForgetPasswordActivity
import com.zaldeto.jyrs.section.product.activity.ApplyDetailsActivity
import com.zaldeto.jyrs.section.product.activity.DetailInfoSubmitIActivity
import com.zaldeto.jyrs.section.product.activity.ListProductIssuesActivity
import com.zaldeto.jyrs.section.search.BaseSearchActivity
import com.zaldeto.jyrs.section.search.ShowroomSearchActivity

/**
 * Zero-argument callbacks on the given [target], selected by [kind].
 */
internal class ActivityActions(private val target: Any, private val kind: Int) : () -> Any? {
    /**
     * Kinds 0 to 4 return Unit and the others return a value; any kind outside 0 to 7 takes the
     * last branch, and a target of the wrong class makes the cast throw ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> with(target as LiveDetailsActivity) {
            // commentsFragment is assigned only when the live details handler builds the details
            // and comments tabs, so sending a comment before that, or on an ended live with no
            // playback, makes the !! throw.
            val commentsFragment = this.commentsFragment!!
            val content = binding.editReply.text.toString()
            commentsFragment.mViewModel.addCommentCoroutine(
                mutableMapOf<String, String?>(
                    "liveId" to commentsFragment.liveId,
                    "content" to content,
                    "parentId" to "0"
                )
            )
            Unit
        }
        1 -> {
            (target as BindPhoneActivity).binding.tvSendCode.isClickable = true
            Unit
        }
        2 -> {
            (target as ForgetPasswordActivity).binding.tvSendCode.isClickable = true
            Unit
        }
        3 -> with(target as ApplyDetailsActivity) {
            val url = mViewModel.applyData.value?.detailsUrl
            // A null or blank URL falls through to the submit form, which gets the apply id from
            // the intent or an empty string.
            if (!url.isNullOrBlank()) {
                // Type flag 1 prefixes ApiCon.PDF_URL before opening; any other flag, or a null
                // value, opens the stored URL unchanged.
                if (mViewModel.applyData.value?.detailsTypeFlag == 1) {
                    JSHtmlActivity.startJSHtmlActivity(
                        this,
                        UrlUtils.appendParametersToUrl(ApiCon.PDF_URL + mViewModel.applyData.value?.detailsUrl,mutableMapOf()),
                        ""
                    )
                } else {
                    JSHtmlActivity.startJSHtmlActivity(
                        this,
                        mViewModel.applyData.value?.detailsUrl.toString(),
                        ""
                    )
                }
            } else
                ActivityNavigator.startActivity(
                    DetailInfoSubmitIActivity::class.java, Bundle().apply {
                        putString("id", intent.getStringExtra(Constant.INTENT_APPLY_ID) ?: "")
                    })
            Unit
        }
        4 -> with(target as ListProductIssuesActivity) {
            issueStatus = "2"
            updateUsedStatus("2")
            Unit
        }
        5 -> (target as BaseSearchActivity<*, *, *>).findViewById<RecyclerView>(R.id.rv_search)
        6 -> (target as ShowroomSearchActivity).intent.extras?.getString("id")
        7 -> with(target as ForumRecommendationsFragment) {
            // A new adapter is built on each call, and the add order puts the post list on page 0
            // and the concern page on page 1.
            FragmentPagerAdapter<Fragment>(this).apply {
                addFragment(listPostsFragment)
                addFragment(concernFragment)
            }
        }
        else -> (target as ListPostsFragment).requireArguments().getBoolean("isClass")
    }
}
