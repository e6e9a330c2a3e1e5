package ru.gardetra.sbis.catalog_screens.presentation.widget.swipe

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DeleteIcon

/**
 * Create swipe delete menu item;
 *
 * @param title Menu item title.
 * @param onMenuItemClicked Menu item action.
 */
internal fun DefaultMenuItem.Companion.createCatalogScreensRemoveOption(
    title: String? = null,
    onMenuItemClicked: Runnable = Runnable { }
) = DefaultMenuItem(
    iconColorId = R.color.red_color_for_delete_icon,
    title = title,
    onMenuItemClicked = onMenuItemClicked,
    isRemoveOption = false,
    icon = DeleteIcon
)
