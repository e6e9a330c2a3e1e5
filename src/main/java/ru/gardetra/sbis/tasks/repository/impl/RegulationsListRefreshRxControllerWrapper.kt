/*
 * Loads the regulations list for one set of arguments, through either list() or refresh(), and
 * maps each response to RegulationsListResult. Both paths build the filter again from the same
 * args, so they always query with identical criteria. Refresh events that carry an error status
 * are not emitted.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.regulation.generated.IRegulation
import ru.gardetra.sbis.regulation.generated.RefreshEventPayload
import ru.gardetra.sbis.regulation.generated.RegulationFilter
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsListResult
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.generated.TaskRegulations
import ru.gardetra.sbis.tasks.repository.impl.mapper.RegulationsListResultMapper

/**
 * Обёртка [ListRefreshRxControllerWrapper] для списка регламентов.
 *
 * @see ListRefreshRxControllerWrapper
 */
internal class RegulationsListRefreshRxControllerWrapper(
    private val args: RegulationsRepository.ListUpdatesArgs,
) : ListRefreshRxControllerWrapper<RefreshEventPayload, RegulationsListResult>() {

    private val regulationsListResultMapper = RegulationsListResultMapper()

    private fun buildFilter(): RegulationFilter = RegulationFilter().apply {
        val search = args.search

        docTypes = TaskRegulations.instance().supportedDocTypes()
        withoutInactive = true
        // Root-level listing applies when a folder is given or no search text is set. For example,
        // folderId null with search "abc" gives root false, search "abc" and branch null. folderId
        // 5 with an empty search gives root true, search null and branch 5.
        root = args.folderId != null || search.isEmpty()
        this.search = search.takeIf { it.isNotEmpty() }
        branch = args.folderId
    }

    private fun getRegulationsApi(): IRegulation =
        TaskRegulations.instance().regulationsApi()

    @WorkerThread
    override fun list(): RegulationsListResult = regulationsListResultMapper(getRegulationsApi().list(buildFilter()))

    @WorkerThread
    override fun refresh(): RegulationsListResult = regulationsListResultMapper(getRegulationsApi().refresh(buildFilter()))

    override fun shouldEmit(params: RefreshEventPayload): Boolean = params.errorStatus == null
}
