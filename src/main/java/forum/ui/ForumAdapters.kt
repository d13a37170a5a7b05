/*
 * Builds the forum screen lists on BRV BindingAdapter. The forum and comment setups register item
 * types in interfacePool or typePool, then attach bind and click callbacks built from
 * integer-coded handler objects. The problem list binds IssueHelpData rows inline and opens either
 * the details screen or an H5 answer page. ellipsize estimates a two-line character budget from
 * the view's width and text size; PostContentUpdater uses it.
 */
package forum.ui

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.adapter.ClickDispatcher
import app.apply.ViewActionLambda
import app.binding.callbacks.AdapterSetupHandler
import app.callback.BindingActionHandler
import app.callback.ItemBinder
import app.callbacks.ItemTypeMatcher
import app.comments.ui.LiveCommentLayoutResolver
import app.course.coroutine.DispatchLambda
import app.forum.adapter.ResourceStringResolver
import app.forum.adapter.ResourceStringResolverV2
import app.forum.binder.BindItemCallback
import app.handler.ShowroomActionCallback
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.CommentsChildrenData
import com.zaldeto.jyrs.common.entity.CommentsData
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.IssueHelpData
import com.zaldeto.jyrs.common.constant.ApiCon
import com.zaldeto.jyrs.common.js.JSHtmlActivity
import com.zaldeto.jyrs.common.utils.UrlUtils
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.common.entity.UserBaseAppVo
import kotlin.reflect.typeOf

object ForumAdapters {

    /** TextView两行最大可显示字数 */
    fun ellipsize(view: TextView, content: String, textViewEllipsize: String): String {
        // The width is 0 before layout, which gives a budget of 0 and turns any non-empty content
        // into "...".
        val width = view.width
        val textSize = view.textSize
        val spacingMultiplier = view.lineSpacingMultiplier  // 函数说明 返回因子乘以此文本的内容之间附加行间距。默认系数为1.
        // Example: width 600 px and textSize 30 px give 20 characters per line, so the budget is
        // 40.
        val length = (width / textSize).toInt() * 2
        println("TextView两行最大可显示字数：$length")
        return if (content.length > length) {
            // Room for the suffix is reserved, but "..." is what gets appended. With a budget of
            // 40 and a 4-character suffix, 36 characters are kept. coerceAtLeast(0) keeps
            // substring valid when the suffix is longer than the budget.
            val val1 = content.substring(0, (length - textViewEllipsize.length).coerceAtLeast(0))
            "${val1}..."
        } else {
            content
        }
    }

    /** 配置论坛适配器 */
    fun BindingAdapter.setupForumAdapter(
        activity: FragmentActivity,
        dispatcher: (Int) -> Unit = {},  // ItemClick
        bindItem: BindItemCallback = ItemBinder(14) // BindItem
    ) {
        this.onCreate(ShowroomActionCallback(5, activity, dispatcher))
        // The pool depends on whether ForumData's Java class is an interface: interfacePool if it
        // is, typePool if not.
        when {
            ForumData::class.java.isInterface -> this.interfacePool[typeOf<ForumData>()] = LiveCommentLayoutResolver(
                2,
                3
            )
            else -> this.typePool[typeOf<ForumData>()] = ItemTypeMatcher(
                2
            )
        }
        when {
            // List::class.java is java.util.List, which is an interface, so the interfacePool
            // branch is always taken.
            List::class.java.isInterface -> this.interfacePool[typeOf<List<UserBaseAppVo>>()] =
                ResourceStringResolver(2, 3)
            else -> this.typePool[typeOf<List<UserBaseAppVo>>()] =
                ResourceStringResolverV2(2, 3)
        }
        val onBindItem = ViewActionLambda(
            3,
            bindItem,
            activity
        )
        // The bind callback wraps the caller's bindItem together with the activity.
        this.onBind(onBindItem)
        // Avatar clicks and whole-row clicks get separate handlers, each built with the activity.
        onClick(R.id.ivAvatar, block = ClickDispatcher(activity,
            18
        ))
        onClick(R.id.llRootItem, block = AdapterSetupHandler(activity,
            20
        ))
    }

    /**
     * 评论适配器
     * @param context 上下文
     */
    fun BindingAdapter.setupCommentAdapter(context: Activity) {
        // This uses the same interfacePool/typePool split as setupForumAdapter, with comment and reply types in place
        // of the forum types.
        when {
            // The comment type is registered in the same way as ForumData above.
            CommentsData::class.java.isInterface -> this.interfacePool[typeOf<CommentsData>()] = LiveCommentLayoutResolver(
                2,
                4
            )
            else -> {
                this.typePool[typeOf<CommentsData>()] = ItemTypeMatcher(
                    3)
            }
        }
        when {
            CommentsChildrenData::class.java.isInterface -> this.interfacePool[typeOf<CommentsChildrenData>()] =
                ResourceStringResolver(2, 4)
            else -> this.typePool[typeOf<CommentsChildrenData>()] =
                ResourceStringResolverV2(2, 4)
        }
        // Every comment row is bound through one DispatchLambda built with the context.
        this.onBind(DispatchLambda(context, 12))
    onClick(R.id.ivAvatar, block = BindingActionHandler(context,
        24
    ))
    }

    /**
     * 问题帮帮区列表：待回答的问题；点击打开问题详情，"去回答"打开回答的H5页
     */
    fun setupProblemAdapter(adapter: BindingAdapter) {
        // IssueHelpData rows use the item_problem_help layout.
        adapter.addType<IssueHelpData>(R.layout.item_problem_help)
        adapter.onBind {
            val item = getModel<IssueHelpData>()
            findView<TextView>(R.id.tv_title).text = item.title
            findView<TextView>(R.id.tv_number_views).text = item.viewNumStr
            findView<TextView>(R.id.tv_number_msg).text = item.wantQuestionNum
            // The collect icon is selected only when collectFlag is exactly "1".
            findView<ImageView>(R.id.iv_collect).isSelected = item.collectFlag == "1"
        }
        // A tap on the card opens the issue details for the row's id.
        adapter.onClick(R.id.cl_hot_course) {
            IssueDetailsActivity.Launcher.start(context, getModel<IssueHelpData>().id)
        }
        // The reply button opens the posting H5 page. Its query carries the fixed values type,
        // askType and draft, plus the row's id and title.
        adapter.onClick(R.id.tv_reply) {
            val item = getModel<IssueHelpData>()
            JSHtmlActivity.startJSHtmlActivity(
                context,
                UrlUtils.appendParametersToUrl(
                    ApiCon.FORUM_POSTING,
                    mapOf("type" to "2", "askType" to "2", "draft" to "0", "typeId" to item.id, "askTitle" to item.title)
                )
            )
        }
    }

}
