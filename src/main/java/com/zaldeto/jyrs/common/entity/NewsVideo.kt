package com.zaldeto.jyrs.common.entity

/**
 * 视频新闻数据
 */
data class NewsVideo(
        val essenceFlag:Int, //精选
        val hotFlag:Int, //热门
        val iconRewardFlag:Int, //打赏
        val id:String, //ID
        val newFlag:Int, //最新
        val newsOfficialAccountsId:String, //新闻官方帐号
        val newsOfficialAccountsIdStr:String, //新闻官方账号名字 字符串
        val newsOfficialAccountsPhotoId:String, //新闻官方帐号头像ID
        val newsOfficialAccountsPhotoIdStr:String, //新闻官方帐号头像ID 字符串
        val photoUrlIdStr:String, //图片Url
        val title:String, //视频标题
        val jumpTypeId:String, //跳转类型
        var releaseTimeSt:String //发布时间
)
