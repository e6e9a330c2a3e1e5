package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType

/**
 * Требование открыть задачу на редактирование.
 */
class EditTask(
    val documentUuid: UUID,
    val eventUuid: UUID?,
    val docType: String,
    val ownerFaceUuid: UUID,
    val registryType: RegistryType,
    val folderUuid: UUID?
) : TasksListViewModelAction()
