/*
 * Declares no members of its own beyond ListHolderBase.
 */
package app.handler

class ForumApplyListener : ListHolderBase()
