/*
 * Callback taking (position, checked, third flag). When the row at that position resolves to a
 * UserBaseAppVo, it writes the checked flag onto the row and redraws the whole list. The third
 * flag is not read.
 */
package app.forum.refresh

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.UserBaseAppVo

class ItemCheckToggler(
    private val adapter: BindingAdapter
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(param1: Int, param2: Boolean, param3: Boolean) {
        val index = param1
        val isChecked = param2
        val checkedAdapter= when {
            // For a header, the adapter position is the header index itself.
            adapter.isHeader(index) -> adapter.headers[index] //判断是否为头部
            // Example: with 2 headers and 5 models, position 7 gives footer index 7 − 2 − 5 = 0.
            adapter.isFooter(index) -> adapter.footers[index - adapter.headers.size - adapter.modelCount] //判断是否为底部
            else -> adapter.models?.getOrNull(index - adapter.headers.size)
        } as? UserBaseAppVo
        if (checkedAdapter != null) {
            // The same row is fetched again through getModel, and its flag is changed in place.
            val mutableStateFlow = adapter.getModel<Any?>(index) as UserBaseAppVo //修改数据.
            mutableStateFlow.isChecked = isChecked
            adapter.notifyDataSetChanged()
        }
    }
}
