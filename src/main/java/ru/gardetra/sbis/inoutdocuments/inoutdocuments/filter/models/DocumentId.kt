/*
 * Parcelable document identifier: an external id, a uuid and a type, all mutable.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
class DocumentId(
    var extId: String,
    var uuid: UUID,
    var type: DocumentType
) : Parcelable
