package app.callback

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity

/**
 * Result callbacks of screens started for a result, by kind. Kind 4: back in PersonalInformationActivity from
 * the interest-tag screen with a result, the page loads the user's information again so the new tags show.
 */
class ActivityResultDispatcher(private val target: Any, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> if (result.resultCode == Activity.RESULT_OK) {
                (target as PersonalInformationActivity).mViewModel.requestPersonalInfo(true, LinkedHashMap<String, String>())
            }
        }
    }
}
