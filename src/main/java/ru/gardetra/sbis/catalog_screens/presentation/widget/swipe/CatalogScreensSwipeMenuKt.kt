package ru.gardetra.sbis.catalog_screens.presentation.widget.swipe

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
    label = title,
    action = { onMenuItemClicked.run() },
    isRemoveOption = false,
    icon = DeleteIcon
)
