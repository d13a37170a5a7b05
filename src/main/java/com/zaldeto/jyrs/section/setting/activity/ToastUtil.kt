package com.zaldeto.jyrs.section.setting.activity

import com.hjq.toast.Toaster

/** Short messages of the settings screens. */
object ToastUtil {
    fun toast(msg: String) = Toaster.show(msg)
}
