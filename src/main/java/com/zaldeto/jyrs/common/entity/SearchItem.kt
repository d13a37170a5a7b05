package com.zaldeto.jyrs.common.entity

/**
 * Sealed, so a when over SearchItem can cover Person, Video, OnlyText and Zhuanzhen with no else
 * branch. Adding a subtype makes such a when stop compiling until the new case is handled.
 */
sealed class SearchItem

/**
 * 个人信息
 */
data class Person (val searchID: String,
                   val title: String,//标题。
                   val sex:String,//性别
                   val img:String,//头像
                   val registerTime:String,//注册时间
                   val doctor:String?,//医生ID
                   val employeeID:String?,//员工编号
                   val company: String,
                   val department: String,
                   val officeID:String?):SearchItem()//科室

/**
 * 视频,商品,文章
 */
 data class Video (val sort:String,//类别
                     val imgUrl:String,//图标文件地址
                     val searchID: String,//商品id
                     val browse:String,//观看数
                     val supportCount:String,//点赞数,
                     val title: String,//标题
                     val content: String,//内容
                     val time:String,//时间
                     val type:String?,//商品属性
                     val price:String?,//商品指导价格
                     val company:String?,//厂商
                     val department:String?) : SearchItem() //科室

/**
 * Not a data class, so two instances with the same fields are not equal and there is no copy().
 */
class OnlyText(val sort:String,//类别
               val searchID:String,//商品id
               val title: String):SearchItem()//标题

/**
 * Like OnlyText, equality is by identity, not by field values.
 */
class Zhuanzhen(val sort:String,//类别
                val searchID:String,//商品id
                val title: String,//标题
                val content: String,//内容
                val reference: String,//转诊帖搜索标题字段
                val imgUrl:String):SearchItem()//图标文件地址
