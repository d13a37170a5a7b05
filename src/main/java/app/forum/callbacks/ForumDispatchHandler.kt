/*
 * Dispatches many unrelated forum and home callbacks through one function type, with kind choosing
 * the branch. Each branch casts target to one specific activity, fragment or view model, and casts
 * p1 to the matching argument, so a mismatched pair throws ClassCastException. Depending on the
 * branch, the handler sends a request through a view model, sets a view model field, reloads or
 * reshuffles a list, adds an adapter click handler, or starts another screen. Kind 0 hands the
 * unfollow confirmation to ForumClassificationHandler kind 0.
 */
package app.forum.callbacks

import android.content.Intent
import android.view.View
import app.binding.callbacks.AdapterSetupHandler
import app.dialog.FragmentBuilder
import app.helper.CommonHelpers
import app.state.StateUpdater
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.JsData
import com.zaldeto.jyrs.common.entity.PostInfoData
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.common.widget.showHintDialog
import com.zaldeto.jyrs.section.exhibition.activity.ZoneShowroomActivity
import com.zaldeto.jyrs.section.forum.activity.ForumClassificationActivity
import com.zaldeto.jyrs.section.forum.activity.QuestionCommentsActivity
import com.zaldeto.jyrs.section.forum.fragment.ConcernFragment
import com.zaldeto.jyrs.section.forum.fragment.ForumRecommendationsFragment
import com.zaldeto.jyrs.section.forum.fragment.ListPostsFragment
import com.zaldeto.jyrs.section.forum.viewmodel.ForumRecommendViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.IssueDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.PostDetailsViewModel
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionCommentsDetailsViewModel
import com.zaldeto.jyrs.section.home.fragment.HomeFragment
import com.zaldeto.jyrs.section.home.fragment.HomeMassSpectrometryFragment
import com.zaldeto.jyrs.section.home.fragment.NewHomeHotFragment
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

/**
 * 论坛设计所有统一回调接口实现类
 *
 * @constructor Any 可能是 Activity、Fragment 或 ViewModel
 * @param kind Int 回调类型
 */
