package com.zaldeto.jyrs.section.my.fragment

import androidx.lifecycle.viewModelScope
import app.search.task.courseCollection
import com.zaldeto.jyrs.section.search.viewmodel.SearchViewModel
import kotlinx.coroutines.launch

/** The courses the user collected (all of them, no keyword), into the course results. */
fun SearchViewModel.loadAllCourses(showProgress: Boolean, params: Map<String, String>) {
    viewModelScope.launch { courseCollection(showProgress, params) }
}
