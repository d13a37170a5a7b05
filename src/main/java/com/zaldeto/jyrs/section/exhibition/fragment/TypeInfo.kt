package com.zaldeto.jyrs.section.exhibition.fragment

/** One of a brand's type tags on its home tab (BrandDetail.type); name is the tag text. */
data class TypeInfo(val name: String, val id: Int = 0)
