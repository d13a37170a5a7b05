/*
 * Join-room screen that observes one view-model message stream and wires the back and submit
 * buttons. It does no setup or loading of its own. Messages reach a SetupHotSearchCallback through
 * JoinRoomObserver.
 */
package com.zaldeto.jyrs.section.exhibition.activity

import android.os.Bundle
import app.callback.SetupHotSearchCallback
import app.callback.ListenerAdapter
import app.search.task.ActionDispatcher
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityJoinRoomBinding
import com.zaldeto.jyrs.section.exhibition.viewmodel.JoinRoomViewModel
import kotlin.jvm.internal.FunctionAdapter
import androidx.lifecycle.Observer

class JoinRoomActivity : BaseVMActivity<ActivityJoinRoomBinding, JoinRoomViewModel>() {
    override fun createObserver() {
        // A new callback and observer are built on each createObserver call, and every emitted
        // value, null included, goes to that callback unchanged.
        mViewModel.roomMessage.observe(this, JoinRoomObserver(SetupHotSearchCallback(14)))
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(ListenerAdapter(this, 14))
        binding.btnSubmit.onClick { ActionDispatcher(this, 21).invoke(it) }
    }

    override fun initData() {
    }

    // Wraps a function as a LiveData observer; equality follows the wrapped function.
    class JoinRoomObserver(callback: SetupHotSearchCallback) : Observer<Any?>, FunctionAdapter {

        /**
         * SetupHotSearchCallback is held through the function type, so getFunctionDelegate, equals and
         * hashCode all work on that callback.
         */
        private val function: (Any?) -> Unit = callback

        override fun onChanged(o: Any?) {
            function.invoke(o)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Equality ignores the wrapper's own class, so this observer equals any other
         * FunctionAdapter observer wrapping an equal callback; hashCode uses the same delegate to
         * stay consistent.
         */
        override fun equals(other: Any?): Boolean {
            return (other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate())
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