@Suppress("KotlinConstantConditions")
internal class ForumDispatchHandler (
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * p1 is nullable in the signature, but every branch casts it with a plain as to a non-null
     * type, so a null argument throws.
     */
    override fun invoke(p1: Any?) {

        when (kind) {

            // 关注（取消关注）
            0 -> {
                val view = p1 as View
                val activity = target as ForumClassificationActivity
                val viewModel = activity.mViewModel

                // 已关注时先弹窗确认
                if (viewModel.classifyDetail.value!!.attentionFlag == "1") {
                    // An already-followed plate (flag "1") asks for confirmation first, and the
                    // request is then sent from the dialog by ForumClassificationHandler.
                    showHintDialog(
                        FragmentBuilder(activity, 5),
                        ForumClassificationHandler(activity, 0)
                    )
                } else {
                    // Otherwise the request goes out directly: flag "0" sends status "1", and any
                    // other flag sends "0", which matches the toggle in the confirm handler.
                    viewModel.plateFollow(
                        linkedMapOf(
                            "forumPlateId" to activity.plateId,
                            "status" to (if (viewModel.classifyDetail.value!!.attentionFlag != "0") "0" else "1")
                        )
                    )
                }
            }

            // 回复评论
            1 -> {
                val view = p1 as View
                val activity = target as QuestionCommentsActivity
                // isLoading is raised before the empty check below, so it is set even when nothing
                // is sent.
                activity.isLoading = true

                // Empty input sends nothing, but whitespace-only text is not empty and is still
                // sent.
                if (activity.binding.editReply.text.toString().isEmpty()) {
                    return
                }

                KeyboardUtils.hideSoftInput(activity)

                val viewModel = activity.mViewModel

                // The forum id extra must be present in the launching intent, because !! throws
                // otherwise; parentId comes from thumbsUpStatus.
                viewModel.addAnswerComment(
                    linkedMapOf(
                        "askAnswerId" to activity.intent.getStringExtra(Constant.INTENT_FORUM_ID)!!,
                        "parentId" to activity.thumbsUpStatus,
                        "content" to activity.binding.editReply.text.toString()
                    )
                )
            }

            // 刷新列表
            2 -> {
                val fragment = target as ConcernFragment
                val statusMessage = p1 as String

                // selectType "3" reloads the recommend list with that search type and false as the
                // first flag, while "5" reloads the follower state; any other type does nothing.
                if (fragment.selectType == "3") {
                    val viewModel = fragment.mViewModel as ForumRecommendViewModel
                    viewModel.fetchRecommend(
                        false,
                        linkedMapOf("searchType" to fragment.selectType)
                    )
                }

                if (fragment.selectType == "5") {
                    val viewModel = fragment.mViewModel as ForumRecommendViewModel
                    viewModel.loadFollowerState()
                }
            }

            // 换一换
            3 -> {
                val view = p1 as View
                val fragment = target as ForumRecommendationsFragment
                // The view model comes from the fragment's concernFragment, not from the
                // recommendations fragment itself.
                val viewModel = fragment.concernFragment.mViewModel as ForumRecommendViewModel
                viewModel.changeBatch()
            }

            // 配置适配器
            4 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as ListPostsFragment

                // Only a click handler for picture_rl is added here, handed to AdapterSetupHandler
                // kind 24 with the fragment.
                adapter.onClick(R.id.picture_rl, block = AdapterSetupHandler(fragment, 24))
            }

            5 -> {
                val data = p1 as ClassifyData<*>
                val viewModel = target as ForumRecommendViewModel

                // The star projection lets ClassifyData of any payload type through the cast, and
                // the data is passed to StateUpdater.update together with recommendUsers.
                StateUpdater.update(data, viewModel.recommendUsers)
            }

            6 -> {
                val message = p1 as String
                val issueDetailsViewModel = target as IssueDetailsViewModel

                // Kinds 6, 7 and 8 only copy p1 into a field of their view model.
                issueDetailsViewModel.statusMessage.value = message
            }

            // 显示贴子信息
            7 -> {
                val postInfo = p1 as PostInfoData
                val postDetailsViewModel = target as PostDetailsViewModel

                postDetailsViewModel.postInfo.value = postInfo
            }

            8 -> {
                val toastMessage = p1 as String

                val questionCommentsDetailsViewModel = target as QuestionCommentsDetailsViewModel
                questionCommentsDetailsViewModel.toastMessage.value = toastMessage
            }

            // 帮助中心
            9 -> {
                val view = p1 as View

                val fragment = target as HomeFragment
                // The help-centre address is built from ApiCon.HELP_CENTER_INFO through
                // CommonHelpers.buildUrlWithParams with UrlUtils; requireActivity throws if the
                // fragment is detached.
                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    CommonHelpers.buildUrlWithParams(
                        UrlUtils,
                        ApiCon.HELP_CENTER_INFO
                    )
                )
            }

            10 -> {
                val view = p1 as View
                val fragment = target as HomeMassSpectrometryFragment

                // The showroom screen receives the view model's productTemplateId under the extra
                // key productTemplatesId.
                val intent = Intent(fragment.requireContext(), ZoneShowroomActivity::class.java)
                val viewModel = fragment.mViewModel as HomeHotViewModel
                intent.putExtra("productTemplatesId", viewModel.productTemplateId)
                fragment.startActivity(intent)
            }

            // 打开网页
            else -> {
                // Every kind not listed above lands here, so any unknown kind is treated as a web
                // link, and the JsData url opens in JSHtmlActivity with a fixed page title.
                val item = p1 as JsData
                val fragment = target as NewHomeHotFragment<*, *>

                JSHtmlActivity.startJSHtmlActivity(
                    fragment.requireActivity(),
                    item.url,
                    "检验医考"
                )
            }
        }
    }
}
