package ru.gardetra.sbis.attachments.ui.view.row.list.swipe

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.swipeablelayout.ColorfulMenuItemIcon
import ru.gardetra.sbis.swipeablelayout.MenuItem

/**
 * Элемент меню скроллируемой строки списка.
 *
 * @property actionType тип действия вложения
 * @property icon иконка действия
 *
 * @see ColorfulMenuItemIcon
 */
class AttachmentSwipeMenuItem(
    val actionType: AttachmentActionType,
    val icon: ColorfulMenuItemIcon
) : MenuItem
