package ru.gardetra.sbis.catalog_screens.presentation.widget.swipe

import android.content.Context
import androidx.annotation.ColorRes
import ru.gardetra.sbis.catalog_common.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.swipeable_layout.BR
import ru.gardetra.sbis.swipeablelayout.DefaultMenuItem
import ru.gardetra.sbis.swipeablelayout.DefaultSwipeMenu
import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemDataBindingDelegate

/**
 * Swipe menu contains menu items.
 * Supported special type of [DefaultMenuItem] - [DefaultMenuItem.isRemoveOption],
 * @see [createCatalogScreensRemoveOption]
 *
 * @param items - list of [DefaultMenuItem]'s shown in the menu
 */
internal class CatalogScreensSwipeMenu(
    items: List<DefaultMenuItem>,
    viewModelId: Int,
    @ColorRes dividerColor: Int,
    @ColorRes backgroundColor: Int,
    @ColorRes backgroundColorAlt: Int
) : SwipeMenu<DefaultMenuItem> by DefaultSwipeMenu(items, SwipeMenuItemDataBindingDelegate(viewModelId)) {

    /**
     * Secondary constructor for create [CatalogScreensSwipeMenu] with theme and brand attributes instead
     * explicitly set colors values. And view model id from data binding.
     * */
    internal constructor(
        context: Context,
        items: List<DefaultMenuItem>
    ) : this(
        items,
        BR.viewModel,
        ThemeUtil.getThemeColor(context, R.attr.catalogNomDividerColor),
        ThemeUtil.getThemeColor(context, R.attr.catalogNomBackgroundColor),
        ThemeUtil.getThemeColor(context, R.attr.catalogNomBackgroundColor)
    )
}
