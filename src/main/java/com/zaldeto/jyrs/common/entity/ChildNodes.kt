/*
 * Groups a titled node, identified by id, with its list of ChildNodesX parameter entries.
 */
package com.zaldeto.jyrs.common.entity

data class ChildNodes(
    val childNodesList: List<ChildNodesX>,
    val id: String, //药效id
    val title: String, //功效，主治名称
)
