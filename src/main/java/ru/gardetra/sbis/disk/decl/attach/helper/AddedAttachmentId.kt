/*
 * Wraps an added attachment's id string as either a URI id or a disk id; both variants are
 * parcelable.
 */
package ru.gardetra.sbis.disk.decl.attach.helper

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AddedAttachmentId: Parcelable {
    abstract val id: String

    @Parcelize
    data class UriId(override val id: String) : AddedAttachmentId()

    @Parcelize
    data class DiskId(override val id: String) : AddedAttachmentId()
}
