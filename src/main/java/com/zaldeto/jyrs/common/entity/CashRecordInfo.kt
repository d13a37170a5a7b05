package com.zaldeto.jyrs.common.entity

/** A row of the cash-out records: an entry of the wallet log. */
typealias CashRecordInfo = MoneyDetailDatum
