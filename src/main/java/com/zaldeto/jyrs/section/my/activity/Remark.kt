package com.zaldeto.jyrs.section.my.activity

/**
 * An item of the profile page's grids (followed official accounts, sections): its id and the
 * title shown under it.
 */
interface Remark {
    val id: String
    val title: String?
}
