package app.forum.binder

/**
 * The per-row bind hook of the forum list (ForumAdapters.setupForumAdapter): called with the row's
 * itemView before the post is bound.
 */
typealias BindItemCallback = (Any?) -> Any?
