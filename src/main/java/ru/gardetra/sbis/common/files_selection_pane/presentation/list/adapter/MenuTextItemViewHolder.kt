/*
 * A clickable text row in the menu. bind sets the name, shows or hides the icon text and divider,
 * and sets the activated state. A click reports the bound item's id to MenuItemClickListener.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView

import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem

/**
 * View holder для отображения текстового описания, которое можно кликнуть.
 */
internal class MenuTextItemViewHolder(
    itemView: View,
    private val itemClickListener: MenuItemClickListener
) : MenuItemViewHolder(itemView) {
    private val nameView: TextView = itemView.findViewById(R.id.menu_item_text)
    private val iconView: TextView = itemView.findViewById(R.id.menu_icon)
    private val dividerView: View = itemView.findViewById(R.id.divider)
    /**
     * Read once at construction; defaultHeight returns this value whatever is bound later.
     */
    private val height = itemView.layoutParams.height

    var item: MenuItem? = null
        private set

    init {
        itemView.setOnClickListener {
            // A click before bind makes item!! throw.
            itemClickListener.onMenuItemClicked(item!!.id)
        }
    }

    override val defaultHeight: Int
        get() = height

    /**
     * Привязка [item] к view.
     */
    fun bind(item: MenuItem) {
        if (this.item == item) return
        this.item = item

        nameView.text = item.name

        // Empty icon text gives a centred bold title; otherwise the title is start-aligned in
        // normal weight. Both branches set the typeface, so a reused holder does not keep the
        // previous style.
        if (item.iconText.isEmpty()) {
            iconView.visibility = View.GONE

            nameView.gravity = Gravity.CENTER
            nameView.setTypeface(nameView.typeface, Typeface.BOLD)
        } else {
            iconView.visibility = View.VISIBLE
            iconView.text = item.iconText

            nameView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            nameView.typeface = Typeface.create(nameView.typeface, Typeface.NORMAL)
        }

        dividerView.visibility = if (item.hasDivider) View.VISIBLE else View.GONE

        // This sets the activated state that activated-state selectors in the layout can use to
        // mark the row.
        view.isActivated = item.isActivated
    }
}
