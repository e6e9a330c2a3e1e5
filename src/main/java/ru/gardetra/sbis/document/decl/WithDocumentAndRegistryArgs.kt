package ru.gardetra.sbis.document.decl

import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы открытия документа из реестра [registryType] владельца [ownerFaceUuid] (папка [folderUuid]).
 */
@Parcelize
data class WithDocumentAndRegistryArgs(
    override val mainDetails: DocumentMainDetails,
    val ownerFaceUuid: UUID,
    val registryType: RegistryType,
    val folderUuid: UUID?
) : MainDetailsDocumentOpenArgs()
