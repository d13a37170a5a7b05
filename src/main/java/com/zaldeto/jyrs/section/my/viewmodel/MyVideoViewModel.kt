/*
 * Holds a video screen's state: a single-source LiveData carrying categorized video lists, plus a
 * mutable category id string.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.NewsVideo
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class MyVideoViewModel : BaseViewModel() {
    val videoList = SingleSourceLiveData<ClassifyData<List<NewsVideo>>>()
    var categoryId: String = ""
}
