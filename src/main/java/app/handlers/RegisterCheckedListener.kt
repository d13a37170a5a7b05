package app.handlers

import android.widget.CompoundButton
import com.zaldeto.jyrs.section.login.activity.RegisterActivity
import com.zaldeto.jyrs.section.login.viewmodel.RegisterViewModel

class RegisterCheckedListener(@JvmField val activity: RegisterActivity) : CompoundButton.OnCheckedChangeListener {

    /**
     * The cast throws ClassCastException if mViewModel is not a RegisterViewModel; isChecked has
     * no effect.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only requires the view model to be present; the checked state is not kept.
        val viewModel = activity.mViewModel as RegisterViewModel
    }
}
