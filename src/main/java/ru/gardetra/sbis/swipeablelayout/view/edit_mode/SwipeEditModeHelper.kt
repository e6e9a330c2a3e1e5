/*
 * Helpers that fill swipe views with fixed sample content built from this module's resources.
 * SwipeContainerLayout.showPreview builds a themed context, then gives the container a view pool,
 * a default three-item menu and a dismiss-message layout colored from the theme. Each menu item
 * view is bound through SwipeMenuItemView.showPreview. Called with no item, that method draws a
 * red delete item instead.
 */
package ru.gardetra.sbis.swipeablelayout.view.edit_mode

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import java.util.LinkedList

import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.swipeable_layout.R
import ru.gardetra.sbis.swipeablelayout.DEFAULT_SWIPE_MENU_DIVIDER_COLOR
import ru.gardetra.sbis.swipeablelayout.DEFAULT_SWIPE_MENU_ITEM_LAYOUT
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.MoveToFolderIcon
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.UnreadIcon
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate
import ru.gardetra.sbis.swipeablelayout.view.SwipeContainerLayout
import ru.gardetra.sbis.swipeablelayout.view.SwipeMenuItemView
import ru.gardetra.sbis.swipeablelayout.view.canvas.SwipeDismissMessageLayout
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Builds a context from R.attr.swipeableLayoutTheme and R.style.ColorfulSwipeableLayoutTheme.
 * showPreview uses it for the view pool, the dismiss layout and the background attribute, so all
 * three are styled from it.
 */
internal fun Context.createSwipeableLayoutContext(): Context =
        ThemeContextBuilder(this, R.attr.swipeableLayoutTheme, R.style.ColorfulSwipeableLayoutTheme).build()

/**
 * Items keep insertion order: mark unread, move, then remove. Only the last one is built with
 * createRemoveOption, not createWithLabel.
 */
internal fun Resources.createDefaultSwipeMenu(): SwipeMenu<DefaultMenuItem> {
    val menuItems = LinkedList<DefaultMenuItem>()
    val markAsUnreadLabel = getString(R.string.design_swipe_menu_label_mark_unread)
    menuItems.add(DefaultMenuItem.createWithLabel(markAsUnreadLabel, UnreadIcon))
    val moveLabel = getString(R.string.design_swipe_menu_label_move)
    menuItems.add(DefaultMenuItem.createWithLabel(moveLabel, MoveToFolderIcon))
    val removeLabel = getString(R.string.design_swipe_menu_label_remove)
    menuItems.add(DefaultMenuItem.createRemoveOption(removeLabel))
    return DefaultSwipeMenu(menuItems, swipeMenuItemBindingDelegate = object : SwipeMenuItemBindingDelegate<DefaultMenuItem> {
        // The cast means any view this delegate binds must be a SwipeMenuItemView, or the cast
        // throws ClassCastException.
        override fun bind(itemView: View, item: DefaultMenuItem) {
            (itemView as SwipeMenuItemView).showPreview(item)
        }
    })
}

/**
 * The capacity of 10 is passed to both the item pool and the divider pool inside
 * SwipeMenuViewPool, and is also the default count for inflate.
 */
internal fun Context.createMenuItemViewPool(): SwipeMenuViewPool {
    return SwipeMenuViewPool(
            DEFAULT_SWIPE_MENU_ITEM_LAYOUT,
            DEFAULT_SWIPE_MENU_DIVIDER_COLOR,
            this,
            10)
}

/**
 * The pool and the dismiss layout use the themed context, but the menu labels come from the view's
 * own resources. attrs reach only the dismiss layout.
 */
internal fun SwipeContainerLayout.showPreview(context: Context, attrs: AttributeSet?) {
    val swipeableContext = context.createSwipeableLayoutContext()
    setMenuItemViewPool(swipeableContext.createMenuItemViewPool())
    setMenu(resources.createDefaultSwipeMenu())
    val dismissLayout = SwipeDismissMessageLayout(swipeableContext, attrs)
    // The dismiss message text is made visible so the sample shows it.
    dismissLayout.changeTextVisibility(true)
    attachDismissMessageLayout(dismissLayout)
    // With a null attribute set and zero defaults, the value is read only from the themed
    // context's theme.
    val a = swipeableContext.obtainStyledAttributes(null,
            intArrayOf(R.attr.SwipeableLayout_menuDismissMessageBackground), 0, 0)
    // If the theme does not define the attribute, getColor returns the default 0, a fully
    // transparent color.
    dismissLayout.setBackgroundColor(a.getColor(0, 0))
    // The TypedArray is recycled only after the color is read, since it cannot be used after
    // recycle.
    a.recycle()
}

internal fun SwipeMenuItemView.showPreview(item: DefaultMenuItem? = null) {
    if (item != null) {
        SwipeableLayoutBindingUtils.setSwipeMenuItemIcon(this, item.colorfulItemIcon, null)
        SwipeableLayoutBindingUtils.setSwipeMenuIconColor(this, item.iconColor)
        SwipeableLayoutBindingUtils.setSwipeMenuItemBackground(this, item.colorfulItemIcon)
        labelText = item.label
        // A long label may wrap; any other label is kept to a single line.
        labelSingleLine = !item.isLongLabel
        isLabelVisible = item.hasLabel
    } else {
        // Without an item, the delete look is hard-coded: delete icon text, remove label, red
        // background, and white for both icon and label.
        iconText = resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_delete_item)
        labelText = resources.getString(R.string.design_swipe_menu_label_remove)
        setBackgroundResource(R.color.swipeable_layout_item_background_red)
        val whiteColor = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white0)
        iconTextColor = whiteColor
        labelTextColor = whiteColor
    }
}
