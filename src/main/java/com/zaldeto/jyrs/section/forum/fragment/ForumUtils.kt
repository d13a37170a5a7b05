package com.zaldeto.jyrs.section.forum.fragment

import com.zaldeto.jyrs.common.constant.ApiCon

/** Forum media addresses. */
object ForumUtils {
    /** The address of an uploaded forum file by its id: the upload service serves files under /files/ on the API host. */
    fun getAddr2(id: String): String = ApiCon.baseUrl.removeSuffix("/api") + "/files/" + id
}
