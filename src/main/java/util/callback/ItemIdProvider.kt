package util.callback

/**
 * ItemIdProvider 接口定义了一个提供项目ID的功能。
 * 该接口的实现类应提供一个返回项目ID的方法。
 */
interface ItemIdProvider {
    /**
     * 获取项目的ID。
     *
     * @return Long 项目的ID。
     */
    val itemId: Long
}
