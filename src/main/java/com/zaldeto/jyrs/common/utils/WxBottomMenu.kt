/*
 * Binds each item of the share menu list to a single item layout, showing the model's icon and
 * name.
 */
package com.zaldeto.jyrs.common.utils

import android.widget.ImageView
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.zaldeto.jyrs.R
import com.zaldeto.jyrs.common.entity.MenuData

/**
 * 微信分享底部菜单的一项: 图标和名称
 */
object WxBottomMenu {

    @JvmStatic
    fun bindMenuItem(holder: BindingAdapter.BindingViewHolder) {
        // The holder's model must be a MenuData, and its ids value is set as the icon's image
        // resource.
        val item = holder.getModel<MenuData>()
        holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.ids)
        holder.itemView.findViewById<TextView>(R.id.name).text = item.name
    }

    /** 每一项都用bottom_menu_dialog_item */
    @JvmStatic
    fun menuItemLayout(data: MenuData, position: Int): Int = R.layout.bottom_menu_dialog_item
}
