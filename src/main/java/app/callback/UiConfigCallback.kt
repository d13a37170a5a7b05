package app.callback

/**
 * The one-key login page's close callback handed to UserManage.getUIConfig; [kind] 1 is the
 * login screen's. It captures nothing: UserManage.onCloseCallbackClick closes the SDK page itself
 * right after this returns, and the login screen below stays open.
 */
class UiConfigCallback(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
