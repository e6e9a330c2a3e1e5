/*
 * Updates an existing list item in place from a newly built one with the same uuid, copying each
 * observable value so bound views refresh without replacing the item object.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Этот класс устанавливает правила для сравнения двух айтемов компонента
 * данный класс используется при изменении существующего итема DocumentListItem
 * Задача - предоставить алгоритм изменения существующего итема из полученного итема вью модели
 */
object DocumentListItemCheckerForViewModelMerge : ItemChecker.ForViewModelMerge<DocumentListItem>() {

    override fun areItemsTheSame(left: DocumentListItem, right: DocumentListItem): Boolean {
        return left.uuid == right.uuid
    }

    override fun merge(left: DocumentListItem, right: DocumentListItem) {
        if (left === right) return
        // Set only on change, because the personData callback stops and restarts the activity
        // status subscription for the first person.
        if (left.personData.get() != right.personData.get()) {
            left.personData.set(right.personData.get())
        }
        left.formattedDate.set(right.formattedDate.get())
        left.formattedTerm.set(right.formattedTerm.get())
        left.termColor.set(right.termColor.get())
        left.comment.set(right.comment.get())
        left.commentAuthorPhotoData.set(right.commentAuthorPhotoData.get())
        // ObservableField notifies only on a new value; a change fires the item's callback, which
        // updates the description and, for a registry swipe delegate, the swipe menu.
        left.isUnread.set(right.isUnread.get())
        left.isShowBell.set(right.isShowBell.get())
        // A null unread flag on the new item is passed as false.
        left.descriptionDelegate.merge(right.descriptionDelegate, right.isUnread.get() ?: false)
        left.isImportant.set(right.isImportant.get())
        left.stateIcon.set(right.stateIcon.get())
        left.stateColor.set(right.stateColor.get())
        left.milestone.set(right.milestone.get())
        left.phase.set(right.phase.get())
        left.swipeMenuDelegate.merge(right.swipeMenuDelegate)
        left.phaseColor.set(right.phaseColor.get())
        left.headerFace.set(right.headerFace.get())
        // A null attachment list on the new item keeps the current one instead of clearing it.
        right.attachmentsList.get()?.let { attachmentsList ->
            if (attachmentsList != left.attachmentsList.get()) {
                left.attachmentsList.set(attachmentsList)
            }
        }
        left.actionOnTaskClick.set(right.actionOnTaskClick.get())
        left.actionOnPersonClick.set(right.actionOnPersonClick.get())
        // receiptDate is a plain property, so assigning it notifies no observer.
        left.receiptDate = right.receiptDate
    }
}
