package util.callback

/**
 * 可展开的项接口，定义了可展开项需要实现的方法。
 */
interface ExpandableItem {
    /**
     * 获取项目的子列表。
     * 子列表包含了当前项目的所有子项。
     * @return 返回一个列表，列表中的元素类型由实现类具体定义。
     */
    fun getItemSublist(): List<Any>

    /**
     * 设置项目在组中的位置。
     * @param position 项目在父容器中的位置。
     */
    fun setItemGroupPosition(position: Int)

    /**
     * 项目的展开状态。
     * true 表示项目已展开，false 表示项目已折叠。
     */
    var itemExpand: Boolean
}
