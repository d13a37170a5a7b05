/*
 * Holds one observable string, text, and has no loading logic of its own.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class SmartPreviewViewModel : BaseViewModel() {
    val text: SingleSourceLiveData<String> = SingleSourceLiveData()
}
