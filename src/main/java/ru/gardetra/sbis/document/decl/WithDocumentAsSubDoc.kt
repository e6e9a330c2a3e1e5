package ru.gardetra.sbis.document.decl

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия подзадачи [details] из карточки задачи [mainTaskUuid] владельца [ownerFaceUuid].
 */
@Parcelize
data class WithDocumentAsSubDoc(
    val details: DocumentMainDetails,
    val mainTaskUuid: UUID,
    val ownerFaceUuid: UUID
) : LinkedMainDetailsDocumentOpenArgs() {

    override val mainDetails: DocumentMainDetails
        get() = details

    override fun getLinkedDocumentUuid(): UUID = mainTaskUuid
}
