package com.zaldeto.jyrs.common.entity

/**
 * Holds one SearchHot per search category; every category is required and none may be null.
 */
data class SearchHotList(

	// 文章
	var news: SearchHot,
	// 公众号
	var officialAccounts: SearchHot,
	// 文献 + 临床指南
	var wikiClinical: SearchHot,
	// 综合
	var global: SearchHot,
	// 问答
	var forumAsk: SearchHot,
	// 厂商
	var manufacturer: SearchHot,
	// 故障
	var apparatusProblem: SearchHot,
	// 课程
	var course: SearchHot,
	// 帖子
	var forumPost: SearchHot,
	// 文献 + 价格 + 操作规范
	var wikiPricesGroup: SearchHot,
	// 规培指南
	var wikiGuide: SearchHot,
	// 会议
	var meeting: SearchHot,
	// 直播
	var live: SearchHot,
)
