/*
 * Mirrors the login screen's agreement checkbox into the view model's agreementChecked flag on
 * every check change.
 */
package app.handlers

import android.widget.CompoundButton
import com.zaldeto.jyrs.section.login.activity.LoginActivity

class AgreementCheckListener(val activity: LoginActivity<*, *>): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        activity.mViewModel.agreementChecked = isChecked
    }

}
