package ru.gardetra.sbis.wrhdoc.presentation.detail.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType

/**
 * Идентификатор документа
 */
@Parcelize
data class DocumentIdentifier(
    val documentType: DocumentType,
    val docUUID: UUID,
    val docId: Long? = null
): Parcelable
