package com.zaldeto.jyrs.common.entity

/** A row of the cash-out screen's methods: the bound accounts cashUserInfo lists. */
typealias CashZoneInfo = BindWalletData
