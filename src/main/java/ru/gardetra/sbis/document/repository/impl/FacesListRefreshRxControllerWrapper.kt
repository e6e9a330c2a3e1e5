/*
 * Adapts the faces history service to the list and refresh contract of
 * ListRefreshRxControllerWrapper for one fixed set of list arguments. Both list and refresh build
 * the same filter from listUpdatesArgs, call the matching service method and map the raw result
 * into FacesListResult.
 */
package ru.gardetra.sbis.document.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.mapper.FacesListResultMapper
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory

internal class FacesListRefreshRxControllerWrapper(
        private val listUpdatesArgs: FacesRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Unit, FacesListResult>() {

    private val resultMapper = FacesListResultMapper()
    /**
     * This is a getter, not a stored field, so IFacesHistory.instance() is called again on each
     * access.
     */
    private val facesHistory get() = IFacesHistory.instance()

    @WorkerThread
    override fun list(): FacesListResult {
        return resultMapper.invoke(facesHistory.list(createFilter(listUpdatesArgs)))
    }

    /**
     * Every params value is accepted, so no emission is filtered out here.
     */
    override fun shouldEmit(params: Unit): Boolean = true

    @WorkerThread
    override fun refresh(): FacesListResult {
        return resultMapper.invoke(facesHistory.refresh(createFilter(listUpdatesArgs)))
    }

    companion object {

        /**
         * Executors mode selects FOR_SETTING_EXECUTORS and otherwise FOR_SETTING_CONTRACTORS. The
         * search text becomes the query, and no files, agents or exclusions are set.
         * FacesRepositoryImpl reuses this for its ServiceWrapper.
         */
        fun createFilter(listUpdatesArgs: FacesRepository.ListUpdatesArgs): FacesHistoryFilter {
            return FacesHistoryFilter(
                    /* listType = */ if (listUpdatesArgs.isForExecutors) FacesListType.FOR_SETTING_EXECUTORS else FacesListType.FOR_SETTING_CONTRACTORS,
                    /* query = */ listUpdatesArgs.search,
                    /* currentDocumentsFiles = */ null,
                    /* currentDocumentsAgents = */ null,
                    /* excludedFaces = */ arrayListOf<UUID>(),
                    /* excludedAgents = */ arrayListOf<Long>(),
                    /* forDepartmentOfCurrentUser = */ listUpdatesArgs.isForDepartmentOfCurrentUser
            )
        }

    }

}
