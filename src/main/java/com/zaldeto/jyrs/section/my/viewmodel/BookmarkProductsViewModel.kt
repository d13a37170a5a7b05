/*
 * Keeps a paged ApplyData list in applyList; getCollectProduct hands this view model and its
 * arguments to a top-level coroutine function.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ApplyData
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class BookmarkProductsViewModel : BaseViewModel() {
    val applyList: SingleSourceLiveData<ClassifyData<List<ApplyData>>> = SingleSourceLiveData()

    /** Loads a page of the products the user collected into [applyList]. */
    fun getCollectProduct(showDialog: Boolean, map: MutableMap<String, String>) {
        // The package path tells the top-level function apart from this method of the same name;
        // showDialog and map pass through unchanged.
        viewModelScope.launch { app.my.coroutine.getCollectProduct(this@BookmarkProductsViewModel, showDialog, map) }
    }
}
