package app.util

import app.auth.GeneralUtils
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

/** The page's rows go to [liveData]: GeneralUtils.copyDataToLiveData as an extension. */
fun ClassifyData<*>.copyDataToLiveData(liveData: SingleSourceLiveData<*>) =
    GeneralUtils.copyDataToLiveData(this, liveData)
