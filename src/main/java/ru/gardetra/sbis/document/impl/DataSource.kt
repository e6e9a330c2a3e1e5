package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI

/**
 * Набор источников данных, необходимых для работы фрагментов модуля.
 *
 * @see DocumentRepository
 * @see DocumentActionsRepository
 * @see PassageDI
 * @see DocumentMessageServiceDependency
 *
 */
internal class DataSource(
    val repository: DocumentRepository,
    val actionsRepository: DocumentActionsRepository,
    val passageDI: PassageDI,
    val timelineDI: TimelineDI,
    val linkedDocsDI: LinkedDocsDI,
    val messageServiceDependency: DocumentMessageServiceDependency
) {

    /**
     * Совокупность источников данных модуля.
     *
     * @property facesRepository Репозиторий лиц.
     * @property default Набор источников данных по умолчанию.
     * @property inout Набор источников данных для входящих и исходящих документов, если есть.
     */
    internal class Set(
        val facesRepository: FacesRepository,
        val default: DataSource,
        val inout: DataSource?,
    )
}
