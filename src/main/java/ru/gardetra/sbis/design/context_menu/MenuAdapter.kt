/*
 * Feeds a RecyclerView context menu from a flat list of Item objects, mapping each kind to one of
 * three view types and layouts. Callers pass the list to setItems, which in normal mode inserts a
 * slim divider between neighbouring non-divider items and then refreshes the whole view, while
 * compact mode keeps the list as given. getItemViewType and onCreateViewHolder share the same
 * numeric codes, so a new item kind needs a branch in both. Each bind hands the current
 * clickListener to the view holder.
 */
package ru.gardetra.sbis.design.context_menu

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.context_menu.dividers.Divider
import ru.gardetra.sbis.design.context_menu.dividers.SlimDivider
import ru.gardetra.sbis.design.context_menu.dividers.TextDivider
import ru.gardetra.sbis.design.context_menu.viewholders.BaseViewHolder
import ru.gardetra.sbis.design.context_menu.viewholders.DividerViewHolder
import ru.gardetra.sbis.design.context_menu.viewholders.ItemViewHolder
import ru.gardetra.sbis.design.context_menu.viewholders.TextDividerViewHolder
import ru.gardetra.sbis.design.utils.ThemeUtil

class MenuAdapter(
        private val compactMode: Boolean,
        private val leadingDivider: Boolean
) : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Holds the list actually shown, including inserted separators, so adapter positions index
     * this list rather than the caller's.
     */
    private val items = mutableListOf<Item>()
    var clickListener: ((BaseItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // SbisMenu and DefaultItem share code 0 and so the same item layout; any other unlisted
        // Item type throws here.
        return when (item) {
            is SbisMenu,
            is DefaultItem -> 0
            is Divider -> 1
            is TextDivider -> 2
            else -> throw IllegalStateException("Unsupported item type ${item.javaClass.name}")
        }
    }

    /**
     * Creates item background with state list drawable.
     */
    private fun createItemBackground(context: Context): StateListDrawable {
        // The pressed state is added before the empty state set because StateListDrawable uses the
        // first matching entry, and an empty set matches every state.
        return StateListDrawable().apply {
            val roundSelectedColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.itemSelectedColor)
            val currentScreenColor = ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.unaccentedBackgroundColor)
            // Alpha 25 of 255 keeps only the hue of the theme colour and gives the pressed
            // highlight about ten percent opacity.
            val selectedColor = Color.argb(25, Color.red(roundSelectedColor), Color.green(roundSelectedColor), Color.blue(roundSelectedColor))
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(selectedColor))
            addState(intArrayOf(), ColorDrawable(currentScreenColor))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, @ViewType viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.context_menu_item, parent, false)
                val rootView: View = view.findViewById(R.id.context_menu_item_root)
                rootView.background = createItemBackground(view.context)
                ItemViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.context_menu_divider, parent, false)
                DividerViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.context_menu_text_divider, parent, false)
                TextDividerViewHolder(view)
            }
            else -> throw IllegalStateException("Unsupported view type $viewType")
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: Iterable<Item>) {
        items.clear()
        val list = mutableListOf<Item>()

        var prevItemIsDivider = leadingDivider
        if (!compactMode) {
            // With items A, B, text divider T and C: A is first, so nothing is added; B follows a
            // non-divider, so a SlimDivider goes before it; T is itself a divider; C follows T.
            // The result is A, SlimDivider, B, T, C.
            newItems.forEachIndexed { index, item ->
                val itemIsDivider = (item is Divider || item is TextDivider)
                when {
                    itemIsDivider || prevItemIsDivider || index <= 0 -> Unit
                    else -> list += SlimDivider
                }
                list += item
                prevItemIsDivider = itemIsDivider
            }
            items.addAll(list)
        } else {
            items.addAll(newItems)
        }
        // The whole list is replaced, so the adapter refreshes everything rather than working out
        // individual changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(items[position], clickListener)
    }
}
