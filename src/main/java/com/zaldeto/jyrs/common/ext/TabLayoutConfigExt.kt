package com.zaldeto.jyrs.common.ext

import com.angcyo.tablayout.DslTabLayoutConfig

/** Tabs of a list page: the selected tab's text is bold. */
fun DslTabLayoutConfig.configListTabLayout() {
    tabEnableTextBold = true
}

/** Text tabs: the text takes the selected and deselected colours, and the selected tab's text is bold. */
fun configTextTabLayout(config: DslTabLayoutConfig) {
    config.tabEnableTextColor = true
    config.tabEnableTextBold = true
}

/**
 * Icon tabs: the tab views keep their own colours (their icons show the selection), and each change of
 * selection hands the newly selected index to [onSelect].
 */
fun configIconTabLayout(onSelect: (Any?) -> Any?, config: DslTabLayoutConfig) {
    config.tabEnableTextColor = false
    config.onSelectIndexChange = { _, selectIndexList, _, _ -> onSelect(selectIndexList.firstOrNull()) }
}
