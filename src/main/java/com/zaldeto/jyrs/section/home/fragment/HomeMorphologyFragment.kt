/*
 * Builds a home feed screen that shows mixed content in one RecyclerView through a BindingAdapter.
 * createAdapter registers one item binder per data type, keyed by a Kotlin type that keeps its
 * type arguments, so List<Expert> and List<NewsVideo> map to different binders. Each onResume asks
 * the view model to load zone data from a fixed path, and homePageListener observes the view
 * model's two list LiveData. Event-bus listeners drop deleted posts from the list and scroll to
 * the top and refresh on request.
 */
package com.zaldeto.jyrs.section.home.fragment

import com.zaldeto.jyrs.R
import binders.HomeItemBinder
import binders.StringBinder

import hotviews.HotItemBinder
import refresh.RefreshListener
import hotviews.ViewBinderCallback

import listitems.ListItemBinder
import listitems.NewsVideoBinder

import com.drake.brv.BindingAdapter
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.Expert
import com.zaldeto.jyrs.common.entity.ForumData
import com.zaldeto.jyrs.common.entity.HomeHotInfoData
import com.zaldeto.jyrs.common.entity.LiveBusDelPost
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.entity.RecommendCourseSlideVo
import com.zaldeto.jyrs.common.entity.RecommendCourseTopCourseVo
import com.zaldeto.jyrs.common.entity.RecommendGuide
import com.zaldeto.jyrs.common.entity.RecommendShowroomProduct
import com.zaldeto.jyrs.common.entity.SurveyPaperBank
import com.zaldeto.jyrs.databinding.FragmentMassRecyclerViewBinding
import com.zaldeto.jyrs.section.home.viewmodel.HomeHotViewModel

import handlers.LiveDataHandler

import callbacks.OnPageLoadCallback


import homehot.HomeFragmentCallback
import app.callback.AdapterSetupLambda
import homehot.RecommendItemBinder
import homehot.ShowroomProductBinder

import java.lang.reflect.Modifier

import kotlin.reflect.typeOf

class HomeMorphologyFragment : NewHomeHotFragment<FragmentMassRecyclerViewBinding, HomeHotViewModel>() {

