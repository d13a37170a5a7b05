/*
 * Holds one comment or answer as loaded for a list, together with its direct replies in children.
 * An expandable list can treat it as a group whose sublist is those replies: the list code reads
 * itemExpand and getItemSublist to decide what to show under the row, and records the row's
 * position through setItemGroupPosition. Equality and hashing cover only the constructor fields.
 * The paging and display state declared in the body (sublist, isHasMore, loading, isSelected,
 * lastVisible, page) never affects them, so changing that state leaves two copies of the same
 * comment equal.
 */
package com.zaldeto.jyrs.common.entity

import util.callback.ExpandableItem

data class CommentsData(var id: String,
                        var userId: String,
                        var forumPlateId: String,
                        var upvoteNum: Int,
                        var upvoteNumStr: String,
                        var content: String,
                        var digest: String,
                        var ipAddress: String,
                        var replyFlag: Int,         //        是否有评论
                        var commendFlag: Int,
                        var authorReplyFlag: Int,
                        var replyNum: Int,          //        评论条数
                        var hotFlag: Int,
                        var upvoteFlag: Int,
                        var createTime: String,
                        var userBaseAppVo: UserBaseAppVo,
                        var parentId: String,
                        var rootId: String,
                        var releaseTimeStr: String,
                        var askId: String,
                        var children: MutableList<CommentsChildrenData>,
                        var parentUserBaseAppVo: UserBaseAppVo,
                        var recommendFlag: String):  ExpandableItem{

    /**
     *
     * 二级展开
     *
     **/
    override var itemExpand = false
    /**
     * Returns children, not sublist, so the expanded rows are whatever list children holds at the
     * moment of the call.
     */
    override fun getItemSublist(): List<CommentsChildrenData> = children
    /**
     * The setter is renamed on the JVM because the default setter for this property would have the
     * same signature as the setItemGroupPosition override below.
     */
    @set:JvmName("assignItemGroupPosition") var itemGroupPosition: Int = 0
    override fun setItemGroupPosition(position: Int) { itemGroupPosition = position }

    /**
     *
     * 二级列表
     *
     **/
    var sublist : List<CommentsChildrenData> = ArrayList()

    /**
     *
     * 是否有更多
     *
     **/
    var isHasMore = false

    /**
     *
     * 是否正在加载
     *
     **/
    var loading = false

    /**
     *
     * 手动实现 hashCode
     *
     **/
    override fun hashCode(): Int {
        // Folds the same 23 constructor fields that equals compares, multiplying by 31 at each
        // step. Every field is a var, so changing one after the object has been put in a
        // hash-based set or used as a map key makes it unfindable there.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + forumPlateId.hashCode()
        // Int fields are added as they are, which gives the same result as adding their own hash
        // code.
        result = 31 * result + upvoteNum
        result = 31 * result + upvoteNumStr.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + digest.hashCode()
        result = 31 * result + ipAddress.hashCode()
        result = 31 * result + replyFlag
        result = 31 * result + commendFlag
        result = 31 * result + authorReplyFlag
        result = 31 * result + replyNum
        result = 31 * result + hotFlag
        result = 31 * result + upvoteFlag
        result = 31 * result + createTime.hashCode()
        result = 31 * result + userBaseAppVo.hashCode()
        result = 31 * result + parentId.hashCode()
        result = 31 * result + rootId.hashCode()
        result = 31 * result + releaseTimeStr.hashCode()
        result = 31 * result + askId.hashCode()
        result = 31 * result + children.hashCode()
        result = 31 * result + parentUserBaseAppVo.hashCode()
        result = 31 * result + recommendFlag.hashCode()
        return result
    }

    /**
     *
     * 手动实现 equals
     *
     **/
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit first; otherwise the fields are checked in the same order that
        // hashCode folds them.
        if(this === other)
            return true

        if(other !is CommentsData)
            return false

        if(id != other.id) return false
        if(userId != other.userId) return false
        if(forumPlateId != other.forumPlateId) return false
        if(upvoteNum != other.upvoteNum) return false
        if(upvoteNumStr != other.upvoteNumStr) return false
        if(content != other.content) return false
        if(digest != other.digest) return false
        if(ipAddress != other.ipAddress) return false
        if(replyFlag != other.replyFlag) return false
        if(commendFlag != other.commendFlag) return false
        if(authorReplyFlag != other.authorReplyFlag) return false
        if(replyNum != other.replyNum) return false
        if(hotFlag != other.hotFlag) return false
        if(upvoteFlag != other.upvoteFlag) return false
        if(createTime != other.createTime) return false
        if(userBaseAppVo != other.userBaseAppVo) return false
        if(parentId != other.parentId) return false
        if(rootId != other.rootId) return false
        if(releaseTimeStr != other.releaseTimeStr) return false
        if(askId != other.askId) return false
        // Compares the reply lists as lists, so their order and each reply's own equality both
        // count, and two comments that differ only in their loaded replies are unequal.
        if(children != other.children) return false
        if(parentUserBaseAppVo != other.parentUserBaseAppVo) return false
        if(recommendFlag != other.recommendFlag) return false
        return true
    }

    /** The row the question details page scrolls to and highlights. */
    var isSelected = false

    /** How many of this answer's replies the question details page has shown so far. */
    var lastVisible = 0

    /** The last page of this comment's replies the post details page has loaded (the first comes with the comment). */
    var page = 1
}
