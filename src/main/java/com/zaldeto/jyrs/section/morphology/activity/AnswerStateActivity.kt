/*
 * Shows an answer-state screen that loads details for a category id through its view model and
 * switches a state layout from loading to content or error. It also keeps the pending web-page
 * file callback. The chrome client stores that callback here. It is then answered either in
 * onActivityResult, after the system chooser, or in deliverSelectedUris, after a picture-selector
 * result. Each path answers once and clears the field, so a callback is never answered twice. The
 * screen closes when the authentication-success event arrives.
 */
package com.zaldeto.jyrs.section.morphology.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.drake.channel.receiveEvent
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.databinding.ActivityAnswerStateBinding
import com.zaldeto.jyrs.section.morphology.viewmodel.AnswerStateViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import kotlinx.coroutines.launch
import java.io.File

class AnswerStateActivity : BaseVMActivity<ActivityAnswerStateBinding, AnswerStateViewModel>() {

    /**
     * Set by FileChooserWebChromeClient before a chooser opens; null means no page is waiting for
     * files.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The chrome client passes this to startActivityForResult, and onActivityResult matches on it.
     */
    val requestCode = 1001

    override fun initView(savedInstanceState: Bundle?) {
        // Without this extra, categoryId keeps the view model's own value.
        intent.getStringExtra(Constant.INTENT_ID)?.let {
            mViewModel.categoryId = it
        }

        // The loading view stays until answerDetails reports a result.
        binding.stateLayout.showLoading()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            sysBackPress()
        }

        binding.tvNoStatus.setOnClickListener {
        }
    }

    override fun initData() {
        super.initData()

        mViewModel.viewModelScope.launch {
            mViewModel.loadData()
        }
    }

    /** 收到认证成功事件后关闭当前页面 **/
    override fun createObserver() {
        receiveEvent<Boolean>(Constant.LIVE_AUTHENTICATION_SUCCESS) {
            finish()
        }

        with(mViewModel) {
            // parseState picks the success or the error lambda; the error message is dropped and
            // only the error view is shown.
            answerDetails.observe(this@AnswerStateActivity) { resultState ->
                parseState(resultState, {
                    binding.stateLayout.showContent()
                }, { errMsg ->
                    binding.stateLayout.showError()
                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // Turns the result code and returned intent into the URI array that the page's
            // callback expects.
            val results = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            filePathCallback?.onReceiveValue(results)
            filePathCallback = null
        }
    }

    /**
     * 从图片选择器 PictureSelector 的回调拿出 Uri
     */
    fun deliverSelectedUris(list: ArrayList<LocalMedia?>?) {
        // Uses realPath when present, otherwise path, and drops null items and items with neither.
        // For example, one item with only a path and one with no path give one URI, built through
        // the packageName + ".fileprovider" authority. An empty result becomes null.
        val uris = list?.filterNotNull()?.mapNotNull { localMedia ->
            (localMedia.realPath ?: localMedia.path)?.let { p ->
                FileProvider.getUriForFile(this, "${packageName}.fileprovider", File(p))
            }
        }?.takeIf { it.isNotEmpty() }?.toTypedArray()

        // A cancelled or fully filtered selection answers with an empty array, so the page is not
        // left waiting.
        filePathCallback?.onReceiveValue(uris ?: arrayOf<Uri>())

        filePathCallback = null
    }
}
