/*
 * Course ware details held as strings plus a replaceable TencentVideo; being Serializable,
 * serializing it needs TencentVideo serializable too.
 */
package com.zaldeto.jyrs.common.entity

data class WareDetailData(
	val auditionStatus: String,
	val courseWareId: String,
	val ossId: String,
	val smallStove: String,
	val timeLength: String,
	val title: String,
	val videoUrl: String,
	var tencentVideo: TencentVideo
) : java.io.Serializable
