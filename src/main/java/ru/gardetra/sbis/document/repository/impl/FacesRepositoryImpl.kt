/*
 * Implements FacesRepository over the faces history service and the task actions API, turning
 * their raw results into domain models through the mappers. Blocking calls are wrapped in
 * Single.fromCallable, so they run when subscribed, on the caller's scheduler. Any thrown error is
 * converted by ExceptionsMapper and logged before it is rethrown. List updates are offered both as
 * an Observable, built by RxRepositoryHelper around FacesListRefreshRxControllerWrapper, and as a
 * ServiceWrapper that lists, refreshes and subscribes to the service's data-refreshed event.
 */
package ru.gardetra.sbis.document.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FaceMapper
import ru.gardetra.sbis.document.repository.impl.mapper.FacesListResultMapper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedIFacesHistoryCallback
import ru.gardetra.sbis.mobile.docflow.generated.FacesHistoryFilter
import ru.gardetra.sbis.mobile.docflow.generated.FacesListType
import ru.gardetra.sbis.mobile.docflow.generated.IFacesHistory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.tasks.generated.TaskActions

/**
 * Default realisation of [FacesRepository]
 */
class FacesRepositoryImpl : FacesRepository {

    /**
     * Creating the repository subscribes the shared faces data-refreshed callback, and each
     * construction repeats this call.
     */
    init {
        RxRepositoryHelper.subscribeFacesDataRefreshedCallback()
    }

    private val listResultMapper = FacesListResultMapper()
    private val faceMapper = FaceMapper()
    private val exceptionsMapper = ExceptionsMapper()

    /**
     * Maps each linked face of the document identified by extId. If the call fails, subscribers
     * receive the mapped exception instead.
     */
    override fun getDocumentExecutors(extId: String): Single<List<Face>> {
        return Single.fromCallable {
            try {
                TaskActions.instance()
                    .mobileDocflowApi()
                    .getLinkedFaces(extId)
                    .map { docFace -> faceMapper.invoke(docFace) }
            } catch (ex: Throwable) {
                // log() returns the mapped exception, which is then thrown, so each failure is
                // logged here.
                throw exceptionsMapper.invoke(ex).log()
            }
        }
    }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FacesListResult>> {
        // Arguments of any other ListUpdatesArgs type produce one failed Result item instead of an
        // error signal, and the stream then completes normally.
        if (args !is FacesRepository.ListUpdatesArgs) {
            return Observable.just(Result.failure(IllegalArgumentException("args")))
        }
        return RxRepositoryHelper.createObservable(FacesListRefreshRxControllerWrapper(args))
    }

    override fun read(facesUuids: List<UUID>): Single<List<Face>> {
        // An empty list returns an empty result at once, without touching the service.
        if (facesUuids.isEmpty()) {
            return Single.just(emptyList())
        }

        // The uuids go into the excludedFaces slot of a DEFAULT filter with an empty query, and
        // refresh rather than list is called. Only the mapped result's result field is returned.
        return Single.fromCallable {
            try {
                IFacesHistory.instance()
                    .refresh(FacesHistoryFilter(
                        /* listType = */ FacesListType.DEFAULT,
                        /* query = */ "",
                        /* currentDocumentsFiles = */ null,
                        /* currentDocumentsAgents = */ null,
                        /* excludedFaces = */ facesUuids.toCollection(ArrayList()),
                        /* excludedAgents = */ arrayListOf(),
                        /* forDepartmentOfCurrentUser = */ false
                    ))
                    .let { facesListResult ->
                        listResultMapper.invoke(facesListResult).result
                    }
            } catch (ex: Throwable) {
                throw exceptionsMapper.invoke(ex).log()
            }
        }
    }

    /**
     * Unlike the getter in FacesListRefreshRxControllerWrapper, history here is fetched once, when
     * this object is created, and is reused for every call.
     */
    override val listUpdatesServiceWrapper = object : ServiceWrapper<FacesListResult, FacesRepository.ListUpdatesArgs> {

        private val history = IFacesHistory.instance()

        override fun list(filter: FacesRepository.ListUpdatesArgs): FacesListResult {
            return listResultMapper.invoke(
                history.list(FacesListRefreshRxControllerWrapper.createFilter(filter))
            )
        }

        // params is ignored, and only the filter decides what is refreshed.
        override fun refresh(filter: FacesRepository.ListUpdatesArgs, params: Map<String, String>): FacesListResult {
            return listResultMapper.invoke(
                history.refresh(FacesListRefreshRxControllerWrapper.createFilter(filter))
            )
        }

        // The service event carries no data, so callback always receives an empty map. The
        // returned Subscription is what ties this callback to the service event.
        override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Subscription {
            return history.dataRefreshed().subscribe(object : DataRefreshedIFacesHistoryCallback() {
                override fun onEvent() {
                    callback.invoke(emptyMap())
                }
            })
        }
    }
}
