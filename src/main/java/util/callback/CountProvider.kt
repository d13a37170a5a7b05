package util.callback

/**
 * 计数提供接口。
 */
interface CountProvider {
    /**
     * 提供计数值。
     *
     * @return 计数值。
     */
    fun count(): Int
}
