/*
 * Gson type token that keeps the List<MyHelpURL> element type for JSON parsing.
 */
package com.zaldeto.jyrs.section.course.activity

import com.zaldeto.jyrs.common.entity.MyHelpURL
import com.google.gson.reflect.TypeToken

class MyHelpUrlListToken : TypeToken<List<MyHelpURL>>() {}
