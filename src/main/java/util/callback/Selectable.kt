package util.callback

/**
 * 可选择的实体接口。
 */
interface Selectable {
    /**
     * 判断实体是否被选中。
     *
     * @return true 如果实体被选中，则返回 true；否则返回 false。
     */
    fun isSelected(): Boolean
}
