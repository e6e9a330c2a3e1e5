package ru.gardetra.sbis.attachments.ui.view.row.list.swipe

import ru.gardetra.sbis.swipeablelayout.SwipeMenu
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate

/**
 * Меню смахивания строки вложения.
 */
class AttachmentSwipeMenu(
    override val menuItems: List<AttachmentSwipeMenuItem>,
    override val swipeMenuItemBindingDelegate: SwipeMenuItemBindingDelegate<AttachmentSwipeMenuItem>? = null
) : SwipeMenu<AttachmentSwipeMenuItem>
