/*
 * Acts as one function object for the group certification screen, with its behaviour fixed by kind
 * at construction. Kind 0 takes picked media and starts an image upload on the view model's scope.
 * Any other kind takes a province list, then configures and shows the activity's address picker.
 * Callers must pass the argument type that matches the kind, or the cast in invoke throws
 * ClassCastException.
 */
package app.authentication.listener

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.authentication.task.GroupCertUploadImageCoroutine
import app.picker.GroupAddressPickedListener
import util.JsonConverter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.utils.TextAddressLoader
import com.zaldeto.jyrs.common.utils.TextAddressParser
import com.zaldeto.jyrs.section.authentication.activity.GroupCertificationActivity
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.launch
import java.io.File
import java.lang.reflect.Field

class GroupCertificationCallback(val activity: GroupCertificationActivity, val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0-> return callback(p1 as ArrayList<LocalMedia>)
            else-> return callback2(p1 as List<*>?)
        }
    }

    /**
     * Only the first picked item is uploaded, and an empty list throws. The outcome is handled
     * inside GroupCertUploadImageCoroutine, so nothing useful is returned.
     */
    private fun callback(list: ArrayList<LocalMedia>) {
        activity.mViewModel.viewModelScope.launch(
            block = GroupCertUploadImageCoroutine(
            activity.mViewModel, File(
                list[0]!!.realPath), null)
        )
    }

    private fun callback2(list: List<*>?) {
        // The list is serialized back into JSON text because TextAddressLoader is given the
        // province data as a string.
        val province = JsonConverter.toJson(list)
        activity.addressPicker.setTitle("省市选择")
        activity.addressPicker.setAddressLoader(
            TextAddressLoader(activity, province),
            TextAddressParser()
        )
        // getDeclaredField looks only at fields declared by the picker's runtime class itself, so
        // this throws NoSuchFieldException if that class does not declare addressMode.
        val field: Field =
            activity.addressPicker::class.java.getDeclaredField("addressMode")
        field.isAccessible = true
        field.set(activity.addressPicker, 1)        //通过反射把私有字段addressMode设置为1
        activity.addressPicker.setOnAddressPickedListener(
            GroupAddressPickedListener(activity))

        activity.addressPicker.setBackgroundDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.transparent_background
            )
        )
        activity.addressPicker.wheelLayout.setIndicatorEnabled(false)
        activity.addressPicker.show()
    }
}
