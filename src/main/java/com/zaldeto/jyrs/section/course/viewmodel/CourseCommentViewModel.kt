package com.zaldeto.jyrs.section.course.viewmodel

import com.zaldeto.jyrs.section.comments.BaseCommentsViewModel

/**
 * Adds no members; all behaviour is inherited from BaseCommentsViewModel.
 */
class CourseCommentViewModel : BaseCommentsViewModel() {
}
