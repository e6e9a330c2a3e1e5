/*
 * Binds a context menu divider that may carry a title. The title is shown or collapsed, and the
 * lines beside it are switched on or off by the divider's alignment. The views are looked up once
 * in the constructor, and bind returns without changes for items of any other type.
 */
package ru.gardetra.sbis.design.context_menu.viewholders

import android.view.View
import android.widget.TextView
import ru.gardetra.sbis.design.context_menu.BaseItem
import ru.gardetra.sbis.design.context_menu.Item
import ru.gardetra.sbis.design.context_menu.R
import ru.gardetra.sbis.design.context_menu.dividers.TextDivider
import ru.gardetra.sbis.design.context_menu.dividers.TextDividerAlignment

/**
 * ViewHolder для [TextDivider]
 */
internal class TextDividerViewHolder(view: View) : BaseViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.context_menu_divider_text)
    private val leftLine: View = view.findViewById(R.id.context_menu_divider_line_left)
    private val rightLine: View = view.findViewById(R.id.context_menu_divider_line_right)

    override fun bind(item: Item, clickListener: ItemClickListener?) {
        if (item !is TextDivider) return

        // A null title collapses the text view with GONE, leaving only the lines.
        if (item.title != null) {
            titleView.text = item.title
            titleView.visibility = View.VISIBLE
        } else titleView.visibility = View.GONE

        // The line on the side the text is aligned to is removed: LEFT keeps only the right line,
        // RIGHT keeps only the left one, and CENTER keeps both.
        when (item.alignment) {
            TextDividerAlignment.LEFT -> {
                leftLine.visibility = View.GONE
                rightLine.visibility = View.VISIBLE
            }
            TextDividerAlignment.CENTER -> {
                leftLine.visibility = View.VISIBLE
                rightLine.visibility = View.VISIBLE
            }
            TextDividerAlignment.RIGHT -> {
                leftLine.visibility = View.VISIBLE
                rightLine.visibility = View.GONE
            }
        }
    }
}
