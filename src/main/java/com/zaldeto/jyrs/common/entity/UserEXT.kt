package com.zaldeto.jyrs.common.entity

/**
 *
 * @property companyID Long?
 * @property hospitalDepartmentID Long?
 * @property hospitalID Long?
 * @property hospitalPostID Long?
 * @property hospitalPostTitle String?
 * @property name String?
 * @property schoolID Long?
 * @property schoolName String?
 * @property schoolProfession String?
 * @property score Long?
 * @property userID Long?
 * @property vipFlag Long?
 * @property schoolYear String?
 * @property schoolEducational String?
 * @property hospitalZhicheng String?
 * @property workUnit String?
 * @property employment String?
 * @property workSection String?
 * @property workJob String?
 * @property hospitalDepartmentIdStr String?
 * @property certificationTitle String
 * @property enterprisesType String?
 * @property groupType String?
 */

data class UserEXT(
    val companyID: Long? = null,
    val employment: String? = null,//就业类型
    val enterprisesType: String? = null,//企业归属
    val groupType: String? = null,
    val hospitalDepartmentID: Long? = null,
    val hospitalDepartmentIdStr:String? = null,
    val hospitalID: Long? = null,
    val hospitalPostID: Long? = null,
    val hospitalPostTitle: String? = null,//认证专业
    val hospitalZhicheng: String? = null,//医师职称
    val name: String? = null,//姓名
    val schoolEducational: String? = null,//学历
    val schoolID: Long? = null,
    val schoolName: String? = null,//学校名
    val schoolProfession: String? = null,//专业
    val schoolYear: String? = null,//入学时间
    val score: Long? = null,//积分
    val userID: Long? = null,
    val vipFlag: Long? = null,//是否vip
    val workCardPicIDS:String? = null,//工卡图片
    val workJob: String? = null,//工作岗位
    val workSection: String? = null, //工作科室
    val workUnit: String? = null,//单位
    var certificationTitle: String = ""
)
