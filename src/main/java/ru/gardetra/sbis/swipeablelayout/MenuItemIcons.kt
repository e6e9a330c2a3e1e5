/*
 * Ready-made icons for swipe menu items, each pairing an icon theme attribute with a colour theme
 * attribute. Of the thirteen, DeleteIcon and LockIcon take the delete colour and all others the
 * mark colour. Both values are attributes, resolved against the swipeable layout's theme when the
 * menu is built. SwipeableLayout shows the resolved icon as text and uses the colour as the item
 * background when no background resource is set. DefaultMenuItem falls back to DeleteIcon for
 * remove options without an icon.
 */
package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.swipeable_layout.R

/** Удалить. */
object DeleteIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutDeleteIcon, R.attr.swipeableLayoutDeleteColor)

/** Отметить прочитанным. */
object ReadIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutReadIcon, R.attr.swipeableLayoutMarkColor)

/** Отметить непрочитанным. */
object UnreadIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutUnreadIcon, R.attr.swipeableLayoutMarkColor)

/** Переместить в папку. */
object MoveToFolderIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutMoveIcon, R.attr.swipeableLayoutMarkColor)

/**
 * Download, on the mark colour.
 */
object DownloadIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutDownloadIcon, R.attr.swipeableLayoutMarkColor)

/**
 * Share, on the mark colour.
 */
object ShareIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutShareIcon, R.attr.swipeableLayoutMarkColor)

/** Создать папку. */
object AddFolderIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutAddFolderIcon, R.attr.swipeableLayoutMarkColor)

/** Переименовать. */
object RenameIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutRenameIcon, R.attr.swipeableLayoutMarkColor)

/** Заблокировать. */
object LockIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutLockIcon, R.attr.swipeableLayoutDeleteColor)

/** Разблокировать. */
object UnlockIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutUnlockIcon, R.attr.swipeableLayoutMarkColor)

/** Выйти (закрыть сессию). */
object OutHotelIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutOutHotelIcon, R.attr.swipeableLayoutMarkColor)

/** Вернуть (снять подтверждение). */
object RecoverIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutRecoverIcon, R.attr.swipeableLayoutMarkColor)

/** Подтвердить. */
object SuccessfulDocumentIcon : ColorfulMenuItemIcon(R.attr.swipeableLayoutSuccessfulDocumentIcon, R.attr.swipeableLayoutMarkColor)
