/*
 * Declares the repository of a document's faces. It narrows the generic list repository to
 * FacesListResult and adds lookups of executors by an external id and of faces by their UUIDs.
 * listUpdates delivers lists as an Observable of Result, while listUpdatesServiceWrapper exposes
 * the same result and filter pair for list, refresh and callback subscription. Stub answers every
 * call at once with empty data.
 */
package ru.gardetra.sbis.document.decl.repository

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.data.faces.Face
import ru.gardetra.sbis.document.decl.data.faces.FacesListResult
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import kotlin.Result

/**
 * Репозиторий списков исполнителей документа. Он отвечают за CRUD операции с сущностью.
 *
 * Аналог BaseRepository в репозиториях списка
 *
 */
interface FacesRepository : EntityListRepository<FacesRepository.ListUpdatesArgs, FacesListResult> {

    /**
     * This wrapper is typed by this interface's own ListUpdatesArgs, while listUpdates accepts the
     * base argument type.
     */
    val listUpdatesServiceWrapper: ServiceWrapper<FacesListResult, ListUpdatesArgs>

    /**
     * Параметры, передаваемые из НМО для получения списка лиц
     */
    data class ListUpdatesArgs(
        val isForExecutors: Boolean,
        val isForDepartmentOfCurrentUser: Boolean = false,
        val search: String = ""
    ) : EntityListRepository.ListUpdatesArgs()


    /**
     * Возвращает список исполнителей документа (в том числе  согласующие) по его id в 1с
     */
    fun getDocumentExecutors(extId: String): Single<List<Face>>


    /**
     * Превращает список uuid лиц в список сущностей Face
     */
    fun read(facesUuids: List<UUID>): Single<List<Face>>


    object Stub : FacesRepository {

        // Builds a new empty result on each call, passing false and null positionally after the
        // empty list.
        fun createEmptyResult(): FacesListResult {
            return FacesListResult(
                result = emptyList(),
                false,
                null
            )
        }

        val listUpdatesWrapper = object : ServiceWrapper<FacesListResult, ListUpdatesArgs> {
            override fun list(filter: ListUpdatesArgs): FacesListResult {
                return createEmptyResult()
            }

            override fun refresh(filter: ListUpdatesArgs, params: Map<String, String>): FacesListResult {
                return createEmptyResult()
            }

            // Returns null instead of a subscription, and the callback is dropped, so it is never
            // invoked.
            override fun setCallbackAndReturnSubscription(callback: (Map<String, String>) -> Unit): Any? {
                return null
            }
        }

        override val listUpdatesServiceWrapper: ServiceWrapper<FacesListResult, ListUpdatesArgs>
            get() = listUpdatesWrapper

        // Emits one successful empty result and completes, whatever the arguments.
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FacesListResult>> {
            return Observable.just(Result.success(createEmptyResult()))
        }

        override fun read(facesUuids: List<UUID>): Single<List<Face>> {
            return Single.just(emptyList())
        }

        override fun getDocumentExecutors(extId: String): Single<List<Face>> {
            return Single.just(emptyList())
        }

    }
}
