package app.forum.refresh

import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.common.entity.UserBaseAppVo

class ItemCheckToggler(
    private val adapter: BindingAdapter
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(param1: Int, param2: Boolean, param3: Boolean) {
        val index = param1
        val isChecked = param2
        // Looks up index across headers, then footers offset by header count and f(), then the
        // models. Items that are not UserBaseAppVo are left unchanged.
        val checkedAdapter= when {
            adapter.i(index) -> adapter.p[index] //判断是否为头部
            adapter.h(index) -> adapter.q[index - adapter.p.size - adapter.f()] //判断是否为底部
            else -> adapter.r?.getOrNull(index - adapter.p.size)
        } as? UserBaseAppVo
        if (checkedAdapter != null) {
            val mutableStateFlow = adapter.e(index) as UserBaseAppVo //修改数据.
            mutableStateFlow.checked = isChecked
            // The whole list is redrawn after changing checked.
            adapter.notifyDataSetChanged()
        }
    }
}
