/*
 * Base for live-list screens. Subclasses supply the RecyclerView and their own view model
 * observers. initView runs initLiveList first, then lays the list out linearly with gray dividers
 * at both ends. It binds the general adapter, opening the detail screen on a container tap or
 * passing the row to checkLive on an appointment tap. createObserver runs the subclass observers
 * first. It then shows a self-closing dialog for each status value and moves the list selection
 * when an Int event arrives. Both hooks are final, so subclasses extend them only through the
 * abstract and open methods.
 */
package com.zaldeto.jyrs.section.live.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.actions.setupGeneralAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveEventLive
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.LiveListData
import com.zaldeto.jyrs.common.ext.countDownCoroutines
import com.zaldeto.jyrs.section.live.viewmodel.BaseLiveGeneralViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import helper.ViewHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

abstract class BaseLiveActivity<VB : ViewBinding, VM : BaseLiveGeneralViewModel> : BaseVMActivity<VB, VM>() {
    val liveAdapterHelper = lazy {
        ViewHelper()
    }
    /**
     * This starts at -1 and is passed to updateSelection as the current selection.
     */
    var selectedIndex = -1

    abstract fun getRecyclerView(): RecyclerView

    abstract fun initViewModelObserver()

    open fun initLiveList() {}

    final override fun createObserver() {
        initViewModelObserver()
        mViewModel.statusData.observe(this) {
            // dialog closes itself after a one-second countdown
            val dialog = CustomDialog.build().show()
            // The countdown runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed before it ends, and the dismiss callback then does not run.
            lifecycleScope.launch {
                countDownCoroutines(1, this, {}, {}, { dialog.dismiss() })
            }
        }
        receiveEventLive<Int> { position ->
            try {
                // Any exception thrown while the selection is updated is caught and dropped, so an
                // event never ends the observer with an error.
                liveAdapterHelper.value.updateSelection(getRecyclerView(), position, selectedIndex)
            } catch (e: Exception) {
            }
        }
    }

    override fun initListener() {}

    final override fun initView(savedInstanceState: Bundle?) {
        initLiveList()
        getRecyclerView().run {
            linear()
            divider {
                setDivider(16, true)
                startVisible = true
                endVisible = true
                setColor(ContextCompat.getColor(this@BaseLiveActivity, R.color.gray_f4f5f5))
            }
            setup {
                setupGeneralAdapter(this, this@BaseLiveActivity)
                // onFastClick reads the tapped row's bound item as LiveListData, and the container
                // tap uses only its liveId.
                onFastClick(R.id.container) {
                    openLiveDetail(getModel<LiveListData>().liveId)
                }
                onFastClick(R.id.appoint) {
                    val model = getModel<LiveListData>()
                    mViewModel.checkLive(model)
                }
            }
        }
    }

    fun openLiveDetail(liveId: String) {
        startActivity(Intent(this, LiveDetailsActivity::class.java).putExtra(Constant.INTENT_ID, liveId))
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    /**
     * Dismisses the tip dialog shown after an appointment once a one-second countdown has run.
     */
    class CountdownDialogCoroutine(private val dialog: CustomDialog) : suspend (CoroutineScope) -> Unit {
        /** The form the launching callers use; the continuation is the coroutine machinery's and is not kept. */
        constructor(dialog: CustomDialog, completion: Continuation<*>?) : this(dialog)

        override suspend fun invoke(scope: CoroutineScope) {
            // Unlike the inline countdown in createObserver, this one runs in the scope the caller
            // passes in, so that scope's lifetime decides whether the dismiss happens.
            countDownCoroutines(1, scope, {}, {}, { dialog.dismiss() })
        }
    }
}
