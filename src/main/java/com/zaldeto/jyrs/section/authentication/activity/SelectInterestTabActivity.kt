/*
 * Lets the user pick exactly five interest tags from a four-column grid and saves their ids. Each
 * tile's selection is held in its LabelBean's background and text colour. The view model keeps the
 * chosen names in labelList and the ids in labelIdList, and the tap handler keeps all of these in
 * step. The INTENT_SELECT_TAB extra decides whether back is shown and works, and where the screen
 * goes after a successful save.
 */
package com.zaldeto.jyrs.section.authentication.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivitySelectInterestTabBinding
import com.zaldeto.jyrs.section.authentication.viewmodel.SelectInterestTabViewModel

class SelectInterestTabActivity : BaseVMActivity<ActivitySelectInterestTabBinding, SelectInterestTabViewModel>() {

    class TagListType : TypeToken<List<String>>()

    override fun initView(savedInstanceState: Bundle?) {
        /**
         * Only the value 1 shows the back icon; a missing extra counts as 0.
         */
        when (intent.getIntExtra(Constant.INTENT_SELECT_TAB, 0) == 1) {
            true -> {
                binding.titleBar.setLeftImageVisibility(View.VISIBLE)
            }
            else -> {}
        }

        /**
         * Four columns separated by transparent spacing of 10.
         */
        binding.rvLabel.grid(4).divider {
            setDivider(10, true)
            setColor(ContextCompat.getColor(this@SelectInterestTabActivity, android.R.color.transparent))
        }.setup {
            onBind {
                findView<TextView>(R.id.tvLabel).apply {
                    setBackgroundResource(getModel<LabelBean>().background)
                    setTextColor(ContextCompat.getColor(context, getModel<LabelBean>().textColor))
                    text = getModel<LabelBean>().tagName
                }
            }
            addType<LabelBean> {
                R.layout.item_interest_tab
            }
            // The unselected background marks an unselected tile. When five ids are already held,
            // tapping another unselected tile is refused, but a selected tile can always be
            // cleared. For example, with five chosen, tapping a sixth shows the limit toast and
            // changes nothing.
            R.id.tvLabel.onClick {
                (getModel<LabelBean>()).let {
                    if (it.background == R.drawable.bg_select_interest_tab && mViewModel.labelIdList.size >= 5) {
                        com.hjq.toast.Toaster.show("最多选择5个")
                        return@onClick Unit
                    }
                    // Selecting adds the tag name to labelList and switches to the selected
                    // background. Any other background deselects the tile and removes the name if
                    // present.
                    it.background = when (it.background) {
                        R.drawable.bg_select_interest_tab -> {
                            mViewModel.labelList.add(it.tagName)
                            R.drawable.bg_selected_interest_tab
                        }
                        else -> {
                            when (mViewModel.labelList.contains(it.tagName)) {
                                true -> mViewModel.labelList.remove(it.tagName)
                                else -> {}
                            }
                            R.drawable.bg_select_interest_tab
                        }
                    }
                    // Text colour is toggled on its own and drives labelIdList: the first colour
                    // adds the id, and any other colour removes it. Both flip on the same tap, so
                    // the name list and id list stay in step.
                    it.textColor = when (it.textColor) {
                        R.color.color_46A0FF -> {
                            mViewModel.labelIdList.add(it.id)
                            R.color.color_755E59
                        }
                        else -> {
                            when (mViewModel.labelIdList.contains(it.id)) {
                                true -> mViewModel.labelIdList.remove(it.id)
                                else -> {}
                            }
                            R.color.color_46A0FF
                        }
                    }

                    // Rebinds every tile so the new background and colour show.
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getLabelList()
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener {
            finish()
        }
        binding.btnSubmit.onClick {
            // Together with the limit of five when selecting, submit only goes through with
            // exactly five ids.
            if (mViewModel.labelIdList.size < 5) {
                com.hjq.toast.Toaster.show("最少选择5个")
                return@onClick
            }
            // The ids are sent under the tagIdList key.
            val labelList = mapOf("tagIdList" to mViewModel.labelIdList)
            mViewModel.modifyTags(labelList)
        }
    }

    // The back key only leaves this screen when INTENT_SELECT_TAB is 1
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // onBackPressed is called directly on key down. The method returns false in every case and
        // does not call super.
        when (keyCode == KeyEvent.KEYCODE_BACK && intent.getIntExtra(Constant.INTENT_SELECT_TAB, 0) == 1) {
            true -> {
                onBackPressed()
            }
            else -> {}
        }

        return false
    }

    override fun createObserver() {
        mViewModel.tagList.observe(this) {
            binding.rvLabel.models = it
        }
        mViewModel.saveResult.observe(this) {
            if (it) {
                // A missing or 0 extra leads on to the identity screen with HIDE passed as
                // INTENT_PERSONAL_INFORMATION, which IdentityActivity checks for presence to show
                // back instead of skip. Any other value just closes this screen, and a false
                // result does nothing.
                when (intent.getIntExtra(Constant.INTENT_SELECT_TAB, 0)) {
                    0 -> ARouter.getInstance()
                        .build(INTENT_IDENTITY_ACTIVITY)
                        .withString(Constant.INTENT_PERSONAL_INFORMATION, HIDE)
                        .navigation()
                    else -> finish()
                }
            }
        }
    }
}
