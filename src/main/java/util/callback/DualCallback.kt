package util.callback

/**
 * 二元回调接口，包含两个回调方法。
 */
interface DualCallback {
    /**
     * 第一个回调方法。
     */
    fun onConfirm()

    /**
     * 第二个回调方法。
     */
    fun onCancel()
}
