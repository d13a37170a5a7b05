package util.callback

/**
 * Refreshable 接口用于提供刷新功能。
 */
interface Refreshable {
    /**
     * 刷新方法，没有参数，也没有返回值。
     */
    fun refresh()
}
