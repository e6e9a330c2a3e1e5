/*
 * Parcelable identifier that combines a DocumentId with its own uuid, a cloud id and a view type.
 * All fields are mutable.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.filter.models

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.mobile.documents.generated.DocumentViewType

@Parcelize
class DocumentModelId(
    var documentId: DocumentId,
    var uuid: UUID,
    var cloudId: Long,
    var viewType: DocumentViewType
) : Parcelable
