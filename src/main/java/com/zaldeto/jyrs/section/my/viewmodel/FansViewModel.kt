/*
 * Adds two paged FansData lists, fansList and attentionList, to PostsGenericViewModel; it declares
 * no loading methods of its own.
 */
package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.FansData
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel

class FansViewModel : PostsGenericViewModel() {

    /**
     * Kept separate from attentionList, so the two lists never overwrite each other.
     */
    val fansList: SingleSourceLiveData<ClassifyData<List<FansData>>> = SingleSourceLiveData()

    /** The users the user follows, a page at a time. */
    val attentionList: SingleSourceLiveData<ClassifyData<List<FansData>>> = SingleSourceLiveData()
}
