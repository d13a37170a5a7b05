/*
 * Handles two callbacks for the group certification screen, chosen by kind. Kind 0 uploads the
 * first picked image through the view model's scope. Any other kind fills the job title picker
 * with the labels of the given dictionary entries and shows it.
 */
package app.authentication.listener

import androidx.lifecycle.viewModelScope
import app.authentication.task.GroupCertUploadImageCoroutine
import com.zaldeto.jyrs.common.entity.AuthenticationData
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import java.io.File

class GroupOptionCallback(val activity: GroupCertificationActivity, val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0-> return callback(p1 as ArrayList<LocalMedia>)
            else-> return callback2(p1 as MutableList<AuthenticationData>)
        }
    }

    private fun callback(list: ArrayList<LocalMedia>) {
        activity.mViewModel.viewModelScope.launch(
            block = GroupCertUploadImageCoroutine(
                activity.mViewModel,
                File(list[0]!!.realPath), null)
        )
    }

    private fun callback2(list: MutableList<AuthenticationData>) {
        // Labels are copied in the input order, and duplicate labels are kept.
        val strings = mutableListOf<String>()
        for (element in list){
            strings.add(element.dictLabel)
        }
        activity.editJobTitlePicker.setData(strings)
        activity.editJobTitlePicker.show()
    }
}
