package com.zaldeto.jyrs.section.my.viewmodel

import com.zaldeto.jyrs.common.entity.AllOfficialAccountsData
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.livedatas.SingleSourceLiveData
import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel

class UserInformationViewModel : PostsGenericViewModel() {

    val userInfo: SingleSourceLiveData<FullinfoVO> = SingleSourceLiveData()

    /**
     * A plain list, not ClassifyData, so observers get no OnSuccess wrapper.
     */
    val officialAccounts: SingleSourceLiveData<List<AllOfficialAccountsData>> = SingleSourceLiveData()
}
