/*
 * Drives the personal-information screen. createObserver subscribes handler objects to three
 * view-model LiveData streams. initData requests the info with an empty parameter map.
 * initListener sends each row click to a handler built from this activity and an integer. The
 * label list is a four-column grid, and each stop of the screen broadcasts a refresh event.
 */
package com.zaldeto.jyrs.section.my.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.channel.sendEvent
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.databinding.ActivityPersonalInformationBinding
import com.zaldeto.jyrs.section.my.viewmodel.PersonalInformationViewModel
import app.actions.AdapterSetup
import app.adapter.AvatarHandler
import app.adapter.PersonalInfoHandler
import app.adapter.PersonalInfoRefresher
import app.binding.callbacks.DispatchingCallback
import app.callback.ActivityResultDispatcher
import app.callback.CallbackDispatcher3
import app.callback.CallbackDispatcher4
import app.callback.LambdaDispatcher
import app.callback.SwitchListener
import com.drake.brv.utils.*
import java.util.LinkedHashMap

class PersonalInformationActivity : BaseVMActivity<ActivityPersonalInformationBinding, PersonalInformationViewModel>() {

    var nickname: String = ""
    var introduction: String = ""

    /**
     * Set in a field initializer because registerForActivityResult must be called before the
     * activity reaches STARTED. Results go to an ActivityResultDispatcher built with this
     * activity.
     */
    val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 4))

    override fun createObserver() {
        // This activity is the lifecycle owner, so values arrive only while it is at least
        // STARTED, and the observers are removed when it is destroyed.
        mViewModel.avatar.observe(this, PersonalInfoObserverWrapper(AvatarHandler(this, 1)))
        mViewModel.personalInfo.observe(this, PersonalInfoObserverWrapper(PersonalInfoHandler(this, 1)))
        mViewModel.updateResult.observe(this, PersonalInfoObserverWrapper(PersonalInfoRefresher(this, 1)))
    }

    override fun initData() {
        // The map is empty, so no extra request parameters are sent.
        mViewModel.requestPersonalInfo(true, LinkedHashMap<String, String>())
    }

    override fun initListener() {
        binding.ivAvatar.onClick(block = AvatarHandler(this, 0)::invoke)
        binding.llNickName.onClick(block = PersonalInfoRefresher(this, 0)::invoke)
        binding.llIntroduction.onClick(block = LambdaDispatcher(13, this))
        binding.llGender.onClick(block = CallbackDispatcher3(this, 14)::invoke)
        binding.titleBar.setOnBackPressListener(SwitchListener(this, 5))
        binding.tvChangeIdentity.onClick(block = CallbackDispatcher4(this, 15)::invoke)
        binding.llLabel.onClick(block = DispatchingCallback(this, 11))
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rvLabel = binding.rvLabel
        // Sets a four-column grid first; the divider and the adapter setup below are added after
        // it.
        rvLabel.grid(4)
        rvLabel.divider(PersonalInfoHandler(this, 0))
        rvLabel.setup(AdapterSetup(3))
    }

    override fun onStop() {
        // Sent before super.onStop on the LIVE_USER_INFO_REFRESH tag. Subscribers to that tag are
        // notified each time this screen stops, not only when it finishes.
        sendEvent("", Constant.LIVE_USER_INFO_REFRESH)
        super.onStop()
    }

}
