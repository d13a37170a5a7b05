/*
 * Gives PostsGenericViewModel a live-section type without adding any members.
 */
package com.zaldeto.jyrs.section.live.viewmodel

import com.zaldeto.jyrs.section.forum.viewmodel.PostsGenericViewModel

class LiveInfoViewModel: PostsGenericViewModel() {
}
