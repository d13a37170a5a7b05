/*
 * Shows one apply record, whose id comes in as an intent extra that start sets. initData stores
 * that id as the page title and requests the record. createObserver subscribes six LiveData
 * streams, each wrapped in a FunctionObserver around a handler built from this activity and an
 * integer tag. Click listeners call the view model or further tagged handlers, and onResume asks
 * the view model for both statuses again.
 */
package com.zaldeto.jyrs.section.product.activity

import app.binding.callbacks.BindingHandler
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.adapter.ItemBinder
import app.callback.ClickDispatcher
import app.callback.LambdaCallback
import app.callback.ViewActionHandler
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityApplyDetailBinding
import com.zaldeto.jyrs.section.product.viewmodel.ApplyDetailsViewModel
import app.apply.ApplyDetailsAction
import app.apply.ApplyDetailsDataHandler
import app.apply.ApplyDetailsHandler
import app.apply.ApplyDetailsShareHandler
import app.product.coroutines.RetryHandler
import app.handlers.MultiActionHandler

class ApplyDetailsActivity :
    BaseVMActivity<ActivityApplyDetailBinding, ApplyDetailsViewModel>() {

    companion object ActivityLauncher {
        const val defaultState = 0

        fun start(activity: Context, id: String) {
            activity.startActivity(
                Intent(activity, ApplyDetailsActivity::class.java)
                    .putExtra(Constant.INTENT_APPLY_ID, id)
            )
        }
    }

    /**
     * The activity is the lifecycle owner, so each handler gets values only while the screen is
     * started and is detached automatically on destroy.
     */
    override fun createObserver() {
        mViewModel.applyData.observe(
            this, FunctionObserver(ApplyDetailsDataHandler(this, 1))
        )

        mViewModel.content.observe(
            this, FunctionObserver(ItemBinder(3))
        )
        mViewModel.replyContent.observe(
            this, FunctionObserver(ApplyDetailsHandler(this, 2))
        )
        mViewModel.intentionStatus.observe(
            this, FunctionObserver(ApplyDetailsAction(this, 1))
        )
        mViewModel.intentionStatusUpdate.observe(
            this, FunctionObserver(ApplyDetailsHandler(this, 0))
        )

        mViewModel.errorMessage.observe(
            this, FunctionObserver(ApplyDetailsAction(this, 0))
        )
    }

    override fun initData() {
        // If the extra is missing, calling toString on null gives the text "null" for the title,
        // while the next line's !! throws instead.
        mViewModel.pageTitle = intent.getStringExtra(Constant.INTENT_APPLY_ID).toString()
        // The request parameters hold a single "id" entry, and launching through start always
        // supplies it.
        mViewModel.applyId(linkedMapOf("id" to intent.getStringExtra(Constant.INTENT_APPLY_ID)!!))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ClickDispatcher(this, 6))
        binding.btnPost.onClick(block = LambdaCallback(this, 27))
        binding.ivShare.onClick(block = ApplyDetailsShareHandler(this, 1))
        binding.ivCollect.onClick {
            mViewModel.onCollect()
        }

        // This handler is built anew on each click and invoked with the clicked view, whereas the
        // post and share handlers are built once when listeners are set up.
        binding.btnAddIntention.onClick { ViewActionHandler(this, 20)(it) }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.rvZone.setHasFixedSize(true)
        // With BRV, items get a 5 dp divider in #ECF4FA, with none above the first item and one
        // below the last.
        binding.rvZone.linear().divider {
            setDivider(5, true)
            startVisible = false
            endVisible = true
            setColor("#ECF4FA")
        }.setup(BindingHandler(this, 4))

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first one after creation, so both statuses are
        // requested again each time the screen comes back to the foreground.
        mViewModel.onStatus()
        mViewModel.onIntentionStatus()
    }

    fun updateCollectIcon(status: String?) {
        // An unrecognised status leaves the icon unchanged
        when (RetryHandler.fromFlag(status)) {
            RetryHandler.NOT_COLLECTED -> binding.ivCollect.setImageResource(R.mipmap.ic_yjys)
            RetryHandler.COLLECTED -> binding.ivCollect.setImageResource(R.mipmap.ic_yjsc)
            null -> {}
        }
    }

    /** 加入意向: asks first; the dialog's confirm sends the request (ApplyDetailsActions tag 1). */
    fun collectProduct() {
        MultiActionHandler(this, 3)()
    }
}
