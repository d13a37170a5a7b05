/*
 * Holds one hot-search entry: a display title and its editable search keywords.
 */
package com.zaldeto.jyrs.common.entity

data class SearchHot(

	// 标题
	val recommandTitle: String,
	// 搜索关键字
	var keywords: String,

	)
