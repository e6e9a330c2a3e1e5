/*
 * Binds a regular context menu entry to its row: the title, an optional comment, the check mark
 * and an optional icon on the left or right. Theme colours, paddings and sizes are resolved once
 * in the constructor and reused on every bind. bind calls updateCheckState and bindIcon, and
 * bindIcon gets its tint from resolveIconColor. Each branch sets visibility explicitly, so a row
 * bound again keeps no visible parts from an earlier item. A click passes the bound item to the
 * listener.
 */
package ru.gardetra.sbis.design.context_menu.viewholders

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizePx
import ru.gardetra.sbis.design.context_menu.BaseItem
import ru.gardetra.sbis.design.context_menu.IconAlignment
import ru.gardetra.sbis.design.context_menu.Item
import ru.gardetra.sbis.design.context_menu.MenuItemState
import ru.gardetra.sbis.design.context_menu.R
import ru.gardetra.sbis.design.context_menu.view.IconCheckBox
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * ViewHolder для [BaseItem]
 */
internal class ItemViewHolder(view: View) : BaseViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.menu_item_text)
    private val commentView: TextView = view.findViewById(R.id.menu_item_comment)
    /**
     * Upper limit for the title size in pixels, taken from the theme attribute.
     */
    private val titleTextSize = ThemeUtil.getDimenPx(
        view.context,
        ru.gardetra.sbis.design.R.attr.fontSize_3xl_scaleOff
    ).toFloat()
    private val dangerIconColor =
        ThemeUtil.getThemeColorInt(view.context, ru.gardetra.sbis.design.R.attr.dangerIconColor)
    private val dangerTextColor: Int = ThemeUtil.getThemeColorInt(view.context, ru.gardetra.sbis.design.R.attr.dangerTextColor)

    private val iconColor: Int = ThemeUtil.getThemeColorInt(view.context, ru.gardetra.sbis.design.R.attr.iconColor)
    private val checkedPadding: Int = ThemeUtil.getDimenPx(view.context, ru.gardetra.sbis.design.R.attr.offset_m)
    private val uncheckedPadding: Int = ThemeUtil.getDimenPx(view.context, ru.gardetra.sbis.design.R.attr.offset_xl)
    private val iconSizePx = ThemeUtil.getDimenPx(view.context, ru.gardetra.sbis.design.R.attr.iconSize_3xl)

    private val rightImageView: ImageView = view.findViewById(R.id.context_menu_item_image_right)
    private val leftImageView: ImageView = view.findViewById(R.id.context_menu_item_image_left)
    private val checkBox: IconCheckBox = view.findViewById(R.id.context_menu_item_checkbox)
    private val rootLayout: LinearLayout = view.findViewById(R.id.context_menu_item_root)

    override fun bind(item: Item, clickListener: ItemClickListener?) {
        if (item !is BaseItem) return
        titleView.text = item.title
        // Destructive items get the danger text colour. All other items use the theme icon colour
        // for their title.
        titleView.setTextColor(if (item.destructive) dangerTextColor else iconColor)
        // The size can only shrink here: the current text size is capped at the theme value. For
        // example, a current 20px with a 16px cap becomes 16px, while 14px stays 14px.
        titleView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            titleView.textSize.coerceAtMost(titleTextSize)
        )
        // The click handler is replaced on every bind. With a null listener a click does nothing.
        itemView.setOnClickListener { view -> handleItemClick(clickListener, item, view) }

        // With no discoverabilityTitle the comment view is GONE, so it takes no space in the row.
        if (item.discoverabilityTitle != null) {
            commentView.visibility = View.VISIBLE
            commentView.text = item.discoverabilityTitle
        } else {
            commentView.visibility = View.GONE
        }

        updateCheckState(item)

        if (item.image != null) {
            // Any alignment other than LEFT puts the icon on the right. The unused side is hidden.
            val iconImageView = if (item.imageAlignment == IconAlignment.LEFT) {
                rightImageView.visibility = View.GONE
                leftImageView.visibility = View.VISIBLE
                leftImageView
            } else {
                rightImageView.visibility = View.VISIBLE
                leftImageView.visibility = View.GONE
                rightImageView
            }
            bindIcon(iconImageView, item)
        } else {
            // Without an image both icon views are hidden.
            rightImageView.visibility = View.GONE
            leftImageView.visibility = View.GONE
        }
    }

    private fun handleItemClick(clickListener: ItemClickListener?, item: BaseItem, view: View) =
        clickListener?.invoke(item)

    /**
     * The left padding follows the check state: only ON uses the smaller checkedPadding, next to
     * the visible check box. The top, right and bottom padding are kept as they are.
     */
    private fun updateCheckState(item: BaseItem) {
        when (item.state) {
            MenuItemState.ON -> {
                checkBox.visibility = View.VISIBLE
                checkBox.isChecked = true
                rootLayout.setPadding(
                    checkedPadding,
                    rootLayout.paddingTop,
                    rootLayout.paddingRight,
                    rootLayout.paddingBottom
                )
            }
            MenuItemState.OFF -> {
                checkBox.visibility = View.GONE
                rootLayout.setPadding(
                    uncheckedPadding,
                    rootLayout.paddingTop,
                    rootLayout.paddingRight,
                    rootLayout.paddingBottom
                )
            }
            // MIXED hides the box with INVISIBLE, so unlike OFF the box still takes its space in
            // the layout. The box is also unchecked.
            MenuItemState.MIXED -> {
                checkBox.visibility = View.INVISIBLE
                checkBox.isChecked = false
                rootLayout.setPadding(
                    uncheckedPadding,
                    rootLayout.paddingTop,
                    rootLayout.paddingRight,
                    rootLayout.paddingBottom
                )
            }
        }
    }

    private fun bindIcon(view: ImageView, item: BaseItem) {
        // The non-null assertion holds because bind calls this only after checking that image is
        // not null.
        val iconicsDrawable = IconicsDrawable(itemView.context, item.image!!)
        iconicsDrawable.sizePx = iconSizePx
        iconicsDrawable.colorInt = resolveIconColor(view.context, item)
        view.setImageDrawable(iconicsDrawable)
    }

    /**
     * A custom colour resource is used only for non-destructive items. Destructive items always
     * get the danger colour, and an imageColor of 0 falls back to the theme icon colour.
     */
    private fun resolveIconColor(context: Context, item: BaseItem): Int {
        return when {
            item.imageColor != 0 && !item.destructive -> ContextCompat.getColor(
                context,
                item.imageColor
            )
            item.destructive -> dangerIconColor
            else -> iconColor
        }
    }
}
