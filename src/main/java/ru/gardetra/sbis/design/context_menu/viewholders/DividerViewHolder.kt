/*
 * Sets the height of a divider row in the context menu. Both thickness values are read from the
 * theme once per holder, and each bind picks one of them by the divider's type.
 */
package ru.gardetra.sbis.design.context_menu.viewholders

import android.view.View
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.context_menu.BaseItem
import ru.gardetra.sbis.design.context_menu.Item
import ru.gardetra.sbis.design.context_menu.dividers.Divider
import ru.gardetra.sbis.design.context_menu.dividers.DividerType
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * ViewHolder для [Divider]
 */
internal class DividerViewHolder(view: View) : BaseViewHolder(view) {

    private val slimHeight = ThemeUtil.getDimenPx(view.context, R.attr.borderThickness_s)
    private val thickHeight = ThemeUtil.getDimenPx(view.context, R.attr.borderThickness_3xl)

    override fun bind(item: Item, clickListener: ItemClickListener?) {
        if (item !is Divider) return
        itemView.layoutParams = itemView.layoutParams.apply {
            // Any type other than SLIM gets the thick height. The params object is assigned back
            // so the view takes the new height.
            height = if (item.type == DividerType.SLIM) slimHeight else thickHeight
        }
    }
}
