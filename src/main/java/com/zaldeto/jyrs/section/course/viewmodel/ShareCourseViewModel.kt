/*
 * Holds the observable state for sharing a course, namely course info, an image and a status, and
 * has no loading logic of its own.
 */
package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ImageData
import com.zaldeto.jyrs.common.entity.ShareCourseData
import com.zaldeto.jyrs.common.entity.StatusData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class ShareCourseViewModel : BaseViewModel() {

    //课程信息
    val shareCourse: SingleSourceLiveData<ShareCourseData> = SingleSourceLiveData()

    //图片信息
    val image: SingleSourceLiveData<ImageData> = SingleSourceLiveData()

    /**
     * A plain list that observers are not notified about when it changes.
     */
    val imageList: ArrayList<ImageData> = arrayListOf()

    val status: SingleSourceLiveData<StatusData> = SingleSourceLiveData()
}
