package com.zaldeto.jyrs.section.wallet.activity

import com.zaldeto.jyrs.common.entity.ClassifyData

/** The items of the page a wallet log request returned. */
val <T> ClassifyData<List<T>>.currentPageList: List<T> get() = data
