/*
 * Handles the avatar for PersonalInformationActivity: kind 0 opens a crop picture picker whose
 * result goes to ViewActionHandler kind 11, and any other kind loads the given ImageData url into
 * ivAvatar with a placeholder.
 */
package app.adapter

import app.binding.callbacks.loadImageWithPlaceholder
import app.callback.ViewActionHandler
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.utils.PictureSelectionUtils
import com.zaldeto.jyrs.section.my.activity.PersonalInformationActivity

class AvatarHandler(val activity: PersonalInformationActivity, val kind: Int): (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        if(kind==0) PictureSelectionUtils.pictureCropSelection(activity, ViewActionHandler(activity,11))
        else activity.binding.ivAvatar.loadImageWithPlaceholder((arg as ImageData).url)
        return Unit
    }
}
