package results

import com.zaldeto.jyrs.common.entity.AgreementData
import com.zaldeto.jyrs.section.setting.viewmodel.SettingViewModel

/**
 * Success block of a setting-page request; [kind] 5: the help-centre configuration that arrived is
 * published through [model]'s agreement.
 */
class ViewModelResultHandler(val model: SettingViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        model.agreement.value = p1 as AgreementData
    }
}