	/**
	 * Only createTextAdapter assigns this, so reading it before that call throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var adapter: BindingAdapter

	override fun initData() {
		// remove a deleted post from the list
		receiveEventLive<LiveBusDelPost>(Constant.LIVE_POST_DEL) { post ->
			val items = recyclerAdapter?.mutable as MutableList<ForumData>
			if (items.size > 0) {
				// Matches by post id, so only the first item with that id is removed; -1 means the
				// post is not shown and nothing changes.
				val index = items.indexOfFirst { it.id == post.postId }
				if (index == -1) {
					return@receiveEventLive
				}
				recyclerAdapter?.mutable?.removeAt(index)
				// Removing from the backing list and then calling notifyItemRemoved with the same
				// index keeps the adapter's positions in step with its data.
				recyclerAdapter?.notifyItemRemoved(index)
			}
		}
	}

	override fun createAdapter(): BindingAdapter {
		val adapter = BindingAdapter()
		adapter.onCreate(AdapterSetupLambda(this, 0))

		// item layouts are registered by data type; interfaces go to the second pool
		val binder0 = RecommendItemBinder(0)
		// java.util.List is an interface, so this check is true and every List binder below goes
		// into interfacePool.
		if (Modifier.isInterface(List::class.java.modifiers)) {
			// typeOf keeps the element type, so this key differs from every other List key
			// registered here.
			adapter.interfacePool[typeOf<List<RecommendCourseSlideVo>>()] = binder0
		} else {
			adapter.typePool[typeOf<List<RecommendCourseSlideVo>>()] = binder0
		}

		val binder1 = ListItemBinder(26)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<Expert>>()] = binder1
		} else {
			adapter.typePool[typeOf<List<Expert>>()] = binder1
		}

		val binder2 = HomeItemBinder(23)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<SurveyPaperBank>>()] = binder2
		} else {
			adapter.typePool[typeOf<List<SurveyPaperBank>>()] = binder2
		}

		val binder3 = HotItemBinder(24)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<HomeHotInfoData>>()] = binder3
		} else {
			adapter.typePool[typeOf<List<HomeHotInfoData>>()] = binder3
		}

		val binder4 = ShowroomProductBinder(1)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<RecommendShowroomProduct>>()] = binder4
		} else {
			adapter.typePool[typeOf<List<RecommendShowroomProduct>>()] = binder4
		}

		val binder5 = RecommendItemBinder(1)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<RecommendGuide>>()] = binder5
		} else {
			adapter.typePool[typeOf<List<RecommendGuide>>()] = binder5
		}

		val binder6 = NewsVideoBinder(22)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<NewsVideo>>()] = binder6
		} else {
			adapter.typePool[typeOf<List<NewsVideo>>()] = binder6
		}

		val binder7 = ListItemBinder(25)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<LiveListData>>()] = binder7
		} else {
			adapter.typePool[typeOf<List<LiveListData>>()] = binder7
		}

		val binder8 = HomeItemBinder(22)
		if (Modifier.isInterface(List::class.java.modifiers)) {
			adapter.interfacePool[typeOf<List<RecommendCourseTopCourseVo>>()] = binder8
		} else {
			adapter.typePool[typeOf<List<RecommendCourseTopCourseVo>>()] = binder8
		}

		val stringBinder = StringBinder(26)
		// String is a final class, not an interface, so this check is false and the binder goes
		// into typePool.
		if (Modifier.isInterface(String::class.java.modifiers)) {
			adapter.interfacePool[typeOf<String>()] = stringBinder
		} else {
			adapter.typePool[typeOf<String>()] = stringBinder
		}

		// The bind callback is attached after all types are registered, and the adapter is
		// returned for the base class to use.
		adapter.onBind(HomeFragmentCallback(this, 1))
		return adapter
	}

	fun getLayoutId(): Int {
		return R.drawable.bg_zone_morphology
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the zone data is requested again each time the fragment comes
		// back; resetIndex is called before the request is made.
		mViewModel.resetIndex()
		mViewModel.getZoneData("/business/common/inspection/front/morphologyIndex")
	}

	fun createTextAdapter(): BindingAdapter {
		val adapter = BindingAdapter()

		val textBinder = HotItemBinder(23)
		// As in createAdapter, String goes into typePool here.
		if (Modifier.isInterface(String::class.java.modifiers)) {
			adapter.interfacePool[typeOf<String>()] = textBinder
		} else {
			adapter.typePool[typeOf<String>()] = textBinder
		}

		adapter.onBind(OnPageLoadCallback(this, 12))

		// Clicks are handled only on views with id tv_zone_item inside each item.
		adapter.onClick(R.id.tv_zone_item, block = ViewBinderCallback(this, 22))

		// The adapter is stored in the field as well as returned, so other code can reach it
		// later.
		this.adapter = adapter
		return adapter
	}

	override fun homePageListener() {
		// Observing with the fragment as lifecycle owner means updates are delivered only while
		// the fragment is active.
		mViewModel.secondObjectListLiveData.observe(this, LiveDataHandler(this, 20))
		mViewModel.secondForumListLiveData.observe(this, HomeFragmentCallback(this, 0))

		// scroll back to the top and refresh
		receiveEventLive<String>(Constant.LIVE_MASS_SPECTROMETRY_HOT_LIVE_REFRESH) {
			// Scrolls to the first item before starting a refresh, so new content appears from the
			// top.
			binding.rvZone.smoothScrollToPosition(0)
			binding.smartRefreshLayout.autoRefresh()
		}
	}

	override fun initRefreshLayout() {
		// Pull-to-refresh is turned on here, and each refresh is handed to RefreshListener.
		binding.smartRefreshLayout.setEnableRefresh(true)
		binding.smartRefreshLayout.setOnRefreshListener(RefreshListener(this, 16))
	}
}
