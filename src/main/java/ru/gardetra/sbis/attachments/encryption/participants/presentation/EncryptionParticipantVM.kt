/*
 * Holds what one row of the participants list shows: photo data, full name and department, on top
 * of the id and view type kept by UiListItem.
 */
package ru.gardetra.sbis.attachments.encryption.participants.presentation

import ru.gardetra.sbis.attachments.ui.viewmodel.base.UiListItem
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

class EncryptionParticipantVM constructor(
    id: String,
    viewType: Int,
    val photoData: PhotoData,
    val fullName: CharSequence,
    val department: CharSequence
) : UiListItem(id, viewType) {
    /**
     * Equality and hashCode use only photoData, fullName and department, so two items with
     * different ids or view types but the same visible content count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as EncryptionParticipantVM

        if (photoData != other.photoData) return false
        if (fullName != other.fullName) return false
        if (department != other.department) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photoData.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + department.hashCode()
        return result
    }

    companion object {
        const val LIST_ITEM_VIEW_TYPE: Int = 1
    }
}
