package app.callback

/**
 * The first-page callbacks of ClassifyData.pagination, by kind, are [ListRefreshAction]'s; this
 * name reaches the same class.
 */
typealias PaginationRefreshCallback = ListRefreshAction
