package app.viewmodel

import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

/**
 * Success of the account cancellation request (kind 0): the settings screen signs out, and the
 * cancellation screen (which observes the reply in message) opens its result screen.
 */
class SignOutCallback(private val viewModel: SettingViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(result: String) {
        when (kind) {
            0 -> {
                viewModel.cancelSuccess.value = true
                viewModel.message.value = result
            }
        }
    }
}

/** Success of an SMS code request (kind 1): the screen starts its countdown. */
class SendCodeHandler(private val viewModel: SettingViewModel, private val kind: Int) : (String) -> Unit {
    override fun invoke(result: String) {
        when (kind) {
            1 -> viewModel.refreshResult.value = true
        }
    }
}
