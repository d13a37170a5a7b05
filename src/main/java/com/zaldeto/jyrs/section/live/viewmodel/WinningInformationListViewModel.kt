/*
 * Exposes a single LiveData carrying a ClassifyData that wraps a list of LotteryItem for the
 * winning-information list.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import com.zaldeto.jyrs.common.base.BaseViewModel
import com.zaldeto.jyrs.common.entity.ClassifyData
import com.zaldeto.jyrs.common.entity.LotteryItem
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData

class WinningInformationListViewModel : BaseViewModel() {

    val lotteryListLiveData =
        SingleSourceLiveData<ClassifyData<List<LotteryItem>>>()

}
