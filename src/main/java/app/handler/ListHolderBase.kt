package app.handler

/** Common base of the small list holders in this package; it adds no state of its own. */
abstract class ListHolderBase
