package com.zaldeto.jyrs.common.entity

/**
 * All fields are non-null Strings, so numeric codes like openFlag and type must be compared as
 * text.
 */
data class JsData(var phone:String,//分享
                  var url:String,//链接
                  var title:String,//标题
                  var openFlag:String,//index0无卡片，1卡片2打开app     3复制
                  var liveId:String,//直播
                  var color:String,//背景
                  var img:String,//卡片封面
                  var content:String,//文字
                  var searchValue:String,//查找
                  var type:String,//0外部 1视频 2直播间
                  var id:String)//视频类型id
