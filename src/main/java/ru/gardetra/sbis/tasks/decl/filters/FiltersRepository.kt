/*
 * Declares a filter-loading repository with a one-shot Single load and the inherited stream of
 * Result values, plus the arguments both take. Stub is a no-op implementation that answers every
 * call with the same kind of empty result.
 */
package ru.gardetra.sbis.tasks.decl.filters

import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.RegistryType
import ru.gardetra.sbis.document.decl.repository.EntityListRepository

/**
 * Репозиторий загрузки фильтров.
 */
interface FiltersRepository : EntityListRepository<FiltersRepository.ListUpdatesArgs, FiltersListResult> {

    /**
     * @see EntityListRepository.listUpdates
     */
    fun listUpdate(args: ListUpdatesArgs): Single<FiltersListResult>

    /**
     * Аргументы для загрузки списка фильтров.
     */
    data class ListUpdatesArgs(
            val ownerFaceUuid: UUID,
            val type: RegistryType,
            val group: FilterGroup? = null,
            val currentFilters: List<FilterGroup> = listOf(),
            val currentFolderUuid: UUID? = null
    ) : EntityListRepository.ListUpdatesArgs()

    /**
     * Both methods ignore their arguments and emit exactly one value, so callers never see an
     * error or a delay.
     */
    object Stub : FiltersRepository {

        // A new instance is built on each call, with an empty list, false and null.
        fun createEmptyResult() = FiltersListResult(emptyList(), false, null)

        override fun listUpdate(args: ListUpdatesArgs): Single<FiltersListResult> = Single.just(createEmptyResult())

        // This takes the base argument type, so any args subtype is accepted; it emits one
        // success, then completes.
        override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FiltersListResult>> = Observable.just(Result.success(createEmptyResult()))
    }
}
