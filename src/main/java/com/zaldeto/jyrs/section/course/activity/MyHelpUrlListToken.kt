package com.zaldeto.jyrs.section.course.activity

import com.zaldeto.jyrs.common.entity.MyHelpURL
import t1.a_2

class MyHelpUrlListToken : a_2<List<MyHelpURL>>() {}
