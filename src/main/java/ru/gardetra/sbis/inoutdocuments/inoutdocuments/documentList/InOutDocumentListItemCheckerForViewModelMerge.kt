/*
 * Finds matching list items and copies fresh data onto the item already on screen, so observers
 * bound to the old object see the changes. areItemsTheSame pairs items by id and merge then
 * overwrites the old item's fields with the new one's.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.documentList

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Переопределенный [ItemChecker.ForViewModelMerge] для [InOutItemViewModel]
 */
object InOutDocumentListItemCheckerForViewModelMerge : ItemChecker.ForViewModelMerge<InOutItemViewModel>() {
    /**
     * Two items that both lack an id compare as equal, because null equals null.
     */
    override fun areItemsTheSame(left: InOutItemViewModel, right: InOutItemViewModel): Boolean {
        return left.id?.uuid == right.id?.uuid
    }

    override fun merge(left: InOutItemViewModel, right: InOutItemViewModel) {
        // Copying an item onto itself would change nothing, so it is skipped.
        if (left === right) return
        left.datetime.set(right.datetime.get())
        left.regulationTitle.set(right.regulationTitle.get())
        left.header.set(right.header.get())
        left.title.set(right.title.get())
        left.attachments.set(right.attachments.get())
        left.totalAmount.set(right.totalAmount.get())
        left.acceptanceStatus.set(right.acceptanceStatus.get())
        left.signingStatus.set(right.signingStatus.get())
        left.isImportant.set(right.isImportant.get())
        left.isDeleted.set(right.isDeleted.get())
        // These are plain fields, so assigning them notifies no observers, unlike the set calls.
        left.activeEvent = right.activeEvent
        left.swipeMenuAction = right.swipeMenuAction
        left.isActive.set(right.isActive.get())
        left.actionOnDocumentClick.set(right.actionOnDocumentClick.get())
        left.isRead.set(right.isRead.get())
        left.phaseData.set(right.phaseData.get())
        // The swipe delegate is merged only when the old item already has one; otherwise the new
        // item's delegate is dropped.
        left.swipeMenuDelegate?.merge(right.swipeMenuDelegate)
        left.isDraft = right.isDraft
    }
}
