package com.zaldeto.jyrs.section.my.activity

import app.binding.callbacks.loadImageWithPlaceholder
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.FullinfoVO
import com.zaldeto.jyrs.common.ext.setVipImage
import com.zaldeto.jyrs.databinding.TitleIndividualInfoBinding

/**
 * The profile header's `userInfo` variable (title_individual_info): setting it shows the user's
 * name, avatar, certification title, ID, the four counts and the member badge. Parts the value
 * lacks (no userBase, no userStatistics) keep what they showed.
 */
var TitleIndividualInfoBinding.userInfo: FullinfoVO?
    get() = root.getTag(R.id.tv_name) as? FullinfoVO
    set(value) {
        root.setTag(R.id.tv_name, value)
        value ?: return
        value.userBase?.let { userBase ->
            tvName.text = userBase.nickName
            eivAvatar.loadImageWithPlaceholder(userBase.avatarUrl, R.mipmap.ic_avatar_default, R.mipmap.ic_avatar_default)
            tvIdentity.text = value.userExt?.certificationTitle ?: ""
            tvAccomplishment.text = "检验人声ID：${userBase.userCodeStr}"
        }
        value.userStatistics?.let { statistics ->
            tvNumberOfFollowers.text = statistics.attentionUserNum.toString() // 关注数
            tvMyNumberOfFollowers.text = statistics.followerUserNum.toString() // 粉丝数
            tvNumberOfLikes.text = statistics.voteupNum.toString() // 获赞数
            tvNumberOfPosts.text = statistics.forumPostNum.toString() // 帖子数
        }
        ivLogotype.setVipImage(value.showVipFlag)
    }
