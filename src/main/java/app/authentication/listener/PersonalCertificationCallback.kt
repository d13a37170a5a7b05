/*
 * Routes three actions of the personal certification screen by kind. Kind 0 opens
 * HospitalOptionsActivity and kind 1 shows the enrollment year picker. Any other kind configures
 * the address picker from a province list and then shows it.
 */
package app.authentication.listener

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import app.authentication.picker.PersonalAddressPickedListener
import util.JsonConverter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.utils.TextAddressLoader
import com.zaldeto.jyrs.common.utils.TextAddressParser
import com.zaldeto.jyrs.section.authentication.activity.HospitalOptionsActivity
import com.zaldeto.jyrs.section.authentication.activity.PersonalCertificationActivity
import java.lang.reflect.Field

class PersonalCertificationCallback(val activity: PersonalCertificationActivity,
                            val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0-> return callback(p1 as View)
            1-> return callback2(p1 as View)
            else-> return callback3(p1 as List<*>?)
        }
    }
    private fun callback(view: View) {
        activity.startActivity(
            Intent(
                activity, HospitalOptionsActivity::class.java
            )
        )
    }

    /**
     * The activity's existing timePicker is reused when it is set; otherwise the call defers to
     * the activity's showEnrollYearPicker.
     */
    private fun callback2(view: View) {
        if(activity.timePicker!=null){
            activity.timePicker!!.show()
        }else{
            activity.showEnrollYearPicker()
        }
    }

    private fun callback3(list: List<*>?) {
        // Follows the same picker setup as the group screen, except that picks go to
        // PersonalAddressPickedListener. The list is turned back into JSON text for
        // TextAddressLoader.
        val province = JsonConverter.toJson(list)
        activity.addressPicker.setTitle("省市选择")
        activity.addressPicker.setAddressLoader(
            TextAddressLoader(activity, province),
            TextAddressParser()
        )
        // getDeclaredField throws NoSuchFieldException if the picker's runtime class does not
        // itself declare addressMode. Setting isAccessible is required before writing a private
        // field.
        val field: Field =
            activity.addressPicker::class.java.getDeclaredField("addressMode")
        field.isAccessible = true
        field.set(activity.addressPicker, 1)        //通过反射把私有字段addressMode设置为1
        activity.addressPicker.setOnAddressPickedListener(
            PersonalAddressPickedListener(activity))

        activity.addressPicker.setBackgroundDrawable(
            ContextCompat.getDrawable(
                activity,
                R.drawable.transparent_background
            )
        )
        // All settings, including the loader, mode, listener, background and indicator, are
        // applied before show is called.
        activity.addressPicker.wheelLayout.setIndicatorEnabled(false)
        activity.addressPicker.show()
    }
}
