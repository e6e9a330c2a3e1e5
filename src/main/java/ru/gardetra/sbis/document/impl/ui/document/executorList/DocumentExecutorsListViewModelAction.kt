package ru.gardetra.sbis.document.impl.ui.document.executorList

import java.util.UUID
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/** Список "двусторонних" действий во вью-модели для списка исполнителей в документе. */
sealed class DocumentExecutorsListViewModelAction: TwoWayAction() {
    /** Действие для открытия визитки сотрудника. */
    data class OpenPersonProfile(val profileUuid: UUID): DocumentExecutorsListViewModelAction()

    /** Действие для открытия визитки контрагента. */
    data class OpenContractorProfile(val contractorUrl: String): DocumentExecutorsListViewModelAction()

    /** Действие для обновления списка сотрудников. */
    object RefreshExecutors : DocumentExecutorsListViewModelAction()
}
