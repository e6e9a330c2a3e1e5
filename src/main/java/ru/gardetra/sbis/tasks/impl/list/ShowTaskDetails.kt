package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.RegistryType

/**
 * Событие деталей элемента.
 */
class ShowTaskDetails(
    val mainDetails: DocumentMainDetails,
    val ownerFaceUuid: UUID,
    val registry: RegistryType,
    val folderUuid: UUID?
) : TasksListViewModelAction()
