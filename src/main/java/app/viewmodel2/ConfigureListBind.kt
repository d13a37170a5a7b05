package app.viewmodel2

import com.zaldeto.jyrs.common.entity.BindWalletData
import com.zaldeto.jyrs.common.entity.ClassifyData

/** The bound-account list of a loaded page (empty when the page holds none). */
class ConfigureListBind(page: ClassifyData<List<BindWalletData>>) :
    List<BindWalletData> by (page.data ?: emptyList())
