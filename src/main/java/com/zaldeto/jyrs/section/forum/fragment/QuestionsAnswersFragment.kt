/*
 * Shows a paged list of forum questions from QuestionsViewModel in a RecyclerView, bound through a
 * BRV BindingAdapter whose models start as dataList. loadData and search reset the view model's
 * page index and set firstPage, so the questionList observer clears the rows before adding the new
 * page; load-more skips the reset, so its results are appended. Collect and upvote taps store
 * selectedPosition and call the view model. When a LIVE_ISSUE_FOLLOW_LIKE event arrives,
 * toggleCollect or toggleUpvote flips that row's flag and count locally, and the selection is then
 * cleared.
 */
package com.zaldeto.jyrs.section.forum.fragment

import search.DefaultSearchCallback
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.LiveBusFollowLike
import com.zaldeto.jyrs.common.ext.dp
import com.zaldeto.jyrs.common.ext.visible
import com.zaldeto.jyrs.databinding.FragmentForumRecyclerViewBinding
import com.zaldeto.jyrs.section.forum.activity.IssueDetailsActivity
import com.zaldeto.jyrs.section.forum.viewmodel.QuestionsViewModel
import java.util.ArrayList

/**
 * plateId and collection go into every tab query. autoLoad decides whether initData starts a load
 * on its own, and showTabs adds the two sort tabs.
 */
