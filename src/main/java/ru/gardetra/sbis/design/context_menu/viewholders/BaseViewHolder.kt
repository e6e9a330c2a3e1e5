package ru.gardetra.sbis.design.context_menu.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.context_menu.BaseItem
import ru.gardetra.sbis.design.context_menu.Item

/** Обработчик нажатия на пункт меню. */
typealias ItemClickListener = (BaseItem) -> Unit

/** Холдер элемента меню. */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /** Показать [item]; нажатие передаётся в [clickListener]. */
    abstract fun bind(item: Item, clickListener: ItemClickListener?)
}
