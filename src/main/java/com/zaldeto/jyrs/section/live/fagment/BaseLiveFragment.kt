package com.zaldeto.jyrs.section.live.fagment

import app.actions.setupGeneralAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.linear
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMFragment
import com.zaldeto.jyrs.common.entity.LiveGeneralData
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.section.live.activity.LiveDetailsActivity
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import helper.ViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**直播公共页面*/
abstract class BaseLiveFragment<VB : ViewBinding, VM : BaseLiveGeneralViewModel> : BaseVMFragment<VB, VM>() {
    private val tipDialog by lazy { CustomDialog.build() }
    var pageIndex = DEFAULT_VALUE_NEGATION

    /** RecyclerView that shows the live list */
    abstract fun getRecyclerView(): RecyclerView

    /** Registers the subclass's own observers */
    abstract fun setupObservers()

    /** Initializes the subclass's own views */
    abstract fun setupViews()
    /**
     * Final so subclasses add observers only through initViewModelObserver, which runs before the
     * status observer.
     */
    final override fun createObserver() {
        setupObservers()
        mViewModel.statusData.observe(viewLifecycleOwner) {
            // Every status emission reuses the same lazily built dialog instance.
            val dialog = tipDialog
            dialog.show()
            // Dismisses the dialog once the one-second countdown has finished
            lifecycleScope.launch {
                countDownCoroutines(1, this, {}, {}, { dialog.dismiss() })
            }
        }
    }

    override fun initListener() {}

    /**
     * Final; initRvView runs first, so getRecyclerView may return a view prepared there.
     */
    final override fun initView() {
        setupViews()
        val view = getRecyclerView()
        view.linear()
        val decoration = DefaultDecoration(view.context)
        decoration.setDivider(16, true)
        decoration.startVisible = true
        decoration.endVisible = false
        decoration.setColor(ContextCompat.getColor(requireActivity(), R.color.colorPageBackground))
        view.addItemDecoration(decoration)
        val adapter = BindingAdapter()
        // Item types are registered before the adapter is attached to the list.
        setupGeneralAdapter(adapter, requireActivity())
        // The detail button and the whole item open the same page; a null id becomes an empty
        // string.
        adapter.onClick(R.id.tvDetail) { openLiveDetail(getModel<LiveGeneralData>().id.orEmpty()) }
        adapter.onClick(R.id.flGeneral) {
            openLiveDetail(getModel<LiveGeneralData>().id.orEmpty()) }
        view.adapter = adapter
    }

    /**打开直播详情*/
    fun openLiveDetail(liveId: String) {
        LiveDetailsActivity.Launcher.start(requireActivity(), liveId)
    }

    companion object {
        private const val  DEFAULT_VALUE_NEGATION = -1
    }

    /** The row helper that updates the tapped row after an appointment result. */
    val helper by lazy { ViewHelper() }

    @get:JvmName("liveRecyclerView")
    val recyclerView: RecyclerView get() = getRecyclerView()

    /**
     * Dismisses the tip dialog shown after an appointment once a one-second countdown has run.
     */
    class CountDownCoroutine(private val dialog: CustomDialog) : suspend (CoroutineScope) -> Unit {
        /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
        constructor(dialog: CustomDialog, completion: Continuation<*>?) : this(dialog)

        override suspend fun invoke(scope: CoroutineScope) {
            countDownCoroutines(1, scope, {}, {}, { dialog.dismiss() })
        }
    }
}
