/*
 * Shows a modal loading dialog with a message text and an image that is loaded each time the
 * dialog is shown. Neither an outside touch nor the back key closes it, so it stays until dismiss
 * is called.
 */
package com.zaldeto.jyrs.common.loading

import android.app.Dialog
import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.animation.Animation
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.databinding.DialogLoadingBinding
import app.binding.callbacks.loadImageDefault

class CenterLoadingView(context: Context, cancelable: Int) :
    Dialog(context, R.style.custom_dialog) {
    private val mBinding: DialogLoadingBinding
    private var animation: Animation? = null

    init {
        setCanceledOnTouchOutside(false)
        // The no-title feature has to be requested before setContentView below, which is why it
        // comes first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DialogLoadingBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root)
        initAnim()
    }

    private fun initAnim() {
    }


    override fun dismiss() {
        super.dismiss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun setTitle(data: CharSequence?) {
        // A null or empty title is ignored and the current message text stays.
        if (!data.isNullOrEmpty()) {
            mBinding.tvMsg.text = data
        }
    }

    override fun show() {
        super.show()
        mBinding.ivImage.loadImageDefault(R.mipmap.forum_10002)
    }
}
