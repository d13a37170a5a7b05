package util.callback

/**
 * 位置提供者接口，用于获取实体的位置信息。
 */
interface PositionProvider {
    /**
     * 获取实体的位置。
     *
     * @return 返回实体的当前位置，以一个整数表示。
     */
    val position: Int
}