class QuestionsAnswersFragment (
    var pageType:Int = 0,
    private val plateId :String="",
    private val autoLoad:Boolean=true,
    private val collection:String="",
    private val showTabs :Boolean=false
) : BaseVMFragment<FragmentForumRecyclerViewBinding, QuestionsViewModel>() {
    /**
     * Reset to "" before each fresh query and passed as the request tag, while load-more passes
     * "next" instead.
     */
    private var requestTag = ""
    /**
     * Set by loadData and search, and cleared by the observer once a first page has replaced the
     * rows.
     */
    private var firstPage = true
    /**
     * Derived once at construction, so pageType 3 gives "3" and -1 gives "". Later changes to
     * pageType do not update it, but loadData does.
     */
    var searchType = if (pageType != -1) pageType.toString() else ""
    private val dataList = ArrayList<ForumData>()
    /**
     * -1 means no row is waiting for a collect or upvote result.
     */
    var selectedPosition = -1

    var searchCallback: (Boolean) -> Unit = DefaultSearchCallback(5)

    override fun initView() {
        if(showTabs){
            binding.llTop.visible()
            binding.dslTabLayout.addView(createTabView().apply {
                findViewById<TextView>(R.id.tvTitle).text="最新"
            })
            binding.dslTabLayout.addView(createTabView().apply {
                findViewById<TextView>(R.id.tvTitle).text="最热"
            })
            binding.dslTabLayout.configTabLayoutConfig {
                onGetTextStyleView = { itemView, _ -> itemView.findViewById<TextView>(R.id.tvTitle) }
            }
            // Only user taps reload. Index 1 queries type "2", and any other index queries "1".
            binding.dslTabLayout.observeIndexChange { _, toIndex, _, fromUser ->
                if (fromUser) {
                    if(toIndex==1){
                        loadData("2")
                    }else{
                        loadData("1")
                    }
                }
            }
        }
        binding.smartRefreshLayout.apply {
            //设置刷新回调
            setOnRefreshListener { loadData(searchType) }
            setEnableLoadMore(true)
            // Load-more sends the same parameters as loadData, so the next page matches the
            // current tab; the non-empty page moves pageIndex on to that next page.
            setOnLoadMoreListener { mViewModel.loadQuestions(true,linkedMapOf(
                "searchType" to searchType,
                "palteId" to plateId,
                "collection" to  collection
            ),"next") }
        }
        //列表布局与分割线
        binding.rvZone.linear().divider {
            // One-unit lines between rows, with none above the first row or below the last.
            setDivider(1)
            startVisible = false
            endVisible = false
            setColor(ContextCompat.getColor(requireActivity(), R.color.color_line))
        }
        val forumAdapter = BindingAdapter().apply {
            val activity = requireActivity()
            onCreate { itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.white)) }
            addType<ForumData>(R.layout.layout_bbs_card) //圈子内容类型
            onBind {
                // The collect button shows as selected only when collectFlag is exactly "1".
                findView<TextView>(R.id.btnCollect).isSelected = getModel<ForumData>().collectFlag == "1"
                findView<TextView>(R.id.tvTitle).text = getModel<ForumData>().title
                findView<TextView>(R.id.llContent).text = getModel<ForumData>().content
            }
            onClick(R.id.llContent) { IssueDetailsActivity.Launcher.start(activity, getModel<ForumData>().id) }
            onClick(R.id.tvComment) { IssueDetailsActivity.Launcher.start(activity, getModel<ForumData>().id) }
            // The position is kept so the later follow/like event knows which row to update.
            onClick(R.id.btnCollect) {
                selectedPosition = modelPosition
                mViewModel.collect(getModel<ForumData>())
            }
            onClick(R.id.topicUpvote) {
                selectedPosition = modelPosition
                mViewModel.upvote(getModel<ForumData>())
            }
            // Both the whole card and its image open the question's details.
            onClick(R.id.root,R.id.ivImg) {
                selectedPosition = modelPosition
                IssueDetailsActivity.Launcher.start(requireActivity(), getModel<ForumData>().id)
            }
        }
        binding.rvZone.adapter = forumAdapter.apply { models = dataList }
    }

    override fun initListener() {

    }

    override fun initData() {
        // The first load shows the progress view. It is skipped when rows are already present, for
        // example when the view is recreated.
        if (dataList.isEmpty() && autoLoad) loadData(searchType, true)
        // After a login, the current tab is reloaded from the first page.
        receiveEventLive<Boolean>(Constant.LIVE_LOGIN_SUCCESS){
            loadData(searchType, true)
        }
    }

    override fun createObserver() {
        mViewModel.questionList.observe(viewLifecycleOwner) {
            // A first page replaces the rows shown. Later pages are appended.
            if (firstPage) {
                dataList.clear()
                binding.rvZone.bindingAdapter.notifyDataSetChanged()
                firstPage = false
            }
            binding.rvZone.bindingAdapter.addModels(it.data)
        }

        // Every toast also reloads the current tab from its first page, with the progress view.
        mViewModel.toastMessage.observe(viewLifecycleOwner) {
            showToast(it)
            loadData(searchType, true)
        }

        mViewModel.statusMessage.observe(viewLifecycleOwner) {
            // The status value is appended as a single model after the existing rows.
            binding.rvZone.bindingAdapter.addModels(listOf(it))
        }

        viewLifecycleOwner.receiveEventLive<LiveBusFollowLike>(Constant.LIVE_ISSUE_FOLLOW_LIKE) {
            // Type 0 toggles collect, and any other type toggles upvote.
            if (it.type == 0) {
                toggleCollect()
            } else {
                toggleUpvote()
            }
            selectedPosition = -1
        }
    }

    /**
     * 获取列表
     */
    fun loadData(type: String,mProgressView:Boolean=false) {
        // Clearing the tag and raising firstPage makes the next result replace the list instead of
        // adding to it.
        requestTag = ""
        firstPage = true
        // Resetting the page index makes every fresh load start from the first page. Load-more
        // skips this and moves on to the next page.
        mViewModel.resetIndex()
        // Stored so refresh, pull-to-refresh and load-more repeat this type.
        this.searchType=type
        // mProgressView is passed on as the first argument, which load-more sets to true.
        mViewModel.loadQuestions(mProgressView,linkedMapOf(
            "searchType" to type,
            "palteId" to plateId,
            "collection" to collection
        ),requestTag)
    }

    /**
     * 搜索
     */
    fun search(searchKey: String, callback: ((Boolean) -> Unit)) {
        requestTag = ""
        firstPage = true
        mViewModel.resetIndex()
        // The search sends only the key and an empty plate id. searchType is left unchanged, so a
        // later refresh goes back to the tab query.
        mViewModel.loadQuestions(false,linkedMapOf(
            "searchKey" to searchKey,
            "palteId" to ""
        ),requestTag)
        // Replaces the callback set at construction.
        searchCallback = callback
    }

    override fun dismissSmartRefreshLayout() {
        // Ends only the pull-to-refresh indicator.
        binding.smartRefreshLayout.finishRefresh()
    }

    /**
     * 切换收藏状态
     */
    fun toggleCollect() {
        // Does nothing when no tap is pending.
        if (selectedPosition == -1) return
        // Any exception here, such as toInt on a non-numeric count, ends the toggle without a
        // message.
        try {
            val forumItem =
                binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData
            // Any value other than "1" becomes "1", and "1" becomes "0".
            forumItem.collectFlag = if (forumItem.collectFlag != "1") "1" else "0"
            forumItem.favoriteNum.apply {
                if (forumItem.collectFlag == "1") {
                    // favoriteNum is a string, so it is parsed and written back. For example, "4"
                    // becomes "5" when collecting.
                    forumItem.favoriteNum = (toInt() + 1).let {
                        it.toString()
                    }
                } else if (forumItem.collectFlag != "1") {
                    // A count of "0" is not decremented below zero, and the method returns here.
                    if (this == "0") {
                        return
                    }
                    forumItem.favoriteNum = (toInt() - 1).let {
                        it.toString()
                    }
                }
            }
            // The false payload rebinds only this row, which redraws its button and count.
            binding.rvZone.bindingAdapter.notifyItemChanged(selectedPosition, false)
        } catch (e: Exception) {
        }
    }

    /**
     * 切换点赞状态
     */
    private fun toggleUpvote() {
        if (selectedPosition == -1) return
        val forumItem =
            binding.rvZone.bindingAdapter.models!![selectedPosition] as ForumData
        forumItem.upvoteFlag = if (forumItem.upvoteFlag != "1") "1" else "0"
        forumItem.upvoteNum.apply {
            if (forumItem.upvoteFlag == "1") {
                // upvoteNum is an Int. For example, 7 becomes 8 on upvote.
                forumItem.upvoteNum = plus(1)
            } else if (forumItem.upvoteFlag != "1") {
                // A zero count is not decremented, and the method returns before the row is
                // rebound.
                if (this == 0) {
                    return
                }
                forumItem.upvoteNum = minus(1)
            }
        }
        binding.rvZone.bindingAdapter.notifyItemChanged(selectedPosition, false)
    }

    private fun createTabView():View{
        // Inflated with no parent, and the tab layout adds it in initView.
        val zoneOne = View.inflate(requireContext(), R.layout.layout_dsl_title_view, null)
        val tvName = zoneOne.findViewById<TextView>(R.id.tvTitle)
        // The cast requires tvTitle's parent in this layout to be a LinearLayout.
        val linearLayout = tvName.layoutParams as LinearLayout.LayoutParams
        // Adds a 16dp left gap before each tab's title.
        linearLayout.leftMargin = 16.dp
        return zoneOne
    }

    /** Reloads the current tab query from the first page, as pull-to-refresh does. */
    fun refresh() = loadData(searchType)
}
