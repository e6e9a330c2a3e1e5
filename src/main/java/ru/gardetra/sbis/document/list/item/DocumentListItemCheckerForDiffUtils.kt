/*
 * Decides for DiffUtil whether two document list items are the same entry and whether their shown
 * content matches; DocumentListItem.hasTheSameContent delegates to areContentsTheSame. Identity
 * depends on the uuid alone, while content is compared field by field on the current values of the
 * observable fields, stopping at the first mismatch.
 */
package ru.gardetra.sbis.document.list.item

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Этот класс устанавливает правила для сравнения двух айтемов компонента
 * данный класс используется в DiffUtils
 * Задача - предоставить алгоритм сравнения двух итемов вью модели
 */
object DocumentListItemCheckerForDiffUtils : ItemChecker.ForDiffUtils<DocumentListItem>() {

    /**
     * Items with equal uuid count as one entry even when every other field differs; content is
     * then checked separately.
     */
    override fun areItemsTheSame(left: DocumentListItem, right: DocumentListItem): Boolean {
        return left.uuid == right.uuid
    }

    override fun areContentsTheSame(left: DocumentListItem, right: DocumentListItem): Boolean {
        // The same instance is equal to itself, so the field reads are skipped.
        if (left === right) return true
        // Kotlin != calls equals and is null-safe, so two unset fields compare as equal.
        if (left.personData.get() != right.personData.get()) {
            return false
        }
        if (left.formattedDate.get() != right.formattedDate.get()) {
            return false
        }
        if (left.formattedTerm.get() != right.formattedTerm.get()) {
            return false
        }
        if (left.termColor.get() != right.termColor.get()) {
            return false
        }
        if (left.comment.get() != right.comment.get()) {
            return false
        }
        if (left.isUnread.get() != right.isUnread.get()) {
            return false
        }
        if (left.isShowBell.get() != right.isShowBell.get()) {
            return false
        }
        if (left.descriptionDelegate.notEquals(right.descriptionDelegate)) {
            return false
        }
        if (left.isImportant.get() != right.isImportant.get()) {
            return false
        }
        if (left.stateIcon.get() != right.stateIcon.get()) {
            return false
        }
        if (left.stateColor.get() != right.stateColor.get()) {
            return false
        }
        if (left.milestone.get() != right.milestone.get()) {
            return false
        }
        if (left.phase.get() != right.phase.get()) {
            return false
        }
        if (left.phaseColor.get() != right.phaseColor.get()) {
            return false
        }
        if (left.headerFace.get() != right.headerFace.get()) {
            return false
        }
        if (left.attachmentsList.get() != right.attachmentsList.get()) {
            return false
        }
        // Click actions are compared with equals, which for lambda objects is identity, so items
        // holding separately created lambdas differ in content.
        if (left.actionOnTaskClick.get() != right.actionOnTaskClick.get()) {
            return false
        }
        if (left.actionOnPersonClick.get() != right.actionOnPersonClick.get()) {
            return false
        }
        // commentAuthorPhotoData, swipeMenuDelegate and receiptDate are not checked, so items
        // differing only in those count as equal.
        return true
    }
}
