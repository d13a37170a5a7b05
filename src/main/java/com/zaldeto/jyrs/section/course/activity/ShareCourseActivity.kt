/*
 * Shows a course share screen. initView requests share data for the course id passed in the
 * intent. It then parses the stored share-example JSON into MyHelpURL entries, and from these
 * fills the group and friend example images and captions. Those two image values are also appended
 * to the view model's imageList. If the JSON parses to null, nothing is loaded and imageList is
 * left unchanged. Results come back through the shareCourse, image and status LiveData observed in
 * createObserver.
 */
package com.zaldeto.jyrs.section.course.activity

import action.DataAction
import action.ViewAction
import android.os.Bundle
import androidx.lifecycle.Observer
import callback.UploadCallback
import callback.ViewCallback
import click.ClickAction
import com.zaldeto.jyrs.common.base.BaseCallback
import com.zaldeto.jyrs.common.base.BaseVMActivity
import com.zaldeto.jyrs.common.constant.Constant
import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.zaldeto.jyrs.common.ext.ExtCallback
import com.zaldeto.jyrs.common.ext.onClick
import com.zaldeto.jyrs.common.manage.UserManage
import com.zaldeto.jyrs.databinding.ActivityShareCourseBinding
import com.zaldeto.jyrs.section.course.viewmodel.ShareCourseViewModel
import handler.ClickHandler
import image.ImageLoader
import util.JsonConverter
import listener.BackPressListener

/** 分享课程Activity */
class ShareCourseActivity : BaseVMActivity<ActivityShareCourseBinding, ShareCourseViewModel>() {

    override fun createObserver() {
        mViewModel.shareCourse.observe(this, Observer(DataAction(this, 23)))
        mViewModel.image.observe(this, Observer(ViewCallback(this, 26)))
        mViewModel.status.observe(this, Observer(BaseCallback(this, 22)))
    }

    override fun initListener() {
        binding.titleBar.setOnBackPressListener(BackPressListener(this, 15))
        binding.ivGroup.onClick(block = ClickHandler(this, 13))
        binding.ivFriend.onClick(block = ClickAction(this, 11))
        binding.tvShare.onClick(block = ExtCallback(this, 13))
        binding.ivAdd.onClick(block = ViewAction(this, 23))
        binding.tvUpload.onClick(block = UploadCallback(this, 20))
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The id is required: !! throws if the intent has no Constant.INTENT_COURSE_ID extra, so
        // callers must put it there.
        mViewModel.fetchShareCourse(
            linkedMapOf("courseId" to intent.getStringExtra(Constant.INTENT_COURSE_ID)!!),
        )
        // 分享示例配置：按 dictLabel 取群与好友的示例图
        (JsonConverter.fromJson(UserManage.courseShareExample, MyHelpUrlListToken().type) as List<MyHelpURL>?)
            ?.let { list ->
                val groupData: MyHelpURL? =
                    list.firstOrNull {
                        // Only the first entry labelled group is used, and later duplicates are
                        // ignored; if there is no match, the result is null.
                        it.dictLabel == "group"
                    }
                // groupData may be null here, so both the image value and the caption below may be
                // null.
                ImageLoader.load(binding.ivGroup, groupData?.dictValue, 0, 0, null, 14)
                binding.tvGroup.text =
                    groupData?.remark
                // A missing entry adds an empty string. Whenever the config parses, imageList
                // gains exactly two entries, group first and then friend, so their positions stay
                // fixed.
                mViewModel.imageList.add(
                    groupData?.dictValue ?: "",
                )
                val friendData: MyHelpURL? =
                    list.firstOrNull {
                        // Same lookup as for group, with the same first-match and null rules.
                        it.dictLabel == "friend"
                    }
                ImageLoader.load(binding.ivFriend, friendData?.dictValue, 0, 0, null, 14)
                binding.tvFriend.text =
                    friendData?.remark
                // This is the second of the two appends and keeps friend after group.
                mViewModel.imageList.add(
                    friendData?.dictValue ?: "",
                )
            }
    }
}
