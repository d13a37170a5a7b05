package app.callback

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity

/**
 * The gender picker's choice on the personal information screen: position 0 is 男 and 1 is 女,
 * the same values UserBase.sex holds. The choice is saved as "sex"; code "2" makes
 * PersonalInfoRefresher copy the picked text into the gender field once the save succeeds.
 */
class GenderPickedListener(val activity: PersonalInformationActivity) : OnOptionPickedListener {
    override fun onOptionPicked(position: Int, item: Any) {
        activity.mViewModel.updatePersonalInfo(
            linkedMapOf(kotlin.Pair<String?, String>("sex", position.toString()))
        )
        activity.nickname = "2"
        activity.introduction = item.toString()
    }
}
