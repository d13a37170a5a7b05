package com.zaldeto.jyrs.common.ext

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment

/** Opens activity T from a fragment, as `startActivity<SearchActivity>()`. */
inline fun <reified T : Activity> Fragment.startActivity() = startActivity(Intent(requireContext(), T::class.java))

/** Opens activity T from an activity. */
inline fun <reified T : Activity> Activity.startActivity() = startActivity(Intent(this, T::class.java))
