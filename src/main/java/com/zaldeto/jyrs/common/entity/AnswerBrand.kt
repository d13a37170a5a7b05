package com.zaldeto.jyrs.common.entity

/**
 * Every field has a default, so it builds without arguments; answer defaults to non-null Any().
 */
data class AnswerBrand(
    val activationFlag: Int = 0,
    val answer: Any? = Any(),
    val browseTime: Int = 0,
    val iconRewardFlag: Int = 0,
    val metasJson: MetasJson = MetasJson(),
    val myAnswer: List<MyAnswer> = listOf(),
    val remarks: String = "",
    val rightFlag: Int = 0,
    val showFlag: Int = 0,
    val statusFlag: Int = 0,
    val stem: String = "",
    val type: String = ""
) {
    /** The option the user picked and has not submitted yet. */
    var ensureSelectTmp: String = ""
}
